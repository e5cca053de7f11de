/*
 * Holds the detail of one sign-in record: the allowed place (CoordinateInfoBean), the signer as a
 * UserInfo from the shared base library, what was recorded (SignInfoBean) and, when present, the
 * user described by agent_user_info. The outer object only holds references to these parts and
 * adds two scalar values, has_trace and belong_sign_time. Each getter returns exactly what its
 * setter stored, and none of the classes declared here implements Serializable.
 */
package com.library.signinretrosign.bean;

import com.torlanex.library.base.bean.UserInfo;

import java.util.List;

public class SignInDetailBean {

    private CoordinateInfoBean coordinate_info;
    private UserInfo user_info;
    private SignInfoBean sign_info;
    /**
     * An int, so it reads 0 when the value was never set.
     */
    private int has_trace;
    /**
     * A boxed Long, unlike the other scalars, so it can be null; unboxing a null result into a
     * long throws NullPointerException.
     */
    private Long belong_sign_time;
    /**
     * Null until set, so callers must check it before reading uid or any other field.
     */
    private AgentUserInfoBean agent_user_info;

    public CoordinateInfoBean getCoordinate_info() {
        return coordinate_info;
    }

    public void setCoordinate_info(CoordinateInfoBean coordinate_info) {
        this.coordinate_info = coordinate_info;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public SignInfoBean getSign_info() {
        return sign_info;
    }

    public void setSign_info(SignInfoBean sign_info) {
        this.sign_info = sign_info;
    }

    public int getHas_trace() {
        return has_trace;
    }

    public void setHas_trace(int has_trace) {
        this.has_trace = has_trace;
    }

    public Long getBelong_sign_time() {
        return belong_sign_time;
    }

    public void setBelong_sign_time(Long belong_sign_time) {
        this.belong_sign_time = belong_sign_time;
    }

    public AgentUserInfoBean getAgent_user_info() {
        return agent_user_info;
    }

    public void setAgent_user_info(AgentUserInfoBean agent_user_info) {
        this.agent_user_info = agent_user_info;
    }

    /**
     * coordinate keeps the pair in one String with the two numbers separated by a comma, as in the
     * sample; nothing here splits or checks it, so callers parse it themselves, while sign_scope
     * is an int.
     */
    public static class CoordinateInfoBean {
        /**
         * coordinate : 111.1111,22.2222
         * sign_scope : 100
         */

        private String coordinate;
        private int sign_scope;

        public int getSign_scope() {
            return sign_scope;
        }

        public void setSign_scope(int sign_scope) {
            this.sign_scope = sign_scope;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }
    }

    /**
     * The sign event itself; its coordinate is a separate field from CoordinateInfoBean's
     * coordinate, and the two are set independently.
     */
    public static class SignInfoBean {
        /**
         * sign_time : 1522455413
         * sign_type : 1
         * sign_way : 0
         * sign_addr : xxx市xxx小区
         * sign_addr_detail : xxx座xxx房
         * remark : 签到备注
         * water_mark_pic : /ver2/qxb_app_media/tc/9.jpeg
         * outwork : 2
         */

        private int sign_time;
        /**
         * sign_time above is an int, so it holds values up to 2147483647. This field, sign_way and
         * outwork read 0 when never set, and the sample shows 0 as a sent sign_way, so an unset
         * value looks the same as that one.
         */
        private int sign_type;
        private int sign_way;
        private String coordinate;
        private String sign_addr;
        private String sign_addr_detail;
        private String remark;
        private String water_mark_pic;
        private int outwork;
        /**
         * Not in the sample above; stays null unless set, and a null result differs from an empty
         * list.
         */
        private List<String> image_list;

        public int getSign_time() {
            return sign_time;
        }

        public void setSign_time(int sign_time) {
            this.sign_time = sign_time;
        }

        public int getSign_type() {
            return sign_type;
        }

        public void setSign_type(int sign_type) {
            this.sign_type = sign_type;
        }

        public int getSign_way() {
            return sign_way;
        }

        public void setSign_way(int sign_way) {
            this.sign_way = sign_way;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        public String getSign_addr() {
            return sign_addr;
        }

        public void setSign_addr(String sign_addr) {
            this.sign_addr = sign_addr;
        }

        public String getSign_addr_detail() {
            return sign_addr_detail;
        }

        public void setSign_addr_detail(String sign_addr_detail) {
            this.sign_addr_detail = sign_addr_detail;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getWater_mark_pic() {
            return water_mark_pic;
        }

        public void setWater_mark_pic(String water_mark_pic) {
            this.water_mark_pic = water_mark_pic;
        }

        public List<String> getImage_list() {
            return image_list;
        }

        public void setImage_list(List<String> image_list) {
            this.image_list = image_list;
        }

        public int getOutwork() {
            return outwork;
        }

        public void setOutwork(int outwork) {
            this.outwork = outwork;
        }
    }

    /**
     * uid is an int while telephone, real_name and head_pic are Strings; head_pic, as in the
     * sample, is a path string kept exactly as given.
     */
    public static class AgentUserInfoBean {
        /**
         * uid : 1234
         * head_pic : /ver2/default/head_pic/5c6d55f8a15c8.png
         */

        private int uid;
        private String telephone;
        private String real_name;
        private String head_pic;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }
    }
}
