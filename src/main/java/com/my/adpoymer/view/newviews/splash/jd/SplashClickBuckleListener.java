package com.my.adpoymer.view.newviews.splash.jd;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

class SplashClickBuckleListener extends MyLoadLibraryListener {
    final SplashAdEventListener adEventListener;

    SplashClickBuckleListener(SplashAdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    @Override
    public void onClickBuckle(boolean isClickBuckle) {
        if(!isClickBuckle){
            AdEventReporter.reportWithTouch(adEventListener.callback.view.context, adEventListener.callback.view.mBean, 3, "0",
                    0,adEventListener.callback.view.mDownX,adEventListener.callback.view.mDownY,
                    adEventListener.callback.view.mUpX,adEventListener.callback.view.mUpY,
                    adEventListener.callback.view.mRawDX,adEventListener.callback.view.mRawDY,
                    adEventListener.callback.view.mRawUX,adEventListener.callback.view.mRawUY,0,
                    adEventListener.callback.view.container);
        }else {
            AdEventReporter.reportWithTouch(adEventListener.callback.view.context, adEventListener.callback.view.mBean, 3, "300",
                    0,adEventListener.callback.view.mDownX,adEventListener.callback.view.mDownY,
                    adEventListener.callback.view.mUpX,adEventListener.callback.view.mUpY,
                    adEventListener.callback.view.mRawDX,adEventListener.callback.view.mRawDY,
                    adEventListener.callback.view.mRawUX,adEventListener.callback.view.mRawUY,0,
                    adEventListener.callback.view.container);
        }
    }
}
