/*
 * Adapts VideoManager to IRewardAdapterStub for rewarded video. The constructor initializes
 * MyAdEntrance. requestReward reports an error if initialization has not completed; otherwise it
 * stores the VideoManager for the context and requests an ad with the given slot, user, extra,
 * type and preview type. VideoListener callbacks are forwarded one to one onto
 * TailorAdRequestListener, and most of them also write a log line. Receipt is only logged. showAd,
 * isAdReady, getEcpm and destroy defer to the stored manager, and before a request they do nothing
 * or return false or zero.
 */
package com.my.adpoymer.anythink;

import android.app.Application;
import android.content.Context;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.template.adx.IRewardAdapterStub;
import com.my.adpoymer.interfaces.VideoListener;
import com.my.adpoymer.manager.MyAdEntrance;
import com.my.adpoymer.manager.VideoManager;
import com.my.adpoymer.util.LogUtil;

public class IAnythinkRewardAdapter implements IRewardAdapterStub {
    /**
     * Null before the first initialized requestReward. Each later one replaces it.
     */
    private VideoManager videoManager;

    public IAnythinkRewardAdapter(Context context,String appId){
        MyAdEntrance.getInstance().init((Application)context.getApplicationContext(), appId);
    }


    @Override
    public String getChannelSDKVersion() {
        return "5.8.32";
    }

    @Override
    public void destroy() {
        if (videoManager != null) {
            // Destroying only calls the manager's onDestory; the field keeps its reference.
            videoManager.onDestory();
        }
    }

    @Override
    public boolean isAdReady() {
        // Needs both a manager and its own ready state, so false before any request.
        return videoManager != null && videoManager.isReady();
    }

    @Override
    public double getEcpm() {
        if (videoManager != null) {
            // eCPM comes from the manager, and is zero when none exists yet.
            return videoManager.getEcpm();
        }
        return 0;
    }

    @Override
    public void requestReward(Context context, String slotId,String userId, String extra, int type, int previewType, TailorAdRequestListener adRequestListener) {

        // A failed initialization check leaves any earlier manager in place, so showAd and
        // isAdReady still use that one.
        if (!MyAdEntrance.getInstance().isHasinit()) {
            if (adRequestListener != null) {
                adRequestListener.onAdError(-100199, "[IAnythinkRewardAdapter not MYSDK init Initialization failed ]");
            }
        }else{
            videoManager = VideoManager.getInstance(context);
            videoManager.request(context, slotId, userId, extra, type, previewType, new VideoListener() {

                @Override
                public void onAdReceive() {
                    // Receipt is logged only; the listener gets no matching callback for it.
                    LogUtil.log("My RewardedViewAdapter ----------onAdReceive");

                }

                @Override
                public void onAdFailed(String message) {
                    LogUtil.log("My RewardedViewAdapter ----------onAdFailed");

                    if (adRequestListener != null) {
                        // The failure message passes through unchanged with a fixed error code.
                        adRequestListener.onAdError(-9999, message);
                    }
                }

                @Override
                public void onAdShow() {
                    LogUtil.log("My RewardedViewAdapter ----------onAdShow");

                    if (adRequestListener != null) {
                        adRequestListener.onAdDisplay();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    LogUtil.log("My RewardedViewAdapter ----------onAdVideoBarClick");

                    if (adRequestListener != null) {
                        // A video bar click is forwarded separately from a plain ad click, so the
                        // listener can tell them apart.
                        adRequestListener.onAdVideoBarClick();
                    }
                }

                @Override
                public void onAdClick() {
                    LogUtil.log("My RewardedViewAdapter ----------onAdClick");

                    if (adRequestListener != null) {
                        adRequestListener.onAdClick();
                    }
                }

                @Override
                public void onVideoComplete() {
                    LogUtil.log("My RewardedViewAdapter ----------onVideoComplete");

                    if (adRequestListener != null) {
                        // Completion is forwarded as its own event, independent of reward
                        // verification.
                        adRequestListener.onVideoComplete();
                    }
                }

                @Override
                public void onAdClose() {
                    // Close and cached events are forwarded without a log line.
                    if (adRequestListener != null) {
                        adRequestListener.onAdClose();
                    }
                }

                @Override
                public void onRewardVideoCached() {
                    if (adRequestListener != null) {
                        adRequestListener.onRewardVideoCached();
                    }
                }

                @Override
                public void onRewardVerify(boolean verify, int amount, String name) {
                    LogUtil.log("My RewardedViewAdapter ----------onRewardVerify");
                    if (adRequestListener != null) {
                        // The verification result, amount and name pass through unchanged.
                        adRequestListener.onRewardVerify(verify,amount,name);
                    }
                }
            });
        }

    }

    @Override
    public void showAd() {
        // Showing before any request does nothing.
        if (videoManager != null) {
            videoManager.showAd();
        }
    }


}
