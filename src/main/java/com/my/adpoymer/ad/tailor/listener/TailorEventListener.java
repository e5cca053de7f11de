package com.my.adpoymer.ad.tailor.listener;

import android.view.View;

/** Events of a shown (bound) ad; every callback does nothing unless overridden. */
public abstract class TailorEventListener {

    public void onAdExposure(Object data) {
    }

    public void onAdClicked(View view) {
    }

    public void onAdFailed(Object error) {
    }

    public void onAdClose(View view) {
    }

    public void onRenderSuccess(View view) {
    }
}
