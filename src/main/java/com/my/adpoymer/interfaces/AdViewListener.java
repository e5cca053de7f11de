package com.my.adpoymer.interfaces;

import android.view.View;

/** What a drawn native view (UnifiedNativeView) tells its request listener. */
public interface AdViewListener {
    void onAdExposure(View view);

    void onAdClick();

    void onADClosed(View view);

    void onAdFailed(String msg);
}
