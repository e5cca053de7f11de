package com.library.signinretrosign.bean;

/**
 * The face verification ticket from the sign backend: the verification token (status), the id of
 * the verification record, and is_call = 1 when a pass must be reported back to the backend.
 */
public class FaceTokenBean {
    private String status;
    private String id;
    private int is_call;

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public int getIs_call() {
        return is_call;
    }
}
