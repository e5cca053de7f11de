package com.library.signinretrosign.bean;

/**
 * The query of the members one may sign in for (agent sign-in) in a group and class.
 */
public class LaborParmasBean {
    private String group_id;
    private String class_type;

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
}
