package com.my.adpoymer.interfaces;

import android.view.View;

import java.util.List;

/** What a drawn native ad tells its loader. */
public interface NativeListener {
    void OnAdViewReceived(List list);

    void onAdReceived(List list);

    void onAdFailed(String msg);

    void onAdDisplay();

    void onAdClick();

    void onADClosed(View view);
}
