package com.library.signinretrosign.bean;

/**
 * The query of the abnormal (to be replenished) sign records: a page of one group and class.
 */
public class AdditionalParmsBean {
    private String group_id;
    private String class_type;
    private int pg;
    private int pagesize;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public int getPg() {
        return pg;
    }

    public void setPg(int pg) {
        this.pg = pg;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
