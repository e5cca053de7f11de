/*
 * Plain data holders for a list of published recruitment posts. The outer bean carries page-level
 * counters and two lists of ProjectListBean items. Each item nests its pinning details, pinned
 * cities, operation settings, work-type tags and salary. There is no logic beyond getters and
 * setters, so every field keeps its Java default (0, 0.0, false or null) until a setter or a
 * field-populating deserializer fills it. Nested classes are static and hold no reference to the
 * outer instance, so an item can be kept and passed around on its own.
 */
package com.torlanex.workimpl.bean.mypublishrecruit;

import com.torlanex.workimpl.bean.workrelated.ShareOfWork;
import com.jz.common.bean.MassBombBean;

import java.io.Serializable;
import java.util.List;

/**
 * Field names are kept in snake_case. Any code that maps data onto this class by field name
 * depends on these names staying exactly as they are, so renaming a field silently changes what it
 * binds to.
 */
public class MyPublishRecruitBean implements Serializable {

    /**
     * Stored as a raw int. The bean neither validates nor interprets the value, so callers compare
     * it themselves; an unset value reads as 0.
     */
    private int is_buy_stick;
    /**
     * Page-level counterpart of ProjectListBean.red_num. The two are independent fields and
     * nothing here keeps them in step.
     */
    private int red_num;
    // 总共发布的招工和点工数量
    private int all_jobs_count;
    // 下一个版本的状态，1-招工，2-点工
    private String next_state;
    /**
     * Both project_list and list hold ProjectListBean items but are separate references. A null
     * list means nothing was set, and callers must tell that apart from an empty list before
     * iterating.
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

    public int getAll_jobs_count() {
        return all_jobs_count;
    }

    public void setAll_jobs_count(int all_jobs_count) {
        this.all_jobs_count = all_jobs_count;
    }

    public String getNext_state() {
        return next_state;
    }

    public void setNext_state(String next_state) {
        this.next_state = next_state;
    }

    /**
     * Returns the stored list reference itself, so adding or removing items through the result
     * changes this bean's contents.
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
     * One published job entry. Int flags default to 0 when not set, so an absent value cannot be
     * told apart from an explicit 0, and object fields stay null until set.
     */
    public static class ProjectListBean implements Serializable {

        /**
         * Held as a long so timestamp values above Integer.MAX_VALUE (2147483647) fit without
         * overflow.
         */
        private long                          deadline;                 //截止时间(时间戳)
        /**
         * Only the raw int is stored; the amount mentioned in the note is not checked or enforced
         * anywhere in this bean.
         */
        private int                           pub_type;                 //0交押金,当前还需交1000
        private int                           work_type;     //0点工;1招工
        /**
         * Per-item value, independent of the page-level red_num on the outer bean.
         */
        private int                           red_num;                  //是否含有优惠券
        private int                           viewNum;                  //点击数
        private int                           is_accurate_job;          //精准工作：0-非精准工作；1-是精准工作
        private String                        city_code;                //精准工作城市code
        private String                        city_code_name;           //精准工作城市名称
        private String                        city_short_name;          //精准工作简写城市名称
        /**
         * Null when no pinning data was set. Read it before stick_status to avoid a
         * NullPointerException.
         */
        private StickInfoBean                 stick_info;               //置顶信息： 该工作对应的置顶信息
        private int                           notice_flag; // 招工是否开启了短信白名单【0表示没有开启，1表示开启】
        private int                           pid;
        private String                        pro_title;
        private String                        create_time_minute;
        /**
         * Numeric creation time held as a double, beside the preformatted String
         * create_time_minute. The two are set separately, and neither is derived from the other
         * here.
         */
        private double                        create_time;
        private String                        pro_description;
        private String                        approval_integral;
        /**
         * Typed as double, so a flag check compares numerically, for example getIs_show_integral()
         * == 1, instead of reading a boolean.
         */
        private double                        is_show_integral;
        private int                           role_type;
        private int                           uid;
        private int                           is_collect;               //是否收藏：0不收藏；1收藏
        private int                           is_closed;                //当前工作是否关闭
        private int                           is_company_auth;          // 企业是否认证： 认证后才能置顶
        private int                           is_full_tag; // 是否展示标签 0是否，1是
        private int                           review_count; //投递数
        private int                           is_show_refresh_tag; // 刷新 0否 1是
        /**
         * Typed as double. Turning it into an integer id needs an explicit cast such as (long)
         * getOrther_id(), which drops any fractional part.
         */
        private double                        orther_id;
        /**
         * money and max_money are Strings kept as delivered. Arithmetic needs parsing first, and
         * Double.parseDouble throws on null or non-numeric text.
         */
        private String                        money;
        private String                        max_money;
        private String                        balance_way;
        /**
         * Item-level unit, separate from SalaryData.unit under salary. Both may be set, and
         * nothing here chooses between them.
         */
        private String                        unit;
        private int                           exposure_num; // 面试要曝光的人数
        /**
         * Null unless set. Check it for null before reading flags such as can_top.
         */
        private OperationPubBean              operation_pub; // 运营工作类型
        private int                           status;
        private ShareOfWork                   share; // 分享功能
        /**
         * Only the values 1 and 2 are described. The default 0 falls into neither case, and
         * reason_content only has meaning for the value 1.
         */
        private int                           new_stick_status; // 1：上次置顶未成功，2：上次置顶成功
        private String                        reason_content; // 上次置顶未成功的原因
        private int                           is_worker; // 0 不是考勤安排员工；1是考勤安排员工
        /**
         * work_type_tags and lv3_work_type_tags are separate lists of the same tag type. Either
         * may be null or empty independently of the other.
         */
        private List<WorkTypeTagsBean>        work_type_tags;           //新的标签
        private List<WorkTypeTagsBean> lv3_work_type_tags;          // 三级标签
        /**
         * Defaults to 0 until setFragmentType is called. No other method in this class reads or
         * changes it.
         */
        private int fragmentType; // 本地添加的标签，表示展示标签的布局展示
        /**
         * Explicitly initialised to false, which is also the Java default. JavaBeans-style
         * introspection derives the property name sected from the isSected and setSected
         * accessors, while the field itself is named isSected.
         */
        private boolean isSected = false;
        /**
         * Holds StickCity entries directly on the item. This list is separate from the stick_scope
         * list inside stick_info, and the two are independent references.
         */
        private List<StickCity>               stick_info_list;
        private MassBombBean                  mass_bomb;
        private int                           enterprise_id;
        /**
         * Null until set. The salary text lives in SalaryData.note, and the amount strings live in
         * money and max_money.
         */
        private SalaryData salary; // 工资

        public boolean isSected() {
            return isSected;
        }

        public void setSected(boolean sected) {
            isSected = sected;
        }

        public SalaryData getSalary() {
            return salary;
        }

        public void setSalary(SalaryData salary) {
            this.salary = salary;
        }

        public List<WorkTypeTagsBean> getLv3_work_type_tags() {
            return lv3_work_type_tags;
        }

        public void setLv3_work_type_tags(List<WorkTypeTagsBean> lv3_work_type_tags) {
            this.lv3_work_type_tags = lv3_work_type_tags;
        }

        public List<WorkTypeTagsBean> getWork_type_tags() {
            return work_type_tags;
        }

        public int getEnterprise_id() {
            return enterprise_id;
        }

        public void setEnterprise_id(int enterprise_id) {
            this.enterprise_id = enterprise_id;
        }

        public void setWork_type_tags(List<WorkTypeTagsBean> work_type_tags) {
            this.work_type_tags = work_type_tags;
        }

        public long getDeadline() {
            return deadline;
        }

        public void setDeadline(long deadline) {
            this.deadline = deadline;
        }

        public int getPub_type() {
            return pub_type;
        }

        public MassBombBean getMass_bomb() {
            return mass_bomb;
        }

        public void setMass_bomb(MassBombBean mass_bomb) {
            this.mass_bomb = mass_bomb;
        }

        public void setPub_type(int pub_type) {
            this.pub_type = pub_type;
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

        public String getCity_short_name() {
            return city_short_name;
        }

        public void setCity_short_name(String city_short_name) {
            this.city_short_name = city_short_name;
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

        public ShareOfWork getShare() {
            return share;
        }

        public void setShare(ShareOfWork share) {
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
         * Pinning details for one item. day_num and stick_day are Strings, so any day arithmetic
         * needs parsing first. stick_status has documented values 1 to 3, but no range is
         * enforced, and an unset value reads as 0.
         */
        public static class StickInfoBean implements Serializable {
            private int    stick_status; //置顶状态：1-已置顶；2-置顶过期；3-未置顶
            private String stick_time; //置顶时间
            private String create_time; //创建时间
            private String day_num;     //剩余置顶天数
            private String stick_day;   //置顶天数
            /**
             * Uses the same StickCity type as stick_info_list on the enclosing item, but it is a
             * separate list reference.
             */
            private List<StickCity> stick_scope; // 置顶的城市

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
             * Returns the stored reference, so changes to the returned list show up in this bean.
             */
            public List<StickCity> getStick_scope() {
                return stick_scope;
            }

            public void setStick_scope(List<StickCity> stick_scope) {
                this.stick_scope = stick_scope;
            }
        }

        /**
         * A city entry shared in type by stick_info_list and StickInfoBean.stick_scope.
         * expire_time stays a String and is not parsed or compared here.
         */
        public static class StickCity implements Serializable {
            private String city_code; //城市code
            private String city_name;//城市名称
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
         * Operation settings for an item. All flags are ints whose values are documented in
         * comments only, not checked, so unknown values pass through unchanged.
         */
        public static class OperationPubBean implements Serializable {
            private int is_operation_pub; // 是否是运营工作 0不是，1是
            private int can_top; // 是否可以置顶 0不能，1能
            private int free_top_status; // 免费置顶状态 0未领取，1已领取，2已过期
            /**
             * A whole number of hours; for example, 48 would cover two days, and any conversion to
             * days is left to callers.
             */
            private int top_hour; // 置顶的小时数
            private String top_city_code; // 投放城市的code
            private String top_city_name; // 投放的城市名字
            /**
             * Short form stored beside top_city_name, in the same way city_short_name sits beside
             * city_code_name on ProjectListBean.
             */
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

        /**
         * A code and name pair used by both work_type_tags and lv3_work_type_tags. Both fields are
         * null until set.
         */
        public static class WorkTypeTagsBean implements Serializable {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Salary text and its unit, both held as Strings. note carries descriptive text rather
         * than a value to compute with, so it is shown as is.
         */
        public static class SalaryData implements Serializable{
            private String note; // 工资描述
            /**
             * Independent of the unit field on ProjectListBean. Setting one does not update the
             * other.
             */
            private String unit; // 单位

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}
