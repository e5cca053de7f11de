/*
 * A FrameLayout that hosts a native ad container and a media view obtained from an adapter stub,
 * and forwards ad binding calls to that stub. Every constructor builds the child views at once
 * through initView.
 */
package com.my.adpoymer.ad.tailor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.my.adpoymer.ad.tailor.manager.factory.HuaweiAdapterFactory;
import com.my.adpoymer.ad.tailor.rendering.hw.IHwNativeadAdStub;

public class HwNativeadView extends FrameLayout {

    private IHwNativeadAdStub iHwNativeadAdStub;
    private View viewNativeAdContainer;
    private View viewMediaView;

    public HwNativeadView(Context context) {
        super(context);
        initView(context);
    }

    public HwNativeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HwNativeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        iHwNativeadAdStub = HuaweiAdapterFactory.createINativeadViewAdapterStub();
        // When the factory returns no stub, the layout stays empty, both getters return null and
        // both setters do nothing.
        if (iHwNativeadAdStub != null) {
            viewMediaView = iHwNativeadAdStub.getViewMediaView(context);
            viewNativeAdContainer = iHwNativeadAdStub.getNativeView(context);
            // Only the container is added as a child; the media view is kept so that setNativeAd
            // can pass it along.
            addView(viewNativeAdContainer);
        }
    }

    public View getViewMediaView() {
        return viewMediaView;
    }

    public View getViewNativeAdContainer() {
        return viewNativeAdContainer;
    }

    public void setMediaView(Object object, View ivImage, View ivIcon) {
        if (iHwNativeadAdStub != null) {
            iHwNativeadAdStub.setMediaView(object, viewNativeAdContainer, ivImage, ivIcon);
        }
    }

    public void setNativeAd(Object object) {
        // Unlike setMediaView, binding needs both child views to exist as well as the stub.
        if (iHwNativeadAdStub != null && viewNativeAdContainer != null && viewMediaView != null) {
            iHwNativeadAdStub.setNativeAd(object, viewNativeAdContainer, viewMediaView);
        }
    }
}
