package com.my.adpoymer.ad.tailor.model.gdt;

/** A bound GDT express view with the title and text it shows. */
public class TailorBoundData {
    private Object boundData;
    private String title;
    private String desc;

    public Object getBoundData() { return boundData; }
    public void setBoundData(Object boundData) { this.boundData = boundData; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
}
