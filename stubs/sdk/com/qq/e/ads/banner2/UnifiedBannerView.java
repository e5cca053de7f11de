package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

/** Stand-in for the GDT (Tencent) ad SDK (not served by any registry): no network, every load answers no fill. */
public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        listener.onNoAD(AdError.noFill());
    }

    public int getECPM() {
        return 0;
    }

    public void destroy() {
    }
}
