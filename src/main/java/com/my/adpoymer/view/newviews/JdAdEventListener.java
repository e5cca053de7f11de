/*
 * Handles events for the ad bound in the jingdongzxr branch. Unlike the other listeners, it closes
 * the ad through owner.close and takes the price from the exposure payload.
 */
package com.my.adpoymer.view.newviews;

import android.view.View;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.AdEventReporter;

/** 京东点击监听 */
class JdAdEventListener extends TailorEventListener {
    final AdBindRunnable runnable;

    JdAdEventListener(AdBindRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAdClicked(View view) {
        // hasClicked is shared on the owner, so the click report goes out once, while onAdClick
        // and hasclickad follow every click.
        if (!runnable.callback.owner.hasClicked){
            runnable.callback.owner.hasClicked = true;
            MyLibraryUril.tcAdvertisementClick(runnable.callback.owner.mBean.getTc(),new JdClickBuckleListener(JdAdEventListener.this,view));
        }
        runnable.callback.owner.insertListener.onAdClick("");
        runnable.callback.owner.hasclickad = true;
    }

    @Override
    public void onAdClose(View view) {
        // Going through close means insertListener.onAdDismiss fires before the popup is
        // dismissed.
        runnable.callback.owner.close();
    }

    @Override
    public void onAdExposure(Object extra) {
        // Only a TailorResultForm payload is acted on. Any other extra skips both the display
        // callback and the report.
        if (extra instanceof TailorResultForm){
            int price = ((TailorResultForm) extra).getPrice();
            // A positive price sets both price and current price. Zero or a negative price leaves
            // the bean unchanged.
            if (price > 0){
                runnable.callback.owner.mBean.setPrice(price);
                runnable.callback.owner.mBean.setCurrentPirce(price);
            }
            runnable.callback.owner.insertListener.onAdDisplay(AdPriceUtils.buildDisplayInfo(1, runnable.callback.owner.openfre, runnable.callback.owner.cansc));
            if (runnable.callback.owner.needsExposureReport){
                AdEventReporter.reportEvent(runnable.callback.owner.context, runnable.callback.owner.mBean, 2, AdPriceUtils.buildDisplayInfo(1, runnable.callback.owner.openfre, runnable.callback.owner.cansc), 0 ,runnable.callback.owner.rootView);
            }
        }
    }
}
