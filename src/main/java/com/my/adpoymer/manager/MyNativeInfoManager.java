package com.my.adpoymer.manager;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.my.adpoymer.interfaces.NativeInfoListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.model.MyNativeADInfo;

import java.util.List;

/**
 * Binds host-drawn native ads of the networks MyNativeADInfo does not bind itself. None of those
 * networks' bridges is packed in this SDK build, so there is nothing to bind and no event to pass.
 */
public class MyNativeInfoManager {
    private NativeInfoListener listener;

    public void bindAdToView(Context context, FrameLayout container, List<View> views, String ration, Object origin,
                             boolean like, MyNativeADInfo info, ConfigResponseModel.Config config) {
    }

    public void setNativeInfoListener(NativeInfoListener listener) {
        this.listener = listener;
    }
}
