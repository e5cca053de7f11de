// Stand-in for the PTG (FanWei) ad SDK (no registry serves it): only the members the app calls.
package com.ptg.adsdk.lib.model;

/** The bid of a loaded ad (price in fen). */
public class AdvertData {
    private final Long price;

    public AdvertData(Long price) { this.price = price; }

    public Long getPrice() { return price; }
}
