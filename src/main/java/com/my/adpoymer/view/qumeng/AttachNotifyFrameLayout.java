package com.my.adpoymer.view.qumeng;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 用于检测本View是否被添加到当前窗口
 */
public class AttachNotifyFrameLayout extends FrameLayout {

    private AttachListener attachListener;

    public AttachNotifyFrameLayout(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (attachListener != null) {
            attachListener.onAttachedToWindow();
        }
    }

    public void setViewListener(AttachListener listener) {
        this.attachListener = listener;
    }

    public interface AttachListener {
        void onAttachedToWindow();
    }
}
