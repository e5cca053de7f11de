// Stand-in for the Huawei HMS Ads Kit (no registry serves it): only the members the app calls.
package com.huawei.hms.ads;

public class BiddingInfo {
    private final Float price;
    private final String nurl;
    private final String lurl;

    public BiddingInfo(Float price, String nurl, String lurl) {
        this.price = price;
        this.nurl = nurl;
        this.lurl = lurl;
    }

    public Float getPrice() { return price; }
    public String getNurl() { return nurl; }
    public String getLurl() { return lurl; }
}
