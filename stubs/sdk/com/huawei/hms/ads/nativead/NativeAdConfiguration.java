// Stand-in for the Huawei HMS Ads Kit (no registry serves it): only the members the app calls.
package com.huawei.hms.ads.nativead;

public class NativeAdConfiguration {
    public static class Builder {
        public Builder setRequestCustomDislikeThisAd(boolean request) { return this; }
        public Builder setChoicesPosition(int position) { return this; }
        public Builder setRequestMultiImages(boolean request) { return this; }
        public NativeAdConfiguration build() { return new NativeAdConfiguration(); }
    }
}
