package com.my.adpoymer.edimob.model.edimob;

/** The decrypted answer of the exchange: seats and the slot's report urls. */
public class DataBean {
    private java.util.List<SeatBidObject> seatbid;
    private String ycc;
    private String dcc;
    private String ncc;

    public java.util.List<SeatBidObject> getSeatbid() { return seatbid; }
    public void setSeatbid(java.util.List<SeatBidObject> seatbid) { this.seatbid = seatbid; }
    public String getYcc() { return ycc; }
    public void setYcc(String ycc) { this.ycc = ycc; }
    public String getDcc() { return dcc; }
    public void setDcc(String dcc) { this.dcc = dcc; }
    public String getNcc() { return ncc; }
    public void setNcc(String ncc) { this.ncc = ncc; }
}
