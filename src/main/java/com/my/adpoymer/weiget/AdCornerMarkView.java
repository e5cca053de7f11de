package com.my.adpoymer.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.my.adpoymer.edimob.model.MobNativeInfo;
import com.my.adpoymer.edimob.model.PointReportEntry;
import com.my.adpoymer.edimob.model.edimob.BidObject;
import com.my.adpoymer.edimob.util.MobEventReporter;

import java.util.List;

/**
 * Small marks for the extra (adx) bids shown together with an own-exchange ad; their displays and
 * clicks are reported with the main ad's.
 */
public class AdCornerMarkView extends LinearLayout {

    public AdCornerMarkView(Context context) {
        super(context);
    }

    public AdCornerMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdxFramAdvertisement(Context context, List<BidObject> bids) {
        removeAllViews();
        if (bids == null) {
            return;
        }
        for (BidObject bid : bids) {
            TextView mark = new TextView(context);
            mark.setText(bid.getAdmObject() != null && bid.getAdmObject().getTitle() != null ? bid.getAdmObject().getTitle() : "广告");
            mark.setTextSize(9);
            addView(mark);
        }
    }

    public void reportAdxDisplayNative(Context context, MobNativeInfo info, List<BidObject> bids, View view,
                                       int left, int top, int right, int bottom) {
        for (BidObject bid : bids) {
            MobEventReporter.reportDisplay(context, bid, left, top, right, bottom);
        }
    }

    public void reportAdxCornerClick(Context context, List<BidObject> bids, PointReportEntry entry) {
        for (BidObject bid : bids) {
            MobEventReporter.reportClick(context, bid, entry);
        }
    }
}
