package com.my.adpoymer.edimob.util;

import android.content.Context;

import com.my.adpoymer.edimob.model.PointReportEntry;
import com.my.adpoymer.edimob.model.edimob.BidObject;
import com.my.adpoymer.http.HttpManager;

import org.json.JSONException;
import org.json.JSONObject;

/** Event reports of own-exchange ads: 2 shown (with its screen box), 3 clicked (with its gesture), 7 closed. */
public class MobEventReporter {

    public static void report(Context context, BidObject bid, int type, int extra) {
        send(context, bid, type, extra, null, null);
    }

    public static void reportDisplay(Context context, BidObject bid, int left, int top, int right, int bottom) {
        send(context, bid, 2, 0, new int[]{left, top, right, bottom}, null);
    }

    public static void reportClick(Context context, BidObject bid, PointReportEntry entry) {
        send(context, bid, 3, 0, null, entry);
    }

    private static void send(Context context, BidObject bid, int type, int extra, int[] box, PointReportEntry entry) {
        if (context == null || bid == null) {
            return;
        }
        try {
            JSONObject o = new JSONObject();
            o.put("exchange", "edimob");
            o.put("spaceId", bid.getMobAdSpcaeId());
            o.put("price", bid.getPrice());
            o.put("type", type);
            o.put("extra", extra);
            o.put("time", System.currentTimeMillis());
            if (box != null) {
                o.put("box", box[0] + "," + box[1] + "," + box[2] + "," + box[3]);
            }
            if (entry != null) {
                o.put("sld", entry.getSld());
                o.put("down", entry.getDownx() + "," + entry.getDowny());
                o.put("up", entry.getUpx() + "," + entry.getUpy());
                o.put("size", entry.getPw() + "," + entry.getPh());
            }
            HttpManager.getInstance(context).enqueue(context, HttpManager.KIND_REPORT, o.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
