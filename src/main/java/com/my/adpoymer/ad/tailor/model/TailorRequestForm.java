package com.my.adpoymer.ad.tailor.model;

/** What a stub needs for one request: ids and keys, size, count and draw type of the slot. */
public class TailorRequestForm {
    private String appId;
    private String appKey;
    private String adRequestId;
    private int adSpaceNumber = 1;
    private int adDrawType;
    private boolean adDraw;
    private int adExpressWidth;
    private int adExpressHeight;
    private int adServiceWidth;
    private int adServiceHeight;
    private int adVideoType;
    private int adVideoRewardAmount;
    private String adVideoRewardName;
    private long adFetchDelay;
    private int containerMeasuredWidth;
    private boolean templatePlatformSwitch;
    private Object config;
    private Object control;

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getAppKey() { return appKey; }
    public void setAppKey(String appKey) { this.appKey = appKey; }
    /** The network's slot id; the callers set it as the request id. */
    public String getAdSpaceId() { return adRequestId; }
    public String getAdRequestId() { return adRequestId; }
    public void setAdRequestId(String adRequestId) { this.adRequestId = adRequestId; }
    public int getAdSpaceNumber() { return adSpaceNumber; }
    public void setAdSpaceNumber(int adSpaceNumber) { this.adSpaceNumber = adSpaceNumber; }
    public int getAdDrawType() { return adDrawType; }
    public void setAdDrawType(int adDrawType) { this.adDrawType = adDrawType; }
    public boolean isAdDraw() { return adDraw; }
    public void setAdDraw(boolean adDraw) { this.adDraw = adDraw; }
    public int getAdExpressWidth() { return adExpressWidth; }
    public void setAdExpressWidth(int adExpressWidth) { this.adExpressWidth = adExpressWidth; }
    public int getAdExpressHeight() { return adExpressHeight; }
    public void setAdExpressHeight(int adExpressHeight) { this.adExpressHeight = adExpressHeight; }
    public int getAdServiceWidth() { return adServiceWidth; }
    public void setAdServiceWidth(int adServiceWidth) { this.adServiceWidth = adServiceWidth; }
    public int getAdServiceHeight() { return adServiceHeight; }
    public void setAdServiceHeight(int adServiceHeight) { this.adServiceHeight = adServiceHeight; }
    public int getAdVideoType() { return adVideoType; }
    public void setAdVideoType(int adVideoType) { this.adVideoType = adVideoType; }
    public int getAdVideoRewardAmount() { return adVideoRewardAmount; }
    public void setAdVideoRewardAmount(int adVideoRewardAmount) { this.adVideoRewardAmount = adVideoRewardAmount; }
    public String getAdVideoRewardName() { return adVideoRewardName; }
    public void setAdVideoRewardName(String adVideoRewardName) { this.adVideoRewardName = adVideoRewardName; }
    public long getAdFetchDelay() { return adFetchDelay; }
    public void setAdFetchDelay(long adFetchDelay) { this.adFetchDelay = adFetchDelay; }
    public int getContainerMeasuredWidth() { return containerMeasuredWidth; }
    public void setContainerMeasuredWidth(int containerMeasuredWidth) { this.containerMeasuredWidth = containerMeasuredWidth; }
    public boolean isTemplatePlatformSwitch() { return templatePlatformSwitch; }
    public void setTemplatePlatformSwitch(boolean templatePlatformSwitch) { this.templatePlatformSwitch = templatePlatformSwitch; }
    public Object getConfig() { return config; }
    public void setConfig(Object config) { this.config = config; }
    public Object getControl() { return control; }
    public void setControl(Object control) { this.control = control; }
}
