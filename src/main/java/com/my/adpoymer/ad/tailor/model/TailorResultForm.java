package com.my.adpoymer.ad.tailor.model;

/** One loaded ad: the network's ad object, the stub that loaded it (to show it), its price. */
public class TailorResultForm {
    private Object adObject;
    private Object adObjectStub;
    private int price;
    private int adGromoreLeve;
    private com.my.adpoymer.ad.tailor.model.gdt.TailorBoundData gdtBoundData;

    public Object getAdObject() { return adObject; }
    public void setAdObject(Object adObject) { this.adObject = adObject; }
    public Object getAdObjectStub() { return adObjectStub; }
    public void setAdObjectStub(Object adObjectStub) { this.adObjectStub = adObjectStub; }
    public int getPrice() { return price; }
    public void setPrice(int price) { this.price = price; }
    public int getAdGromoreLeve() { return adGromoreLeve; }
    public void setAdGromoreLeve(int adGromoreLeve) { this.adGromoreLeve = adGromoreLeve; }
    public com.my.adpoymer.ad.tailor.model.gdt.TailorBoundData getGdtBoundData() { return gdtBoundData; }
    public void setGdtBoundData(com.my.adpoymer.ad.tailor.model.gdt.TailorBoundData gdtBoundData) { this.gdtBoundData = gdtBoundData; }
}
