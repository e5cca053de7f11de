// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
package com.windmill.sdk.models;

public class BidPrice {
    private final String price;

    public BidPrice(String price) { this.price = price; }

    public String getPrice() { return price; }
}
