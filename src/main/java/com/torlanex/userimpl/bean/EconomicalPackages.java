package com.torlanex.userimpl.bean;

import com.google.gson.annotations.SerializedName;

/** One package; prices in cents. */
public class EconomicalPackages {
    @SerializedName("original_price")
    private double originalPrice;
    @SerializedName("actual_price")
    private double actualPrice;
    @SerializedName("equity_days")
    private int equityDays;

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getActualPrice() {
        return actualPrice;
    }

    public int getEquityDays() {
        return equityDays;
    }
}
