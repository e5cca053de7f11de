package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK (not served by any registry): no network, every load gives one plain local ad. */
public class KsImage {
    public String getImageUrl() {
        return "";
    }
}
