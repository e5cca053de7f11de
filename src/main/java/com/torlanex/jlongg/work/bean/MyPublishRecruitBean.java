/*
 * Holds the result for a user's posted recruitment items: two lists of entries, a red count and a
 * bought-sticky flag at the top, and per entry a ProjectListBean with ids, status flags, pay text,
 * time values, sharing data, tags and sticky details. As in MyPublishJobBean, every accessor only
 * stores or returns its field; nothing is checked, derived or ordered. ProjectListBean nests
 * OperationPubBean for top-placement options and StickInfoBean for sticky state. StickCity is the
 * element type of both stick_info_list and stick_scope. Unset numbers read as 0 and unset
 * references as null.
 */
package com.torlanex.jlongg.work.bean;

import com.torlanex.jlongg.main.bean.Share;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure; adding,
 * removing or retyping a member changes it, and previously serialized copies then fail to load.
 */
public class MyPublishRecruitBean implements Serializable {
    private List<ProjectListBean> project_list;
    /**
     * This top-level count is separate from each entry's red_num and is never summed from them;
     * entries holding 2 and 3 leave it at whatever was set, 0 by default.
     */
    private int red_num;

    public int getIs_buy_stick() {
        return is_buy_stick;
    }

    public void setIs_buy_stick(int is_buy_stick) {
        this.is_buy_stick = is_buy_stick;
    }

    private int is_buy_stick;

    public int getRed_num() {
        return red_num;
    }

    public void setRed_num(int red_num) {
        this.red_num = red_num;
    }

    /**
     * Returns the stored list itself, so changes made through the result are seen by every other
     * holder of this bean; null until set.
     */
    public List<ProjectListBean> getProject_list() {
        return project_list;
    }

    public void setProject_list(List<ProjectListBean> project_list) {
        this.project_list = project_list;
    }

    public List<ProjectListBean> getList() {
        return list;
    }

    public void setList(List<ProjectListBean> list) {
        this.list = list;
    }

    /**
     * list and project_list hold the same element type but are independent fields; nothing copies
     * between them, so code reading one never sees entries set only on the other.
     */
    private List<ProjectListBean> list;


    /**
     * One posted item. Most flags are ints, where a missing value reads as 0, so 0 cannot tell
     * "off" from "not sent"; create_time, orther_id and is_show_integral are doubles instead.
     */
    public static class ProjectListBean implements Serializable {

        private int is_full_tag;
        private int role_type;
        private OperationPubBean operation_pub;
        private int fragmentType;
        private Share share;
        private int exposure_num;
        private int new_stick_status;
        /**
         * money and max_money are text, not numbers; any range check or sort must parse them and
         * cope with null or non-numeric content.
         */
        private String max_money;
        private int is_company_auth;
        private int enterprise_id;
        private int work_type;
        private int review_count;
        private int viewNum;
        private int red_num;
        private int is_closed;
        private int is_show_refresh_tag;
        private int pid;
        private String reason_content;
        private int uid;
        private int status;
        /**
         * Time appears in three unrelated forms: create_time as double, create_time_minute as
         * String and deadline as long, and none is derived from another. A large double prints in
         * exponent form, for example 1500000000.0 becomes "1.5E9", so convert it to long before
         * formatting it.
         */
        private double create_time;
        private int is_collect;
        private String pro_title;
        private String show_name;
        private String approval_integral;
        private String money;
        private int is_accurate_job;
        private int is_worker;//是否是小小工作（1是0否）
        /**
         * Refers to the StickInfoBean nested in ProjectListBean, not the one in MyPublishJobBean;
         * code that has both in scope must qualify it as
         * MyPublishRecruitBean.ProjectListBean.StickInfoBean.
         */
        private StickInfoBean stick_info;
        private String city_code;
        private String city_code_name;
        private int notice_flag;
        private String unit;
        private int pub_type;
        private String create_time_minute;
        /**
         * An id held as a double prints with a fraction, for example 12345 becomes "12345.0", so
         * cast it to long before using it in lookups or as text.
         */
        private double orther_id;
        private String balance_way;
        private long deadline;
        /**
         * A double flag that sits beside the String approval_integral; compare it numerically with
         * 1, since it prints as 1.0.
         */
        private double is_show_integral;
        private String pro_description;
        /**
         * Shares StickCity with stick_info.stick_scope, but the two lists are separate; filling
         * one leaves the other null.
         */
        private List<StickCity> stick_info_list;
        /**
         * WorkInfo is used without an import, so it resolves to a class in this same package; the
         * list holds its nested PropertiesLabel entries.
         */
        private List<WorkInfo.PropertiesLabel> work_type_tags;

        public int getEnterprise_id() {
            return enterprise_id;
        }

        public void setEnterprise_id(int enterprise_id) {
            this.enterprise_id = enterprise_id;
        }

        /**
         * Returns the stored list reference, not a copy, and is null when no tags were set.
         */
        public List<WorkInfo.PropertiesLabel> getWork_type_tags() {
            return work_type_tags;
        }

        public void setWork_type_tags(List<WorkInfo.PropertiesLabel> work_type_tags) {
            this.work_type_tags = work_type_tags;
        }

        public String getShow_name() {
            return show_name;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
        }

        public int getPub_type() {
            return pub_type;
        }

        public void setPub_type(int pub_type) {
            this.pub_type = pub_type;
        }

        public long getDeadline() {
            return deadline;
        }

        public void setDeadline(long deadline) {
            this.deadline = deadline;
        }

        public int getWork_type() {
            return work_type;
        }

        public void setWork_type(int work_type) {
            this.work_type = work_type;
        }

        public int getRed_num() {
            return red_num;
        }

        public void setRed_num(int red_num) {
            this.red_num = red_num;
        }

        public int getViewNum() {
            return viewNum;
        }

        public void setViewNum(int viewNum) {
            this.viewNum = viewNum;
        }

        public int getIs_accurate_job() {
            return is_accurate_job;
        }

        public void setIs_accurate_job(int is_accurate_job) {
            this.is_accurate_job = is_accurate_job;
        }

        public String getCity_code() {
            return city_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public String getCity_code_name() {
            return city_code_name;
        }

        public void setCity_code_name(String city_code_name) {
            this.city_code_name = city_code_name;
        }

        public StickInfoBean getStick_info() {
            return stick_info;
        }

        public void setStick_info(StickInfoBean stick_info) {
            this.stick_info = stick_info;
        }

        public int getNotice_flag() {
            return notice_flag;
        }

        public void setNotice_flag(int notice_flag) {
            this.notice_flag = notice_flag;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getPro_title() {
            return pro_title;
        }

        public void setPro_title(String pro_title) {
            this.pro_title = pro_title;
        }

        public String getCreate_time_minute() {
            return create_time_minute;
        }

        public void setCreate_time_minute(String create_time_minute) {
            this.create_time_minute = create_time_minute;
        }

        public double getCreate_time() {
            return create_time;
        }

        public void setCreate_time(double create_time) {
            this.create_time = create_time;
        }

        public String getPro_description() {
            return pro_description;
        }

        public void setPro_description(String pro_description) {
            this.pro_description = pro_description;
        }

        public String getApproval_integral() {
            return approval_integral;
        }

        public void setApproval_integral(String approval_integral) {
            this.approval_integral = approval_integral;
        }

        public double getIs_show_integral() {
            return is_show_integral;
        }

        public void setIs_show_integral(double is_show_integral) {
            this.is_show_integral = is_show_integral;
        }

        public int getRole_type() {
            return role_type;
        }

        public void setRole_type(int role_type) {
            this.role_type = role_type;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public int getIs_closed() {
            return is_closed;
        }

        public void setIs_closed(int is_closed) {
            this.is_closed = is_closed;
        }

        public int getIs_company_auth() {
            return is_company_auth;
        }

        public void setIs_company_auth(int is_company_auth) {
            this.is_company_auth = is_company_auth;
        }

        public int getIs_full_tag() {
            return is_full_tag;
        }

        public void setIs_full_tag(int is_full_tag) {
            this.is_full_tag = is_full_tag;
        }

        public int getReview_count() {
            return review_count;
        }

        public void setReview_count(int review_count) {
            this.review_count = review_count;
        }

        public int getIs_show_refresh_tag() {
            return is_show_refresh_tag;
        }

        public void setIs_show_refresh_tag(int is_show_refresh_tag) {
            this.is_show_refresh_tag = is_show_refresh_tag;
        }

        public double getOrther_id() {
            return orther_id;
        }

        public void setOrther_id(double orther_id) {
            this.orther_id = orther_id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMax_money() {
            return max_money;
        }

        public void setMax_money(String max_money) {
            this.max_money = max_money;
        }

        public String getBalance_way() {
            return balance_way;
        }

        public void setBalance_way(String balance_way) {
            this.balance_way = balance_way;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getExposure_num() {
            return exposure_num;
        }

        public void setExposure_num(int exposure_num) {
            this.exposure_num = exposure_num;
        }

        public OperationPubBean getOperation_pub() {
            return operation_pub;
        }

        public void setOperation_pub(OperationPubBean operation_pub) {
            this.operation_pub = operation_pub;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Share getShare() {
            return share;
        }

        public void setShare(Share share) {
            this.share = share;
        }

        public int getNew_stick_status() {
            return new_stick_status;
        }

        public void setNew_stick_status(int new_stick_status) {
            this.new_stick_status = new_stick_status;
        }

        public String getReason_content() {
            return reason_content;
        }

        public void setReason_content(String reason_content) {
            this.reason_content = reason_content;
        }

        public int getIs_worker() {
            return is_worker;
        }

        public void setIs_worker(int is_worker) {
            this.is_worker = is_worker;
        }

        public int getFragmentType() {
            return fragmentType;
        }

        public void setFragmentType(int fragmentType) {
            this.fragmentType = fragmentType;
        }

        public List<StickCity> getStick_info_list() {
            return stick_info_list;
        }

        public void setStick_info_list(List<StickCity> stick_info_list) {
            this.stick_info_list = stick_info_list;
        }

        /**
         * Top-placement options for an entry: two flags, a free-top status, an hour count and a
         * target city as code, full name and short name. Its fields are declared after the
         * accessors, which Java allows. The city code is never checked against the names.
         */
        public static class OperationPubBean implements Serializable {
            private int is_operation_pub;
            private int can_top;

            public int getIs_operation_pub() {
                return is_operation_pub;
            }

            public void setIs_operation_pub(int is_operation_pub) {
                this.is_operation_pub = is_operation_pub;
            }

            public int getCan_top() {
                return can_top;
            }

            public void setCan_top(int can_top) {
                this.can_top = can_top;
            }

            public int getFree_top_status() {
                return free_top_status;
            }

            public void setFree_top_status(int free_top_status) {
                this.free_top_status = free_top_status;
            }

            /**
             * An int, so a missing hour count reads as 0, the same as an explicit zero.
             */
            public int getTop_hour() {
                return top_hour;
            }

            public void setTop_hour(int top_hour) {
                this.top_hour = top_hour;
            }

            public String getTop_city_code() {
                return top_city_code;
            }

            public void setTop_city_code(String top_city_code) {
                this.top_city_code = top_city_code;
            }

            public String getTop_city_name() {
                return top_city_name;
            }

            public void setTop_city_name(String top_city_name) {
                this.top_city_name = top_city_name;
            }

            public String getTop_city_short_name() {
                return top_city_short_name;
            }

            public void setTop_city_short_name(String top_city_short_name) {
                this.top_city_short_name = top_city_short_name;
            }

            private int free_top_status;
            private int top_hour;
            private String top_city_code;
            private String top_city_name;
            private String top_city_short_name;


        }

        /**
         * expire_time is kept as display text in the month-and-day form of the sample, with no
         * year, so it cannot be compared or sorted as a date without parsing it and assuming a
         * year.
         */
        public static class StickCity implements Serializable {
            /**
             * city_code : 370100
             * city_name : 济南
             * expire_time : 3月26日
             */

            private String city_code;
            private String city_name;
            private String expire_time;

            public String getCity_code() {
                return city_code;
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

            public String getExpire_time() {
                return expire_time;
            }

            public void setExpire_time(String expire_time) {
                this.expire_time = expire_time;
            }
        }

        /**
         * Compared with MyPublishJobBean.StickInfoBean it adds day_num, stick_day, create_time and
         * the stick_scope city list. day_num and stick_day are Strings, so any day arithmetic
         * needs parsing. Its create_time is a String while the enclosing entry's create_time is a
         * double.
         */
        public static class StickInfoBean implements Serializable {
            private int stick_status;
            private String day_num;
            private String create_time;
            private String stick_day;
            private List<StickCity> stick_scope;
            private String stick_time;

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

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getDay_num() {
                return day_num;
            }

            public void setDay_num(String day_num) {
                this.day_num = day_num;
            }

            public String getStick_day() {
                return stick_day;
            }

            public void setStick_day(String stick_day) {
                this.stick_day = stick_day;
            }

            /**
             * Returns the stored list itself or null; edits made through it change this bean, and
             * it is never synced with the entry's stick_info_list.
             */
            public List<StickCity> getStick_scope() {
                return stick_scope;
            }

            public void setStick_scope(List<StickCity> stick_scope) {
                this.stick_scope = stick_scope;
            }
        }
    }
}
