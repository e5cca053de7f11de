package com.my.adpoymer.view.qumeng;

import android.view.View;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

class TcClickHandler extends MyLoadLibraryListener {
    final AdEventHandler adEventHandler;
    final View clickedView;

    TcClickHandler(AdEventHandler adEventHandler, View view) {
        this.adEventHandler = adEventHandler;
        this.clickedView = view;
    }

    @Override
    public void onClickBuckle(boolean isClickBuckle) {
        if (!isClickBuckle) {
            AdEventReporter.reportClick(adEventHandler.applyImageTask.imageLoadHandler.splashView.context, adEventHandler.applyImageTask.imageLoadHandler.splashView.mBean, 3, "0", 0, clickedView);
        } else {
            AdEventReporter.reportClick(adEventHandler.applyImageTask.imageLoadHandler.splashView.context, adEventHandler.applyImageTask.imageLoadHandler.splashView.mBean, 3, "300", 0, adEventHandler.applyImageTask.imageLoadHandler.splashView.container);
        }
    }
}
