package com.my.adpoymer.edimob.view.MobApi;

import android.content.Context;
import android.view.ViewGroup;

import com.my.adpoymer.edimob.interfaces.MySplashListener;
import com.my.adpoymer.edimob.model.MobNativeInfo;
import com.my.adpoymer.edimob.model.edimob.BidObject;
import com.my.adpoymer.edimob.model.edimob.OptimizeObject;

/** The themed own-exchange splash (drawTypes 21..33): drawn with the default card. */
public class MobSplashChangeView extends MobSplashDefaultView {
    public MobSplashChangeView(int drawType, Context context, ViewGroup container, MobNativeInfo info, BidObject bidObject,
                               OptimizeObject optimizeObject, MySplashListener listener) {
        super(context, container, info, bidObject, optimizeObject, listener);
    }
}
