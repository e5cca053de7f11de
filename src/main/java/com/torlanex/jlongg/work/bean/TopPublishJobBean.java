/*
 * Carries a list of TopJobListBean entries. Each entry is a flat set of profile fields plus one
 * ForemanInfoBean, one StickInfoBean and a list of WorkTypeBean. Two getters, getWorktype_str and
 * getStickScopeStr, have no backing field: on each call they pass the current work_type or
 * stick_scope list to WorkHuntingBrowseUtil.appendList and return the StringBuilder it gives back.
 * WorkTypeBean and StickScopeBean override toString to return name and city_name, so string
 * conversion of their elements yields those values. Every other method stores or returns a field
 * reference unchanged.
 */
package com.torlanex.jlongg.work.bean;

import com.torlanex.workimpl.util.WorkHuntingBrowseUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 置顶时所需要的最新发布的点工工作
 */
public class TopPublishJobBean implements Serializable {

    /**
     * Null until set; callers must check for null before iterating.
     */
    private List<TopJobListBean> list;

    public List<TopJobListBean> getList() {
        return list;
    }

    public void setList(List<TopJobListBean> list) {
        this.list = list;
    }

    /**
     * Neither this class nor its nested classes declare a serialVersionUID, so each serialized UID
     * is computed from the class members.
     */
    public static class TopJobListBean implements Serializable {

        private int uid;
        private String real_name;
        private String telephone;
        private String head_pic;
        private int gender;
        private int idverified;
        private int scale;
        /**
         * expect_addr is a plain String here, unlike the ExpectAddrBean object used in
         * QualityServiceBean. expect_addr_str is a second string that is set separately.
         */
        private String expect_addr;
        private String expect_addr_str;
        private int work_year;
        private String introduce;
        private int role_type;
        private int is_auth;
        private int is_commando;
        private int is_company_auth;
        /**
         * foreman_info carries its own worktype_str String, which is independent of this class's
         * getWorktype_str; that getter reads work_type, not foreman_info.
         */
        private ForemanInfoBean foreman_info;
        private int edit_select_role;
        private int edit_default_select_role;
        private StickInfoBean stick_info;
        private List<WorkTypeBean> work_type;

        public List<WorkTypeBean> getWork_type() {
            return work_type;
        }

        public void setWork_type(List<WorkTypeBean> work_type) {
            this.work_type = work_type;
        }

        /**
         * Computed on every call from work_type via WorkHuntingBrowseUtil.appendList. There is no
         * stored field or setter, so the result follows the list as it is at call time, and a
         * fresh call is needed after setWork_type.
         */
        public StringBuilder getWorktype_str() {
            return WorkHuntingBrowseUtil.appendList(work_type) ;
        }

        public String getExpect_addr_str() {
            return expect_addr_str;
        }

        public void setExpect_addr_str(String expect_addr_str) {
            this.expect_addr_str = expect_addr_str;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getIdverified() {
            return idverified;
        }

        public void setIdverified(int idverified) {
            this.idverified = idverified;
        }

        public int getScale() {
            return scale;
        }

        public void setScale(int scale) {
            this.scale = scale;
        }

        public String getExpect_addr() {
            return expect_addr;
        }

        public void setExpect_addr(String expect_addr) {
            this.expect_addr = expect_addr;
        }

        public int getWork_year() {
            return work_year;
        }

        public void setWork_year(int work_year) {
            this.work_year = work_year;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getRole_type() {
            return role_type;
        }

        public void setRole_type(int role_type) {
            this.role_type = role_type;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }

        public int getIs_commando() {
            return is_commando;
        }

        public void setIs_commando(int is_commando) {
            this.is_commando = is_commando;
        }

        public int getIs_company_auth() {
            return is_company_auth;
        }

        public void setIs_company_auth(int is_company_auth) {
            this.is_company_auth = is_company_auth;
        }

        public ForemanInfoBean getForeman_info() {
            return foreman_info;
        }

        public void setForeman_info(ForemanInfoBean foreman_info) {
            this.foreman_info = foreman_info;
        }

        public int getEdit_select_role() {
            return edit_select_role;
        }

        public void setEdit_select_role(int edit_select_role) {
            this.edit_select_role = edit_select_role;
        }

        public int getEdit_default_select_role() {
            return edit_default_select_role;
        }

        public void setEdit_default_select_role(int edit_default_select_role) {
            this.edit_default_select_role = edit_default_select_role;
        }

        public StickInfoBean getStick_info() {
            return stick_info;
        }

        public void setStick_info(StickInfoBean stick_info) {
            this.stick_info = stick_info;
        }

        /**
         * A code/name pair whose toString returns only name, or null when name is unset. That is
         * the text an element of work_type gives under string conversion.
         */
        public static class WorkTypeBean implements Serializable {

            private int code;
            private String name;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public String toString() {
                return name;
            }
        }

        public static class ForemanInfoBean implements Serializable {

            private int scale;
            private String worktype_str;
            private String own_worktype_scale;
            /**
             * Both element types are left open as wildcards, so elements read back only as Object.
             */
            private List<?> worktype;
            private List<?> protype;

            public int getScale() {
                return scale;
            }

            public void setScale(int scale) {
                this.scale = scale;
            }

            public String getWorktype_str() {
                return worktype_str;
            }

            public void setWorktype_str(String worktype_str) {
                this.worktype_str = worktype_str;
            }

            public String getOwn_worktype_scale() {
                return own_worktype_scale;
            }

            public void setOwn_worktype_scale(String own_worktype_scale) {
                this.own_worktype_scale = own_worktype_scale;
            }

            public List<?> getWorktype() {
                return worktype;
            }

            public void setWorktype(List<?> worktype) {
                this.worktype = worktype;
            }

            public List<?> getProtype() {
                return protype;
            }

            public void setProtype(List<?> protype) {
                this.protype = protype;
            }
        }

        /**
         * Pinning details: an int status and an int day count, stick_time and create_time kept as
         * unparsed Strings, and the list of scope cities.
         */
        public static class StickInfoBean implements Serializable {

            private int stick_status;
            private String stick_time;
            private String create_time;
            private int stick_day;
            private List<StickScopeBean> stick_scope;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            /**
             * Built on each call from stick_scope via WorkHuntingBrowseUtil.appendList, with no
             * backing field. StickScopeBean.toString supplies each element's city_name whenever an
             * element is converted to text.
             */
            public StringBuilder getStickScopeStr() {
                return WorkHuntingBrowseUtil.appendList(stick_scope);
            }

            public int getStick_status() {
                return stick_status;
            }

            public void setStick_status(int stick_status) {
                this.stick_status = stick_status;
            }

            public String getStick_time() {
                return stick_time;
            }

            public void setStick_time(String stick_time) {
                this.stick_time = stick_time;
            }

            public int getStick_day() {
                return stick_day;
            }

            public void setStick_day(int stick_day) {
                this.stick_day = stick_day;
            }

            public List<StickScopeBean> getStick_scope() {
                return stick_scope;
            }

            public void setStick_scope(List<StickScopeBean> stick_scope) {
                this.stick_scope = stick_scope;
            }

            public static class StickScopeBean implements Serializable {

                private String city_code;
                private String city_name;

                public String getCity_code() {
                    return city_code;
                }

                /**
                 * Returns city_name alone and drops city_code; the result is null when city_name
                 * is unset.
                 */
                @Override
                public String toString() {
                    return city_name ;
                }

                public void setCity_code(String city_code) {
                    this.city_code = city_code;
                }

                public String getCity_name() {
                    return city_name;
                }

                public void setCity_name(String city_name) {
                    this.city_name = city_name;
                }
            }
        }
    }
}
