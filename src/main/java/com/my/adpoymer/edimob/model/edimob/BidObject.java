package com.my.adpoymer.edimob.model.edimob;

import com.my.adpoymer.model.ConfigResponseModel;

/** One bid of the own exchange: price, creative, landing (laurl) and open links (opurl), interaction (1 = app download), extra bids shown with it (adxListInfo), and the report urls it carries. */
public class BidObject {
    private int price;
    private AdmObject admObject;
    private String laurl;
    private java.util.List<String> opurl;
    private int interact;
    private java.util.List<BidObject> adxListInfo = new java.util.ArrayList<>();
    private String mobAdSpcaeId;
    private String ycc;
    private String dcc;
    private String ncc;
    private java.util.List<String> imurl;
    private java.util.List<String> clurl;

    public int getPrice() { return price; }
    public void setPrice(int price) { this.price = price; }
    public AdmObject getAdmObject() { return admObject; }
    public void setAdmObject(AdmObject admObject) { this.admObject = admObject; }
    public String getLaurl() { return laurl; }
    public void setLaurl(String laurl) { this.laurl = laurl; }
    public java.util.List<String> getOpurl() { return opurl; }
    public void setOpurl(java.util.List<String> opurl) { this.opurl = opurl; }
    public int getInteract() { return interact; }
    public void setInteract(int interact) { this.interact = interact; }
    public java.util.List<BidObject> getAdxListInfo() { return adxListInfo == null ? new java.util.ArrayList<>() : adxListInfo; }
    public void setAdxListInfo(java.util.List<BidObject> adxListInfo) { this.adxListInfo = adxListInfo; }
    public String getMobAdSpcaeId() { return mobAdSpcaeId; }
    public void setMobAdSpcaeId(String mobAdSpcaeId) { this.mobAdSpcaeId = mobAdSpcaeId; }
    public String getYcc() { return ycc; }
    public void setYcc(String ycc) { this.ycc = ycc; }
    public String getDcc() { return dcc; }
    public void setDcc(String dcc) { this.dcc = dcc; }
    public String getNcc() { return ncc; }
    public void setNcc(String ncc) { this.ncc = ncc; }
    public java.util.List<String> getImurl() { return imurl; }
    public void setImurl(java.util.List<String> imurl) { this.imurl = imurl; }
    public java.util.List<String> getClurl() { return clurl; }
    public void setClurl(java.util.List<String> clurl) { this.clurl = clurl; }

    /** The slot's config this bid answered (not part of the served JSON). */
    private transient ConfigResponseModel.Config config;

    public ConfigResponseModel.Config getConfig() { return config; }
    public void setConfig(ConfigResponseModel.Config config) { this.config = config; }
}
