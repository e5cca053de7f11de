// Stand-in for the Baidu OCPC conversion SDK (com.baidu.mobads.action): the calls the app makes; it sends nothing.
package com.baidu.mobads.action;

public class BaiduAction {
    public static void setOaid(String oaid) {
    }

    public static void setPrivacyStatus(int status) {
    }
}
