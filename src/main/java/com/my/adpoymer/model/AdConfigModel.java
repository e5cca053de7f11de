package com.my.adpoymer.model;

/** One ready native ad of a slot: its source, price, price rate and the view (or material) to show. */
public class AdConfigModel {
    private final String platformId;
    private final double price;
    private final double cbrt;
    private final Object view;

    public AdConfigModel(String platformId, double price, double cbrt, Object view) {
        this.platformId = platformId;
        this.price = price;
        this.cbrt = cbrt;
        this.view = view;
    }

    public String getPlatformId() { return platformId; }
    public double getPrice() { return price; }
    public double getCbrt() { return cbrt; }
    public Object getView() { return view; }
}
