package com.my.adpoymer.edimob.model.edimob;

/** Interaction settings of an own-exchange ad: switch (sw), daily clicks (fre), minutes apart (dis), shake / twist / slide thresholds, entry animation, close-button clicks. */
public class OptimizeObject {
    private int sw;
    private int fre;
    private int dis;
    private String shake;
    private String twist;
    private String slide;
    private int animationType;
    private boolean closeBtnClick;

    public int getSw() { return sw; }
    public void setSw(int sw) { this.sw = sw; }
    public int getFre() { return fre; }
    public void setFre(int fre) { this.fre = fre; }
    public int getDis() { return dis; }
    public void setDis(int dis) { this.dis = dis; }
    public String getShake() { return shake; }
    public void setShake(String shake) { this.shake = shake; }
    public String getTwist() { return twist; }
    public void setTwist(String twist) { this.twist = twist; }
    public String getSlide() { return slide; }
    public void setSlide(String slide) { this.slide = slide; }
    public int getAnimationType() { return animationType; }
    public void setAnimationType(int animationType) { this.animationType = animationType; }
    public boolean isCloseBtnClick() { return closeBtnClick; }
    public void setCloseBtnClick(boolean closeBtnClick) { this.closeBtnClick = closeBtnClick; }
}
