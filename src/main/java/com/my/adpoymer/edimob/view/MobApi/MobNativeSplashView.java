package com.my.adpoymer.edimob.view.MobApi;

import android.content.Context;
import android.view.ViewGroup;

import com.my.adpoymer.edimob.interfaces.MySplashListener;
import com.my.adpoymer.edimob.model.MobNativeInfo;
import com.my.adpoymer.edimob.model.edimob.BidObject;
import com.my.adpoymer.edimob.model.edimob.OptimizeObject;

/** The own-exchange splash of its draw type: drawn with the default card. */
public class MobNativeSplashView extends MobSplashDefaultView {
    public MobNativeSplashView(Context context, ViewGroup container, MobNativeInfo info, BidObject bidObject,
              OptimizeObject optimizeObject, MySplashListener listener) {
        super(context, container, info, bidObject, optimizeObject, listener);
    }
}
