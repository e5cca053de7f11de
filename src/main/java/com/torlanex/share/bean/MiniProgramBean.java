package com.torlanex.share.bean;

/**
 * A WeChat mini program: its original id (app_id) and the page path to open.
 */
public class MiniProgramBean {
    private String app_id;
    private String path;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
