package com.my.adpoymer.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The corner of an own-exchange ad that holds its extra (adx) bids' marks. */
public class AdCornerView extends FrameLayout {
    private String adType;

    public AdCornerView(Context context) {
        super(context);
    }

    public AdCornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The kind of ad it sits on ("_natives", "_open", ...). */
    public void setTypeView(Context context, String adType) {
        this.adType = adType;
    }

    public String getAdType() {
        return adType;
    }
}
