package com.my.adpoymer.view.newviews;

import android.view.View;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.AdEventReporter;

class ResultAdEventListener extends TailorEventListener {
    final LayoutRunnable this$2;

    ResultAdEventListener(LayoutRunnable layoutrunnable) {
        super();
        this.this$2 = layoutrunnable;
    }

    @Override
    public void onAdClicked(View view) {
        if (!this$2.this$1.this$0.clicked) {
            this$2.this$1.this$0.clicked = true;
            MyLibraryUril.tcAdvertisementClick(this$2.this$1.this$0.mBean.getTc(), new ResultClickListener(this,view));
        }
        this$2.this$1.this$0.listener.onAdClick("");
        this$2.this$1.this$0.hasclickad = true;
    }

    @Override
    public void onAdExposure(Object data) {
        if (data instanceof TailorResultForm) {
            int price = ((TailorResultForm) data).getPrice();
            if (price > 0) {
                this$2.this$1.this$0.mBean.setPrice(price);
                this$2.this$1.this$0.mBean.setCurrentPirce(price);
            }
            if (this$2.this$1.this$0.showCloseFlag) {
                AdEventReporter.reportEvent(this$2.this$1.this$0.context, this$2.this$1.this$0.mBean, 2, AdPriceUtils.buildDisplayParam(1, this$2.this$1.this$0.openfre, this$2.this$1.this$0.cansc), 0, this$2.this$1.this$0.contentView);
            }
            this$2.this$1.this$0.listener.onAdDisplay(AdPriceUtils.buildDisplayParam(1, this$2.this$1.this$0.openfre, this$2.this$1.this$0.cansc));
        }
    }
    @Override
    public void onAdClose(View view) {
        this$2.this$1.this$0.close();
    }
}
