/*
 * Serializable holder for a contact_us string with a getter and setter, plus a private
 * wechat_customer string that has no accessor.
 */
package com.torlanex.jlongg.work.bean;

import java.io.Serializable;

/**
 * 微信客服的bean
 */
public class WeChatCustomer implements Serializable {

    private String contact_us;
    private String wechat_customer;

    public String getContact_us() {
        return contact_us;
    }

    public void setContact_us(String contact_us) {
        this.contact_us = contact_us;
    }


}
