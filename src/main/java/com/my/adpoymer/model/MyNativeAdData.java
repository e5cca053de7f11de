package com.my.adpoymer.model;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.my.adpoymer.interfaces.NativeInfoListener;

import java.util.List;

/** A native ad handed to the host as material: what it shows, and how the host binds its views to it. */
public interface MyNativeAdData {
    boolean isAppAd();
    String getSuitableAge();
    String getDescriptionUrl();
    String getPermissionsUrl();
    int permissionsUrlType();
    String getPrivacyAgreement();
    String getAuthorName();
    String getVersionName();
    String getIcpNumber();
    String getImgUrl();
    List<String> getImgList();
    String getDesc();
    String getLogoUrl();
    String getTitle();
    String getAppName();
    String getIconUrl();
    int getEcpm();
    /** 1 image, 2 video. */
    int getadType();
    void bindAdToView(Context context, FrameLayout nativeAdContainer, List<View> views);
    void bindClickParam(int height, int width, float relativeX, float relativeY, float relativeXPer, float relativeYPer,
                        float downX, float downY, float upX, float upY, long downTime, long upTime);
    void bindSlideParam(int slideRange, int slideVelocity, int relativeX, int relativeY, int relativeXPer, long slideTime);
    void bindShakeParam(int angleX, int angleY, int angleZX, int angleZY, int validAngle);
    void bindMediaView(FrameLayout mediaView);
    void setNativeInfoListener(NativeInfoListener listener);
    void resume();
    void destroy();
}
