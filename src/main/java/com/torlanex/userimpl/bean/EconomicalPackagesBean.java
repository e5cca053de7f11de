package com.torlanex.userimpl.bean;

import java.util.List;

/** Reply of the activity package lists (economical / chat-free packages). */
public class EconomicalPackagesBean {
    private List<EconomicalPackages> list;

    public List<EconomicalPackages> getList() {
        return list;
    }
}
