// Stand-in for the PTG (FanWei) ad SDK (no registry serves it): only the members the app calls.
package com.ptg.adsdk.lib.interf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ptg.adsdk.lib.model.AdInfo;
import com.ptg.adsdk.lib.model.AdvertData;

/** A plain local native ad: its material (AdInfo), its bid, and a plain text view as the express view. */
public class PtgNativeExpressAd implements PtgAd {
    private final AdInfo adInfo;
    private final AdvertData advertData;
    private View expressAdView;

    public PtgNativeExpressAd(AdInfo adInfo, AdvertData advertData) {
        this.adInfo = adInfo;
        this.advertData = advertData;
    }

    @Override
    public PtgAdFilterAdapter getAdFilterAdapter() { return new PtgAdFilterAdapter(adInfo); }

    public AdvertData getAdvertData() { return advertData; }

    public View getExpressAdView() { return expressAdView; }

    /** Stand-in only: builds the express view the SDK would render. */
    public PtgNativeExpressAd render(Context context) {
        TextView view = new TextView(context);
        view.setText(adInfo == null ? "" : adInfo.getTitle());
        expressAdView = view;
        return this;
    }
}
