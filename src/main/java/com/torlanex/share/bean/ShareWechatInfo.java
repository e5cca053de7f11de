package com.torlanex.share.bean;

import android.graphics.Bitmap;

/**
 * What a WeChat share sends: title, description, the landing page (redirect_url), the image source
 * (icon), the loaded image (share_pic_bitmap) and, for a mini program card, the mini program.
 */
public class ShareWechatInfo {
    private String title;
    private String describe;
    private String icon;
    private String redirect_url;
    private transient Bitmap share_pic_bitmap;
    private MiniProgramBean mini_program;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public Bitmap getShare_pic_bitmap() {
        return share_pic_bitmap;
    }

    public void setShare_pic_bitmap(Bitmap share_pic_bitmap) {
        this.share_pic_bitmap = share_pic_bitmap;
    }

    public MiniProgramBean getMini_program() {
        return mini_program;
    }

    public void setMini_program(MiniProgramBean mini_program) {
        this.mini_program = mini_program;
    }
}
