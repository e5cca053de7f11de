// Stand-in for the Huawei HMS Ads Kit (no registry serves it): only the members the app calls.
package com.huawei.hms.ads.reward;

public class Reward {
    public String getName() { return ""; }
    public int getAmount() { return 0; }
}
