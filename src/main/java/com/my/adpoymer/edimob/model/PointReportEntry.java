package com.my.adpoymer.edimob.model;

/**
 * The gesture behind an own-exchange click, sent with its report: touch points (view and screen),
 * times, the view size, the kind (sld: 0 tap, 1 slide, 2 shake, 5 twist) and sensor peaks.
 */
public class PointReportEntry {
    private float downx, downy, upx, upy, downPx, downPy, upPx, upPy;
    private long downTime, upTime, turntime;
    private int pw, ph, sld, xmaxacc, ymaxacc, zmaxacc, turnx, turny, turnz;

    public float getDownx() { return downx; }
    public void setDownx(float v) { downx = v; }
    public float getDowny() { return downy; }
    public void setDowny(float v) { downy = v; }
    public float getUpx() { return upx; }
    public void setUpx(float v) { upx = v; }
    public float getUpy() { return upy; }
    public void setUpy(float v) { upy = v; }
    public float getDownPx() { return downPx; }
    public void setDownPx(float v) { downPx = v; }
    public float getDownPy() { return downPy; }
    public void setDownPy(float v) { downPy = v; }
    public float getUpPx() { return upPx; }
    public void setUpPx(float v) { upPx = v; }
    public float getUpPy() { return upPy; }
    public void setUpPy(float v) { upPy = v; }
    public long getDownTime() { return downTime; }
    public void setDownTime(long v) { downTime = v; }
    public long getUpTime() { return upTime; }
    public void setUpTime(long v) { upTime = v; }
    public long getTurntime() { return turntime; }
    public void setTurntime(long v) { turntime = v; }
    public int getPw() { return pw; }
    public void setPw(int v) { pw = v; }
    public int getPh() { return ph; }
    public void setPh(int v) { ph = v; }
    public int getSld() { return sld; }
    public void setSld(int v) { sld = v; }
    public int getXmaxacc() { return xmaxacc; }
    public void setXmaxacc(int v) { xmaxacc = v; }
    public int getYmaxacc() { return ymaxacc; }
    public void setYmaxacc(int v) { ymaxacc = v; }
    public int getZmaxacc() { return zmaxacc; }
    public void setZmaxacc(int v) { zmaxacc = v; }
    public int getTurnx() { return turnx; }
    public void setTurnx(int v) { turnx = v; }
    public int getTurny() { return turny; }
    public void setTurny(int v) { turny = v; }
    public int getTurnz() { return turnz; }
    public void setTurnz(int v) { turnz = v; }
}
