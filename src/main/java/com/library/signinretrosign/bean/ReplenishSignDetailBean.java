package com.library.signinretrosign.bean;

/**
 * A replenish application as the backend holds it.
 */
public class ReplenishSignDetailBean {
    private String id;
    private String group_id;
    private String class_type;
    private long sign_time;
    private int sign_type;
    private String reason;
    private String status_str;

    public String getId() {
        return id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getClass_type() {
        return class_type;
    }

    public long getSign_time() {
        return sign_time;
    }

    public int getSign_type() {
        return sign_type;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus_str() {
        return status_str;
    }
}
