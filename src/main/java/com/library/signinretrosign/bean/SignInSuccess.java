package com.library.signinretrosign.bean;

import java.util.List;

/**
 * A sign-in the backend recorded.
 */
public class SignInSuccess {
    private String id;
    private long sign_time;
    private int sign_type;
    private String sign_addr;
    private List<String> image_list;

    public String getId() {
        return id;
    }

    public long getSign_time() {
        return sign_time;
    }

    public int getSign_type() {
        return sign_type;
    }

    public String getSign_addr() {
        return sign_addr;
    }

    public List<String> getImage_list() {
        return image_list;
    }
}
