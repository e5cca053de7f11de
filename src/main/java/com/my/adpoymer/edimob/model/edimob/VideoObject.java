package com.my.adpoymer.edimob.model.edimob;

/** The video of an own-exchange ad: its file (vurl) and cover image (curl). */
public class VideoObject {
    private String vurl;
    private String curl;
    private int duration;

    public String getVurl() { return vurl; }
    public void setVurl(String vurl) { this.vurl = vurl; }
    public String getCurl() { return curl; }
    public void setCurl(String curl) { this.curl = curl; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
}
