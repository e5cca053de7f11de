package com.jz.common.bean;

import java.util.List;

/** One recruitment post of the user. */
public class MyRecruitItemBean {
    private long id;
    private String title;
    private List<String> lv3_work_type_tags;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getLv3_work_type_tags() {
        return lv3_work_type_tags;
    }
}
