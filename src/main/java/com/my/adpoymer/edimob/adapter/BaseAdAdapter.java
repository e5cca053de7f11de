/*
 * Holds what one wrapped SDK adapter needs. The constructor stores the context, ids, both
 * containers and all five managers as given, then uses the type key to pick the ad type and cast
 * the one generic listener to the matching listener type. Exactly one listener field is filled for
 * a known key, and the other listener fields stay null.
 */
package com.my.adpoymer.edimob.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.my.adpoymer.edimob.interfaces.MyBannerListener;
import com.my.adpoymer.edimob.interfaces.MyInsertListener;
import com.my.adpoymer.edimob.interfaces.MyNativeListener;
import com.my.adpoymer.edimob.interfaces.MySplashListener;
import com.my.adpoymer.edimob.interfaces.MyVideoListener;
import com.my.adpoymer.edimob.manager.MyBannerManager;
import com.my.adpoymer.edimob.manager.MyInsertManager;
import com.my.adpoymer.edimob.manager.MyNativeManger;
import com.my.adpoymer.edimob.manager.MySplashManager;
import com.my.adpoymer.edimob.manager.MyVideoManger;
import com.my.adpoymer.edimob.model.ClientParam;

/**
 * Shared state for one wrapped ad unit. Subclasses implement loading, view attach and detach,
 * the answered price, event reports and playing a cached video.
 */
public abstract class BaseAdAdapter {


    protected Context context;
    protected String adUnitId;
    protected String adTypeKey;
    protected ViewGroup adContainer;
    protected ViewGroup parentContainer;
    protected ClientParam.AdType adType;
    /**
     * At most one of these five listener fields is non-null, chosen by adTypeKey.
     */
    protected MyVideoListener videoListener;
    protected MyNativeListener nativeListener;
    protected MyBannerListener bannerListener;
    protected MyInsertListener insertListener;
    protected MySplashListener splashListener;
    protected MyInsertManager insertManager;
    protected MyVideoManger videoManager;
    protected MyBannerManager bannerManager;
    protected MySplashManager splashManager;
    protected MyNativeManger nativeManager;


    /**
     * 初始化封装的SDK传递的信息
     *
     * @param context
     * @param adUnitId
     * @param adTypeKey
     * @param listener
     */
    public BaseAdAdapter(Context context, String adUnitId, String adTypeKey, Object listener, ViewGroup container, MyInsertManager insertManager, MyVideoManger videoManager, MyBannerManager bannerManager, MySplashManager splashManager, MyNativeManger nativeManager, ViewGroup parentContainer) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adTypeKey = adTypeKey;
        this.adContainer = container;
        this.parentContainer = parentContainer;
        this.insertManager = insertManager;
        this.videoManager = videoManager;
        this.bannerManager = bannerManager;
        this.splashManager = splashManager;
        this.nativeManager = nativeManager;

        // The key must equal one of five strings exactly. An unknown key leaves adType and every
        // listener null, a null key throws from equals, and a listener of the wrong type throws
        // ClassCastException from the constructor.
        if(adTypeKey.equals("_open")){
            adType = ClientParam.AdType.open;
            this.splashListener = (MySplashListener) listener;
        }else if(adTypeKey.equals("_insert")){
            adType = ClientParam.AdType.insert;
            this.insertListener = (MyInsertListener) listener;
        }else if (adTypeKey.equals("_banner")){
            adType = ClientParam.AdType.banner;
            this.bannerListener = (MyBannerListener) listener;
        }else if(adTypeKey.equals("_natives")){
            adType = ClientParam.AdType.natives;
            this.nativeListener = (MyNativeListener) listener;
        }else if(adTypeKey.equals("_video")){
            adType = ClientParam.AdType.videos;
            this.videoListener = (MyVideoListener) listener;
        }
    }

    public abstract void load();

    public abstract void onEvent(int adType);

    public abstract void reportEvent(int infoId, int instanceId);

    public abstract void attachTo(ViewGroup bannerContainer);

    public abstract int getPrice();

    public abstract void detachFrom(ViewGroup bannerContainer);

    public abstract View getView();

    /**
     * These do nothing by default, so subclasses override them only when the wrapped SDK needs
     * lifecycle calls.
     */
    public void onResume() {}

    public void onPause() {}

    public abstract void playVideo();
}
