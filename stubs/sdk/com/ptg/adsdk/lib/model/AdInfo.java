// Stand-in for the PTG (FanWei) ad SDK's ad description (no registry serves it): the fields the app reads.
package com.ptg.adsdk.lib.model;

import java.util.List;

public class AdInfo {
    private String title;
    private String description;
    private List<String> images;
    private String pageUrl;
    private String deepLink;
    private int slotType;

    public AdInfo() {
    }

    public AdInfo(String title, String description, List<String> images, String pageUrl, String deepLink, int slotType) {
        this.title = title;
        this.description = description;
        this.images = images;
        this.pageUrl = pageUrl;
        this.deepLink = deepLink;
        this.slotType = slotType;
    }

    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public List<String> getImages() { return images; }
    public String getPageUrl() { return pageUrl; }
    public String getDeepLink() { return deepLink; }
    public int getSlotType() { return slotType; }
}
