// Stand-in for the Huawei HMS Ads Kit (no registry serves it): only the members the app calls.
// A plain local native ad: title, description, images, creative type, app info and bid; every event is a no-op.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.ads.AdCloseBtnClickListener;
import com.huawei.hms.ads.AdFeedbackListener;
import com.huawei.hms.ads.AdvertiserInfo;
import com.huawei.hms.ads.AppInfo;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.Video;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.reward.RewardVerifyConfig;
import com.huawei.hms.ads.utils.NativeListener;
import com.huawei.openalliance.ad.beans.metadata.PromoteInfo;

import java.util.List;
import java.util.Map;

public class NativeAd {
    private String title;
    private String description;
    private int creativeType;
    private List<Image> images;
    private AppInfo appInfo;
    private BiddingInfo biddingInfo;
    private DislikeAdListener dislikeAdListener;
    private boolean disliked;

    protected NativeAd() {}

    public NativeAd(String title, String description, int creativeType, List<Image> images, AppInfo appInfo, BiddingInfo biddingInfo) {
        this.title = title;
        this.description = description;
        this.creativeType = creativeType;
        this.images = images;
        this.appInfo = appInfo;
        this.biddingInfo = biddingInfo;
    }

    public static class ChoicesInfo {}

    public String getTitle() { return title; }
    public List<Image> getImages() { return images; }
    public Video getVideo() { return null; }
    public String getDescription() { return description; }
    public Image getIcon() { return null; }
    public String getCallToAction() { return null; }
    public String getAdSource() { return null; }
    public Double getRating() { return null; }
    public String getMarket() { return null; }
    public String getPrice() { return null; }
    public VideoOperator getVideoOperator() { return null; }
    public ChoicesInfo getChoicesInfo() { return null; }
    public boolean isCustomDislikeThisAdEnabled() { return true; }
    public List<DislikeAdReason> getDislikeAdReasons() { return null; }

    public void dislikeAd(DislikeAdReason reason) {
        disliked = true;
        if (dislikeAdListener != null) dislikeAdListener.onAdDisliked();
    }

    /** Stand-in only: whether the user disliked (closed) the ad. */
    public boolean isDisliked() { return disliked; }

    public void setDislikeAdListener(DislikeAdListener listener) { dislikeAdListener = listener; }
    public Bundle getExtraBundle() { return null; }
    public void destroy() {}
    public void setAllowCustomClick() {}
    public boolean isCustomClickAllowed() { return false; }
    public void recordClickEvent() {}
    public boolean recordClickEvent(Bundle bundle) { return false; }
    public void triggerClick(Bundle bundle) {}
    public boolean recordImpressionEvent(Bundle bundle) { return false; }
    public void recordTouchEvent(Bundle bundle) {}
    public MediaContent getMediaContent() { return null; }
    public int getCreativeType() { return creativeType; }
    public String getUniqueId() { return null; }
    public void onAdClose(Context context, List<String> keyWords) {}
    public boolean recordShowStartEvent(Bundle bundle) { return false; }
    public void gotoWhyThisAdPage(Context context) {}
    public String getAdSign() { return null; }
    public String getWhyThisAd() { return null; }
    public void setAutoDownloadApp(boolean autoDownloadApp) {}
    public boolean isAutoDownloadApp() { return false; }
    public void setRewardVerifyConfig(RewardVerifyConfig config) {}
    public void setVideoConfiguration(VideoConfiguration configuration) {}
    public Map<String, String> getExt() { return null; }
    public void setAdFeedbackListener(AdFeedbackListener listener) {}
    public void setAdCloseBtnClickListener(AdCloseBtnClickListener listener) {}
    public String getDspName() { return null; }
    public String getDspLogo() { return null; }
    public String getAbilityDetailInfo() { return null; }
    public String getHwChannelId() { return null; }
    public boolean hasAdvertiserInfo() { return false; }
    public List<AdvertiserInfo> getAdvertiserInfo() { return null; }
    public AppInfo getAppInfo() { return appInfo; }
    public void showAppDetailPage(Context context) {}
    public boolean isShowAppElement() { return appInfo != null; }
    public boolean isTransparencyOpen() { return false; }
    public String getTransparencyTplUrl() { return null; }
    public int getInteractionType() { return appInfo != null ? 1 : 0; }
    public PromoteInfo getPromoteInfo() { return null; }
    public BiddingInfo getBiddingInfo() { return biddingInfo; }
    public void setNativeListener(NativeListener listener) {}
}
