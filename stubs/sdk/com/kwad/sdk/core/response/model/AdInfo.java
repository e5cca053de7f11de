package com.kwad.sdk.core.response.model;

/** Stand-in for the Kuaishou ad SDK (not served by any registry): the ad's own data as the material collector reads it. */
public class AdInfo {
    public String title;
    public String description;
    public String imageUrl;
    public String videoUrl;
    public String deepLink;
    public String landingPageUrl;
    public int interactionType;
}
