package com.my.adpoymer.ad.tailor.model;

/** A self-rendered ad's material, whatever network it came from; getAdObject is the network's own object. */
public class TailorUnifiedAdData {
    private Object adObject;
    private int adNubmer;
    private String title;
    private String description;
    private String iconUrl;
    private String appIconUrl;
    private String imageUrl;
    private String productName;
    private String qmLgUrl;
    private int interactionType;
    private int patternType;
    private int isAppAd;
    private TailorAdInformation information;

    public Object getAdObject() { return adObject; }
    public void setAdObject(Object adObject) { this.adObject = adObject; }
    public int getAdNubmer() { return adNubmer; }
    public void setAdNubmer(int adNubmer) { this.adNubmer = adNubmer; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getAppIconUrl() { return appIconUrl; }
    public void setAppIconUrl(String appIconUrl) { this.appIconUrl = appIconUrl; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getQmLgUrl() { return qmLgUrl; }
    public void setQmLgUrl(String qmLgUrl) { this.qmLgUrl = qmLgUrl; }
    public int getInteractionType() { return interactionType; }
    public void setInteractionType(int interactionType) { this.interactionType = interactionType; }
    public int getPatternType() { return patternType; }
    public void setPatternType(int patternType) { this.patternType = patternType; }
    public int getIsAppAd() { return isAppAd; }
    public void setIsAppAd(int isAppAd) { this.isAppAd = isAppAd; }
    /** An app ad is one that downloads an app. */
    public boolean isDownload() { return isAppAd == 1; }
    public TailorAdInformation getInformation() { return information; }
    public void setInformation(TailorAdInformation information) { this.information = information; }
}
