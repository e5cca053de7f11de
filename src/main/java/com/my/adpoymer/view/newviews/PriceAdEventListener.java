package com.my.adpoymer.view.newviews;

import android.view.View;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.AdEventReporter;

class PriceAdEventListener extends TailorEventListener {
    final LayoutRunnable this$2;
    PriceAdEventListener(LayoutRunnable layoutrunnable) {
        super();
        this.this$2 = layoutrunnable;
    }

    @Override
    public void onAdClicked(View view) {
        if (!this$2.this$1.this$0.clicked) {
            this$2.this$1.this$0.clicked = true;
            MyLibraryUril.tcAdvertisementClick(this$2.this$1.this$0.mBean.getTc(), new PriceClickListener(this,view));
        }
        this$2.this$1.this$0.listener.onAdClick("");
        this$2.this$1.this$0.hasclickad = true;
    }

    @Override
    public void onAdExposure(Object data) {
        this$2.this$1.this$0.listener.onAdDisplay(AdPriceUtils.buildDisplayParam(1, this$2.this$1.this$0.openfre, this$2.this$1.this$0.cansc));
        try {
            int price = AdPriceUtils.parsePrice(data.toString());
            if (price>0){
                this$2.this$1.this$0.mBean.setCurrentPirce(price);
            }
        }catch (Exception ignored){

        }
        if (this$2.this$1.this$0.showCloseFlag) {
            AdEventReporter.reportEvent(this$2.this$1.this$0.context, this$2.this$1.this$0.mBean, 2, AdPriceUtils.buildDisplayParam(1, this$2.this$1.this$0.openfre, this$2.this$1.this$0.cansc), 0,this$2.this$1.this$0.contentView);
        }
    }

    @Override
    public void onAdFailed(Object msg) {
        super.onAdFailed(msg);
    }

}
