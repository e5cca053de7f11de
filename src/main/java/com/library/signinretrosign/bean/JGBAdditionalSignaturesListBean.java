package com.library.signinretrosign.bean;

/**
 * One abnormal sign record: a replenish application and its state.
 */
public class JGBAdditionalSignaturesListBean {
    private String id;
    private long sign_time;
    private int sign_type;
    private String reason;
    private String status_str;

    public String getId() {
        return id;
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
