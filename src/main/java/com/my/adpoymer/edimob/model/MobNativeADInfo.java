package com.my.adpoymer.edimob.model;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.my.adpoymer.edimob.interfaces.MyNativeInfoListener;
import com.my.adpoymer.edimob.jzvd.MyJzvdStd;
import com.my.adpoymer.edimob.model.edimob.BidObject;

import java.util.List;

/**
 * An own-exchange native ad handed over as material, for the host to draw: the host binds its views
 * and passes the gesture of a click; display and click are reported and a click opens the ad.
 */
public class MobNativeADInfo {
    private String title;
    private String desc;
    private String iconUrl;
    private String imgUrl;
    private String adLogoUrl;
    private boolean appAd;
    private boolean show;
    private int adtype;
    private int price;
    private int mPosition;
    private BidObject origin;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getAdLogoUrl() { return adLogoUrl; }
    public void setAdLogoUrl(String adLogoUrl) { this.adLogoUrl = adLogoUrl; }
    public boolean isAppAd() { return appAd; }
    public void setAppAd(boolean appAd) { this.appAd = appAd; }
    public boolean isShow() { return show; }
    public void setShow(boolean show) { this.show = show; }
    public int getAdtype() { return adtype; }
    public void setAdtype(int adtype) { this.adtype = adtype; }
    public int getPrice() { return price; }
    public void setPrice(int price) { this.price = price; }
    public int getmPosition() { return mPosition; }
    public void setmPosition(int mPosition) { this.mPosition = mPosition; }
    public BidObject getOrigin() { return origin; }
    public void setOrigin(BidObject origin) { this.origin = origin; }

    private MyNativeInfoListener infoListener;
    private final PointReportEntry gesture = new PointReportEntry();
    private boolean displayed;

    public void setNativeInfoListener(MyNativeInfoListener infoListener) {
        this.infoListener = infoListener;
    }

    public void bindAdToView(Context context, FrameLayout container, List<View> views) {
        if (container == null) {
            return;
        }
        if (views != null) {
            for (View v : views) {
                v.setOnClickListener(clicked -> {
                    MobNativeInfo info = new MobNativeInfo();
                    info.setOrigin(origin);
                    info.onClick(context, clicked, gesture);
                    if (infoListener != null) infoListener.onADClicked();
                });
            }
        }
        Runnable display = () -> {
            if (displayed) {
                return;
            }
            displayed = true;
            int[] at = new int[2];
            container.getLocationOnScreen(at);
            new MobNativeInfo() {{ setOrigin(origin); }}.onDisplayNative(context, container, at[0], at[1],
                    at[0] + container.getWidth(), at[1] + container.getHeight());
            if (infoListener != null) infoListener.onADExposed();
        };
        if (container.isAttachedToWindow()) {
            display.run();
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    display.run();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    public void bindClickParam(int height, int width, float relativeX, float relativeY, float relativeXPer,
                               float relativeYPer, float downX, float downY, float upX, float upY, long downTime,
                               long upTime) {
        gesture.setPh(height);
        gesture.setPw(width);
        gesture.setDownx(relativeX);
        gesture.setDowny(relativeY);
        gesture.setDownPx(downX);
        gesture.setDownPy(downY);
        gesture.setUpPx(upX);
        gesture.setUpPy(upY);
        gesture.setDownTime(downTime);
        gesture.setUpTime(upTime);
        gesture.setSld(0);
    }

    public void bindSlideParam(int slideRange, int slideVelocity, int relativeX, int relativeY, int relativeXPer,
                               long slideTime) {
        gesture.setDownx(relativeX);
        gesture.setDowny(relativeY);
        gesture.setUpTime(slideTime);
        gesture.setSld(1);
    }

    public void bindShakeParam(int angleX, int angleY, int angleZX, int angleZY, int validAngle) {
        gesture.setTurnx(angleX);
        gesture.setTurny(angleY);
        gesture.setTurnz(angleZX);
        gesture.setSld(2);
    }

    /** A video ad plays (muted) in the host's media container. */
    public void bindMediaView(Context context, FrameLayout mediaView) {
        if (mediaView == null || origin == null || origin.getAdmObject() == null
                || origin.getAdmObject().getVideoObject() == null) {
            return;
        }
        MyJzvdStd player = new MyJzvdStd(context, origin);
        player.setUp(origin.getAdmObject().getVideoObject().getVurl(), "");
        mediaView.removeAllViews();
        mediaView.addView(player);
        player.startVideoAfterPreloading();
    }
}
