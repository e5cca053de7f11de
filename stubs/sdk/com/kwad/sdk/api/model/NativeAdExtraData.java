package com.kwad.sdk.api.model;

/** Stand-in for the Kuaishou ad SDK (not served by any registry): no network, every load gives one plain local ad. */
public class NativeAdExtraData {
    public void setEnableShake(boolean enable) {
    }
}
