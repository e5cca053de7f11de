package com.torlanex.library.base.bean;

import java.io.Serializable;

/**
 * A user as the backend describes one: id, phone, real name and avatar path.
 */
public class UserInfo implements Serializable {
    private int uid;
    private String telephone;
    private String real_name;
    private String head_pic;

    public int getUid() {
        return uid;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getHead_pic() {
        return head_pic;
    }
}
