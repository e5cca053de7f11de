package com.my.adpoymer.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.my.adpoymer.model.MyReportBody;
import com.my.adpoymer.net.NetRequest;
import com.my.adpoymer.util.DeviceInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The SDK's reporting client. Records are kept in preferences per kind (report, error, offline)
 * and sent by the upload calls to the report server named by the "report_url" setting (in the
 * "My_AD_KEY" preferences); with no server set they stay queued. A record is dropped once the
 * server answers 200.
 */
public class HttpManager {
    public static final String KIND_REPORT = "report";
    public static final String KIND_ERROR = "error";
    public static final String KIND_OFFLINE = "offline";
    private static final String PREFS = "my_report_pending";
    private static volatile HttpManager instance;

    private HttpManager() {
    }

    public static HttpManager getInstance(Context context) {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public static String getReportUrl(Context context) {
        return context.getSharedPreferences("My_AD_KEY", Context.MODE_PRIVATE).getString("report_url", "");
    }

    /** The bid summary of one splash / interstitial slot. */
    public void report(Context context, List bodies, String spaceId) {
        reportBidInfo(context, bodies, spaceId);
    }

    /** The bid summary of one slot, each body with its bid info as DeviceInfo.toJson writes it. */
    public void reportBidInfo(Context context, List bodies, String spaceId) {
        if (bodies == null || bodies.isEmpty()) {
            return;
        }
        try {
            JSONArray array = new JSONArray();
            for (Object o : bodies) {
                if (!(o instanceof MyReportBody)) {
                    continue;
                }
                MyReportBody body = (MyReportBody) o;
                JSONObject item = new JSONObject();
                item.put("platformId", body.getPlatformId());
                item.put("code", body.getCode());
                if (body.getBidInfo() != null) {
                    item.put("bidInfo", DeviceInfo.toJson(body.getBidInfo()));
                }
                array.put(item);
            }
            JSONObject record = new JSONObject();
            record.put("spaceId", spaceId);
            record.put("bids", array);
            enqueue(context, KIND_REPORT, record.toString());
            uploadReport(context);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void uploadReport(Context context) {
        upload(context, KIND_REPORT);
    }

    public void uploadError(Context context, String message) {
        if (!TextUtils.isEmpty(message)) {
            enqueue(context, KIND_ERROR, message);
        }
        upload(context, KIND_ERROR);
    }

    public void uploadOffline(Context context) {
        upload(context, KIND_OFFLINE);
    }

    public synchronized void enqueue(Context context, String kind, String record) {
        JSONArray pending = pending(context, kind);
        pending.put(record);
        prefs(context).edit().putString(kind, pending.toString()).apply();
    }

    public synchronized JSONArray pending(Context context, String kind) {
        try {
            return new JSONArray(prefs(context).getString(kind, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private synchronized void remove(Context context, String kind, String record) {
        JSONArray pending = pending(context, kind);
        JSONArray rest = new JSONArray();
        for (int i = 0; i < pending.length(); i++) {
            if (!record.equals(pending.optString(i))) {
                rest.put(pending.optString(i));
            }
        }
        prefs(context).edit().putString(kind, rest.toString()).apply();
    }

    private void upload(Context context, String kind) {
        String url = getReportUrl(context);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        JSONArray pending = pending(context, kind);
        for (int i = 0; i < pending.length(); i++) {
            String record = pending.optString(i);
            new NetRequest(null, response -> {
                if (response.code == 200) {
                    remove(context, kind, record);
                }
            }).setUrl(url + (url.endsWith("/") ? "" : "/") + kind).setEncryptedBody(record).send();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
