/*
 * Holds one person's sign-in setup: the rule and group ids, which sign modes apply, a
 * SignTimeInfoBean with the time window, a list of SignLocationListBean places and a list of
 * SignRecordListBean entries already made. The outer fields are ids and flags kept as ints, plus
 * attendance_group_name and labor_uid as Strings. The classes only store and return values; no
 * field is checked or derived from another.
 */
package com.library.signinretrosign.bean;

import java.util.List;

public class SignSetBean {

    /**
     * rule_id : 123
     * labor_uid :
     * sign_time_info : {"week":"1,2,3","work_start_time":"09:00","work_end_time":"18:00","early_sign_time":30,"late_sign_time":30, "early_sign_allow_time":"看周规则"}
     * attendance_group_id : 1
     * sign_way : 1
     * day_off_allow_sign : 0
     * range_limit : 1
     * is_week_day : 1
     * attendance_group_name：
     * fixed_time_sign_type : 1
     * sign_record_list : [{"sign_type":1,"sign_time":36000},{"sign_type":2,"sign_time":39000}]
     * outwork : 1
     */

    private int rule_id;
    /**
     * A String while rule_id is an int; the sample leaves it empty, so callers may see an empty
     * String as well as null.
     */
    private String labor_uid;
    private SignTimeInfoBean sign_time_info;
    /**
     * The int fields from here to fixed_time_sign_type default to 0 when never set, and the sample
     * uses 0 for day_off_allow_sign, so an unset value and a sent 0 look the same.
     */
    private int attendance_group_id;
    /**
     * sign_way is an int here as in AttendanceGroupInfoBean, but range_limit below is an int here
     * and a String there, so a value copied across needs conversion.
     */
    private int sign_way;
    private int day_off_allow_sign;
    private int range_limit;
    private int is_week_day;
    private int outwork;
    private String attendance_group_name;
    private int fixed_time_sign_type;
    /**
     * Not in the sample above; each entry is a SignLocationListBean, and both lists stay null
     * until set.
     */
    private List<SignLocationListBean> sign_location_list;
    /**
     * In the sample this list holds two entries, with sign_type 1 and 2; nothing here orders or
     * deduplicates them, so they keep the order in which they were set.
     */
    private List<SignRecordListBean> sign_record_list;

    public String getAttendance_group_name() {
        return attendance_group_name;
    }

    public void setAttendance_group_name(String attendance_group_name) {
        this.attendance_group_name = attendance_group_name;
    }

    public int getFixed_time_sign_type() {
        return fixed_time_sign_type;
    }

    public void setFixed_time_sign_type(int fixed_time_sign_type) {
        this.fixed_time_sign_type = fixed_time_sign_type;
    }

    public int getSign_way() {
        return sign_way;
    }

    public void setSign_way(int sign_way) {
        this.sign_way = sign_way;
    }

    public int getRange_limit() {
        return range_limit;
    }

    public void setRange_limit(int range_limit) {
        this.range_limit = range_limit;
    }

    public int getDay_off_allow_sign() {
        return day_off_allow_sign;
    }

    public void setDay_off_allow_sign(int day_off_allow_sign) {
        this.day_off_allow_sign = day_off_allow_sign;
    }

    public int getAttendance_group_id() {
        return attendance_group_id;
    }

    public void setAttendance_group_id(int attendance_group_id) {
        this.attendance_group_id = attendance_group_id;
    }

    public SignTimeInfoBean getSign_time_info() {
        return sign_time_info;
    }

    public void setSign_time_info(SignTimeInfoBean sign_time_info) {
        this.sign_time_info = sign_time_info;
    }

    public List<SignLocationListBean> getSign_location_list() {
        return sign_location_list;
    }

    public void setSign_location_list(List<SignLocationListBean> sign_location_list) {
        this.sign_location_list = sign_location_list;
    }

    public List<SignRecordListBean> getSign_record_list() {
        return sign_record_list;
    }

    public void setSign_record_list(List<SignRecordListBean> sign_record_list) {
        this.sign_record_list = sign_record_list;
    }

    public int getIs_week_day() {
        return is_week_day;
    }

    public void setIs_week_day(int is_week_day) {
        this.is_week_day = is_week_day;
    }

    public int getRule_id() {
        return rule_id;
    }

    public void setRule_id(int rule_id) {
        this.rule_id = rule_id;
    }

    public String getLabor_uid() {
        return labor_uid;
    }

    public void setLabor_uid(String labor_uid) {
        this.labor_uid = labor_uid;
    }

    public int getOutwork() {
        return outwork;
    }

    public void setOutwork(int outwork) {
        this.outwork = outwork;
    }

    /**
     * The time window for the rule. Its types differ from AttendanceGroupInfoBean.SignTimeBean:
     * week is one String such as "1,2,3" rather than a list, and early_sign_time and
     * late_sign_time are ints rather than Strings, so moving data between the two classes needs
     * parsing or formatting.
     */
    public static class SignTimeInfoBean {
        /**
         * week : 1,2,3
         * work_start_time : 09:00
         * work_end_time : 18:00
         * early_sign_time : 30
         * late_sign_time : 30
         * early_sign_allow_time : 看周规则
         */

        private String week;
        private String work_start_time;
        private String work_end_time;
        private int early_sign_time;
        private int late_sign_time;
        /**
         * A String, and the sample holds text rather than a time, so callers must not assume it
         * parses as one.
         */
        private String early_sign_allow_time;

        /**
         * Returns the week String as stored; turning "1,2,3" into numbers means splitting on
         * commas into 1, 2 and 3, which this class does not do.
         */
        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getWork_start_time() {
            return work_start_time;
        }

        public void setWork_start_time(String work_start_time) {
            this.work_start_time = work_start_time;
        }

        public String getWork_end_time() {
            return work_end_time;
        }

        public void setWork_end_time(String work_end_time) {
            this.work_end_time = work_end_time;
        }

        public int getEarly_sign_time() {
            return early_sign_time;
        }

        public void setEarly_sign_time(int early_sign_time) {
            this.early_sign_time = early_sign_time;
        }

        public int getLate_sign_time() {
            return late_sign_time;
        }

        public void setLate_sign_time(int late_sign_time) {
            this.late_sign_time = late_sign_time;
        }

        public String getEarly_sign_allow_time() {
            return early_sign_allow_time;
        }

        public void setEarly_sign_allow_time(String early_sign_allow_time) {
            this.early_sign_allow_time = early_sign_allow_time;
        }
    }

    /**
     * One allowed place. lng and lat are Strings here, unlike the doubles in
     * AttendanceGroupInfoBean.SignLocationBean, so numeric use needs parsing, and a null or
     * malformed value fails only at that point; sign_range is an int, shown as 200 in the sample.
     */
    public static class SignLocationListBean {
        /**
         * location_id : 1
         * sign_range : 200
         */

        private int location_id;
        private String sign_addr;
        private String lng;
        private String lat;
        private String sign_addr_detail;
        private int sign_range;

        public int getLocation_id() {
            return location_id;
        }

        public void setLocation_id(int location_id) {
            this.location_id = location_id;
        }

        public String getSign_addr_detail() {
            return sign_addr_detail;
        }

        public void setSign_addr_detail(String sign_addr_detail) {
            this.sign_addr_detail = sign_addr_detail;
        }

        public String getSign_addr() {
            return sign_addr;
        }

        public void setSign_addr(String sign_addr) {
            this.sign_addr = sign_addr;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public int getSign_range() {
            return sign_range;
        }

        public void setSign_range(int sign_range) {
            this.sign_range = sign_range;
        }
    }

    /**
     * One sign already made; id is not in the sample, so it reads 0 when absent, and the sample
     * sign_time values 36000 and 39000 fit within the int range.
     */
    public static class SignRecordListBean {
        /**
         * sign_type : 1
         * sign_time : 36000
         */

        private int id;
        private int sign_type;
        private int sign_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSign_type() {
            return sign_type;
        }

        public void setSign_type(int sign_type) {
            this.sign_type = sign_type;
        }

        public int getSign_time() {
            return sign_time;
        }

        public void setSign_time(int sign_time) {
            this.sign_time = sign_time;
        }
    }
}
