package com.jz.basic.tools.permissionx.bean;

/**
 * Texts and icon of one permission request: the reason dialog shows the "granted" part (icon,
 * openPermContent, grantedPermContent, grantRightText), the go-to-settings dialog the "denied" part.
 */
public class PermissionBean {
    private String grantedPermContent;
    private String openPermContent;
    private int openPermDrawable;
    private String deniedPermistitle;
    private String deniedPermisContent;
    private String deniedLeftText;
    private String grantRightText;

    public String getGrantedPermContent() {
        return grantedPermContent;
    }

    public void setGrantedPermContent(String grantedPermContent) {
        this.grantedPermContent = grantedPermContent;
    }

    public String getOpenPermContent() {
        return openPermContent;
    }

    public void setOpenPermContent(String openPermContent) {
        this.openPermContent = openPermContent;
    }

    public int getOpenPermDrawable() {
        return openPermDrawable;
    }

    public void setOpenPermDrawable(int openPermDrawable) {
        this.openPermDrawable = openPermDrawable;
    }

    public String getDeniedPermistitle() {
        return deniedPermistitle;
    }

    public void setDeniedPermistitle(String deniedPermistitle) {
        this.deniedPermistitle = deniedPermistitle;
    }

    public String getDeniedPermisContent() {
        return deniedPermisContent;
    }

    public void setDeniedPermisContent(String deniedPermisContent) {
        this.deniedPermisContent = deniedPermisContent;
    }

    public String getDeniedLeftText() {
        return deniedLeftText;
    }

    public void setDeniedLeftText(String deniedLeftText) {
        this.deniedLeftText = deniedLeftText;
    }

    public String getGrantRightText() {
        return grantRightText;
    }

    public void setGrantRightText(String grantRightText) {
        this.grantRightText = grantRightText;
    }
}
