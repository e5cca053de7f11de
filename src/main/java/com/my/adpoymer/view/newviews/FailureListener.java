package com.my.adpoymer.view.newviews;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;

class FailureListener extends TailorEventListener {
    final LayoutRunnable this$2;

    FailureListener(LayoutRunnable layoutrunnable) {
        super();
        this.this$2 = layoutrunnable;
    }

    @Override
    public void onAdFailed(Object msg) {
        this$2.this$1.this$0.listener.onAdFailed(msg.toString());
    }
}
