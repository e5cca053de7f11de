package com.my.adpoymer.view.newviews;

import android.view.View;

import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.view.AdEventReporter;

class ExposureClickListener extends MyLoadLibraryListener {
    final ExposureAdEventListener this$3;
    final View clickedView;

    ExposureClickListener(ExposureAdEventListener adEventListener, View view) {
        this.this$3 = adEventListener;
        this.clickedView = view;
    }
    @Override
    public void onClickBuckle(boolean buckled) {
        if (!buckled) {
            AdEventReporter.reportClick(this$3.this$2.this$1.this$0.context, this$3.this$2.this$1.this$0.mBean, 3, "0", 0, this.clickedView);
        } else {
            AdEventReporter.reportClick(this$3.this$2.this$1.this$0.context, this$3.this$2.this$1.this$0.mBean, 3, "300", 0,this.clickedView);
        }
    }
}
