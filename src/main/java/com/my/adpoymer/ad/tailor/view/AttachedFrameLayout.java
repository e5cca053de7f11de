/*
 * A FrameLayout that reports each attach to a window to one optional listener, calling it after
 * the framework's own attach handling.
 */
package com.my.adpoymer.ad.tailor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AttachedFrameLayout extends FrameLayout {

    private ViewListener viewListener;

    public AttachedFrameLayout(Context context) {
        super(context);
    }

    public AttachedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AttachedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewListener != null) {
            viewListener.onAttachedToWindow();
        }
    }

    /**
     * Holds a single listener: a new call replaces the previous one, and null turns the callback
     * off.
     */
    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    public interface ViewListener {
        public void onAttachedToWindow();
    }
}
