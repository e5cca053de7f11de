// Stand-in for the Huawei HMS Ads Kit (no registry serves it): only the members the app calls.
package com.huawei.hms.ads;

public class AdParam {
    /** Load failure code: no ad for the request. */
    public static final int NO_AD = 3;

    public static class Builder {
        public AdParam build() { return new AdParam(); }
    }
}
