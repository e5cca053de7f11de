/*
 * Holds the data for a list of a user's published recruitment demands: an outer bean with two
 * counters and two lists, plus nested beans for each list entry, its promotion settings and its
 * pinning (stick) details. Every type is plain fields with getters and setters and no logic. Each
 * value, including every list and nested object, stays at its default (0, 0.0 or null) until a
 * setter assigns it. The nested classes are static, so each can be created without an outer
 * instance, and StickCity is shared by the per-entry city list and by the stick scope inside
 * StickInfoBean.
 */
package com.torlanex.userimpl.ui.recruitbrowse;

import java.io.Serializable;
import java.util.List;

public class MyPublishRecruitBean implements Serializable {
    /**
     * Stored as an int rather than a boolean, so callers compare it with numeric codes; it reads 0
     * when never set.
     */
    private int is_buy_stick;
    /**
     * Outer-level count; ProjectListBean has its own red_num, and no code here keeps the two in
     * step.
     */
    private int red_num;
    /**
     * project_list and list share an element type but are independent fields: nothing here copies
     * or merges one into the other, and either may be null while the other is filled.
     */
    private List<ProjectListBean> project_list;
    private List<ProjectListBean> list;

    public int getIs_buy_stick() {
        return is_buy_stick;
    }

    public void setIs_buy_stick(int is_buy_stick) {
        this.is_buy_stick = is_buy_stick;
    }

    public int getRed_num() {
        return red_num;
    }

    public void setRed_num(int red_num) {
        this.red_num = red_num;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean.
     */
    public List<ProjectListBean> getProject_list() {
        return project_list;
    }

    /**
     * Keeps the given reference, so later changes to the caller's list also show through this
     * bean.
     */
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
     * One published demand entry, with numeric codes in int or double fields and amounts, times
     * and texts mostly in String fields.
     */
    public static class ProjectListBean implements Serializable {

        private int new_stick_status;  //置顶按钮的显示  0 不显示 2 应用商店 1 申请置顶
        private int pid;   //需求ID
        private int pub_type;  //0平台任务 1商家同款 2增值服务 3体验式任务 4以岗招人
        private int uid;   //用户uid
        private String pro_title;  //需求标题
        /**
         * money and max_money are Strings, so a range check or sum needs parsing first, and the
         * caller must handle a null or non-numeric value.
         */
        private String money;  //开始报名金额
        private String max_money;  //结束报名金额
        private String unit;  //单位
        private String pro_description;  //需求详情描述
        private String balance_way;  //付款方式
        /**
         * approval_integral is a String while is_show_integral is a double; they are separate
         * values and nothing here converts between them.
         */
        private String approval_integral;  //需求审核积分
        /**
         * Being a double, only an exact 0.0 hides the layer; a tiny value such as 0.0001 still
         * counts as greater than zero.
         */
        private double is_show_integral;  // 0.0不显示 大于0显示  积分浮层显示积分数
        private int review_count;  //审核笔数
        /**
         * Held as a double though the listed codes are whole numbers: 1.0 == 1 is true in Java
         * after widening, but a value such as 1.0000001 would match no code.
         */
        private double orther_id;  //0 展位 1 项目 2 专题 其他
        private int exposure_num;  //需求曝光量
        private int role_type;//角色ID
        private int is_collect;//是否已收藏
        private int is_closed;  // 是否截止需求和经理操作app展示用的
        private int notice_flag;  //1 平台公告需求 2表示发布需求  其他无新标识
        /**
         * Uses the same StickCity type as StickInfoBean.stick_scope; null until set.
         */
        private List<StickCity> stick_info_list;
        private int is_company_auth;
        private int is_full_tag;
        private int is_worker;
        private int is_show_refresh_tag;  //如果置顶 红色刷新标志是否显示  0 不显示 1 显示
        private int status;     //需求在微社区的状态  0未审核 1审核中 2拒绝 3 接受 4 关闭 5回收站 6预订中 7拒绝通知中心 9技工 10不是技工
        /**
         * Named in camel case unlike the other fields, so any mapping that goes by field name must
         * use fragmentType exactly.
         */
        private int fragmentType; //0 已发布 1进行中 2已结束 3已置顶
        /**
         * A long, while create_time is a double; this code fixes the unit of neither, so convert
         * both the same way before comparing them.
         */
        private long deadline;//置顶截止时间
        private String show_name;
        private int enterprise_id;
        private String reason_content;
        private String create_time_minute; //创建时间 时分
        /**
         * Kept apart from create_time_minute; setting one never updates the other.
         */
        private double create_time; //创建时间
        private int work_type; // 1 点击可沟通  2 点击不可沟通
        /**
         * A plain int count; any "+" display for large values has to be built by the caller from
         * this number.
         */
        private int viewNum; // 浏览量大于1万   +
        /**
         * Nested promotion settings; null until set, so callers must check before reading its
         * fields.
         */
        private OperationPubBean operation_pub;
        private int red_num;
        /**
         * Pinning details; null until set, independent of the flat new_stick_status and
         * is_show_refresh_tag fields.
         */
        private StickInfoBean stick_info;  //置顶信息

        private int is_accurate_job; // 精准需求标记 0 默认，普通需求 1 精准需求
        /**
         * city_code and city_code_name are independent Strings; nothing checks that the name
         * matches the code.
         */
        private String city_code;
        private String city_code_name;


        public int getEnterprise_id() {
            return enterprise_id;
        }

        public void setEnterprise_id(int enterprise_id) {
            this.enterprise_id = enterprise_id;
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

        /**
         * Promotion settings for a demand; as the example values show, city code and names are
         * Strings while hours and flags are ints.
         */
        public static class OperationPubBean implements Serializable {
            /**
             * is_operation_pub : 1     是否是小编推需求  0否 1是
             * can_top : 0              是否可以置顶 0不可以 1可以
             * free_top_status : 0      是否是免费置顶  1免费置顶
             * top_hour : 24            置顶置顶 小时
             * top_city_code : 1919893  置顶 城市编码
             * top_city_name : 福州       置顶 城市
             * top_city_short_name : 福州   置顶 城市简称
             */

            private int is_operation_pub;
            /**
             * can_top and free_top_status are separate flags; setting free_top_status to 1 does
             * not by itself change can_top.
             */
            private int can_top;
            private int free_top_status;
            /**
             * Whole hours as an int, for example 24 for one day; spans shorter than one hour
             * cannot be expressed.
             */
            private int top_hour;
            /**
             * Kept as a String, so leading zeros or non-digit codes pass through unchanged.
             */
            private String top_city_code;
            private String top_city_name;
            private String top_city_short_name;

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
        }


        public List<StickCity> getStick_info_list() {
            return stick_info_list;
        }

        public void setStick_info_list(List<StickCity> stick_info_list) {
            this.stick_info_list = stick_info_list;
        }


        /**
         * City entry reused by stick_info_list and StickInfoBean.stick_scope; every field is a
         * String, so expire_time must be parsed before any date comparison.
         */
        public static class StickCity implements Serializable {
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
         * Pinning details for one demand; day_num and stick_day are Strings, so showing progress
         * such as day 1 of 20 needs both parsed first, for example 20 - 1 = 19 days left.
         */
        public static class StickInfoBean implements Serializable {
            /**
             * stick_status : 0                    1已置顶
             * stick_time : 2小时                  0刷新
             * create_time :                       置顶开始日期
             * day_num : 1                         累计天数
             * stick_day : 20                      置顶总天数
             * stick_scope : []                    置顶城市范围
             */

            private int stick_status;
            /**
             * Free text such as the example "2小时", not a number, so it can be shown as is but not
             * used in arithmetic.
             */
            private String stick_time;
            /**
             * A String here, whereas ProjectListBean.create_time is a double, though the names
             * match.
             */
            private String create_time;
            private String day_num;
            private String stick_day;
            /**
             * May be null or empty, and the two differ, so a caller checking for any scope must
             * test both.
             */
            private List<StickCity> stick_scope;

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
             * Returns the stored list itself, so edits through the result change this bean.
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
