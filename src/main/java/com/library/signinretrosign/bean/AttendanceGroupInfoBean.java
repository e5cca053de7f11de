/*
 * Holds one attendance group's settings as a plain data object: who it covers, how and when
 * members sign, and where. The outer object owns one SignTimeBean for the time rules and two
 * lists, LaborGroupIdBean for the covered groups and SignLocationBean for the allowed places, and
 * shares no state beyond these references. Most fields are public and most also have a getter and
 * setter, so code can read or write either way with the same effect; outwork and several
 * SignTimeBean fields are private and reachable only through their accessors. Every class here
 * implements Serializable, so the whole tree can go through Java object serialization in one
 * piece.
 */
package com.library.signinretrosign.bean;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 考勤组信息管理
 */
public class AttendanceGroupInfoBean implements Serializable{

    /**
     * 考勤规则id
     */
    public String id;
    /**
     * Has no getter or setter, unlike the other fields, so it is read and written only directly as
     * a public field; a null list and an empty list are kept exactly as given.
     */
    public List<String> uIds;
    /**
     * 考勤范围1-所有人、2-指定劳务公司、3-指定劳务分组
     */
    public String sign_range;
    /**
     * 外勤管理 开关1开启、2关闭
     */
    private int outwork;
    /**
     * 考勤组类型 1 日签 2 服务工种
     */
    public String attendance_group_type;
    /**
     * 组名
     */
    public String attendance_group_name;
    /**
     * 时间类型 1固定时间签到、2任意时间
     */
    public String sign_time_type;
    /**
     * 人员 string 考勤人数展示
     */
    public String member_num;
    /**
     * 位置范围限制 0禁用、1启用
     */
    public String range_limit;
    /**
     *  1地点打卡、2wifi、3地点和wifi
     */
    public int sign_way;

    //===================================实体类=============================

    public List<LaborGroupIdBean> labor_group_info;
    /**
     * Each entry is a SignLocationBean whose coordinates are doubles, so an entry whose lng or lat
     * was never set reports 0.0, which cannot be told apart from a real zero.
     */
    public List<SignLocationBean> sign_location;
    /**
     * A single time rule object rather than a list; it stays null until set, so callers must check
     * it before reading any time field.
     */
    public SignTimeBean sign_time;

    /**
     * The getters and setters below only return or assign the field, with no copying or
     * validation, so a list handed to a setter is the same list the getter later returns and any
     * change to it is shared.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSign_range() {
        return sign_range;
    }

    public void setSign_range(String sign_range) {
        this.sign_range = sign_range;
    }

    /**
     * outwork is private and an int, so this getter is the only read path and an unset value reads
     * as 0, which is not among the 1 and 2 listed for this switch.
     */
    public int getOutwork() {
        return outwork;
    }

    public void setOutwork(int outwork) {
        this.outwork = outwork;
    }

    public String getAttendance_group_type() {
        return attendance_group_type;
    }

    public void setAttendance_group_type(String attendance_group_type) {
        this.attendance_group_type = attendance_group_type;
    }

    public String getAttendance_group_name() {
        return attendance_group_name;
    }

    public void setAttendance_group_name(String attendance_group_name) {
        this.attendance_group_name = attendance_group_name;
    }

    public String getSign_time_type() {
        return sign_time_type;
    }

    public void setSign_time_type(String sign_time_type) {
        this.sign_time_type = sign_time_type;
    }

    public String getMember_num() {
        return member_num;
    }

    public void setMember_num(String member_num) {
        this.member_num = member_num;
    }

    public String getRange_limit() {
        return range_limit;
    }

    public void setRange_limit(String range_limit) {
        this.range_limit = range_limit;
    }

    /**
     * sign_way is an int while range_limit and sign_time_type are Strings, so comparing codes
     * needs == here but equals for those.
     */
    public int getSign_way() {
        return sign_way;
    }

    public void setSign_way(int sign_way) {
        this.sign_way = sign_way;
    }

    public List<LaborGroupIdBean> getLabor_group_info() {
        return labor_group_info;
    }

    public void setLabor_group_info(List<LaborGroupIdBean> labor_group_info) {
        this.labor_group_info = labor_group_info;
    }

    public List<SignLocationBean> getSign_location() {
        return sign_location;
    }

    public void setSign_location(List<SignLocationBean> sign_location) {
        this.sign_location = sign_location;
    }

    public SignTimeBean getSign_time() {
        return sign_time;
    }

    public void setSign_time(SignTimeBean sign_time) {
        this.sign_time = sign_time;
    }

    /**
     * Time rules for one group: work and rest windows as strings, early and late sign limits,
     * reminder settings, and the days of the week it applies to. Java serialization of the outer
     * bean writes this object too, which is why it implements Serializable; adding a field whose
     * type is not serializable would make that write throw NotSerializableException.
     */
    public static class SignTimeBean implements Serializable{
        /**
         * 打卡时间id
         */
        public String id;
        /**
         * 上班开始时间
         */
        public String work_start_time;
        /**
         * 上班结束时间
         */
        public String work_end_time;
        /**
         * 休息开始时间
         */
        public String rest_start_time;
        /**
         * 休息结束时间
         */
        public String rest_end_time;
        /**
         * 星期
         */
        public List<Integer> week;

        /**
         * week is a list of integers here, whereas SignSetBean.SignTimeInfoBean keeps the same key
         * as one comma-separated String, so data moved between the two needs conversion.
         */
        public List<Integer> getWeek() {
            return week;
        }

        public void setWeek(List<Integer> week) {
            this.week = week;
        }

        /**
         * 提前签到时间
         */
        public String early_sign_time;
        /**
         * 迟到签到时间
         */
        public String late_sign_time;
        /**
         * These two limits are private, unlike the public time fields above, so they are reachable
         * only through getEarly_sign_allow_time and getLast_sign_allow_time at the end of this
         * class.
         */
        private String early_sign_allow_time;
        private String last_sign_allow_time;
        /**
         * 提醒开关
         */
        private int remind_switch;
        /**
         * 上班时间前提醒
         */
        private int start_before_time_remind;
        /**
         * 下班时间后提醒
         */
        private int end_after_time_remind;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getRest_start_time() {
            return rest_start_time;
        }

        public void setRest_start_time(String rest_start_time) {
            this.rest_start_time = rest_start_time;
        }

        public String getRest_end_time() {
            return rest_end_time;
        }

        public void setRest_end_time(String rest_end_time) {
            this.rest_end_time = rest_end_time;
        }

        public String getEarly_sign_time() {
            return early_sign_time;
        }

        public void setEarly_sign_time(String early_sign_time) {
            this.early_sign_time = early_sign_time;
        }

        public String getLate_sign_time() {
            return late_sign_time;
        }

        public void setLate_sign_time(String late_sign_time) {
            this.late_sign_time = late_sign_time;
        }

        /**
         * The three reminder fields are ints, so each reads 0 until set.
         */
        public int getRemind_switch() {
            return remind_switch;
        }

        public void setRemind_switch(int remind_switch) {
            this.remind_switch = remind_switch;
        }

        public int getStart_before_time_remind() {
            return start_before_time_remind;
        }

        public void setStart_before_time_remind(int start_before_time_remind) {
            this.start_before_time_remind = start_before_time_remind;
        }

        public int getEnd_after_time_remind() {
            return end_after_time_remind;
        }

        public void setEnd_after_time_remind(int end_after_time_remind) {
            this.end_after_time_remind = end_after_time_remind;
        }

        public String getEarly_sign_allow_time() {
            return early_sign_allow_time;
        }

        public void setEarly_sign_allow_time(String early_sign_allow_time) {
            this.early_sign_allow_time = early_sign_allow_time;
        }

        public String getLast_sign_allow_time() {
            return last_sign_allow_time;
        }

        public void setLast_sign_allow_time(String last_sign_allow_time) {
            this.last_sign_allow_time = last_sign_allow_time;
        }
    }

    /**
     * One covered group as listed under labor_group_info; group_member_num is a String, so a total
     * across groups needs each value parsed before adding.
     */
    public static class LaborGroupIdBean implements Serializable{
        /**
         * 分组id
         */
        public String group_id;
        /**
         * 分组名称
         */
        public String group_name;
        /**
         * 分组人数
         */
        public String group_member_num;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getGroup_member_num() {
            return group_member_num;
        }

        public void setGroup_member_num(String group_member_num) {
            this.group_member_num = group_member_num;
        }
    }

    /**
     * One allowed place for signing; addr and location are two separate String fields, each set
     * and read on its own, and lng and lat are doubles here, whereas
     * SignSetBean.SignLocationListBean holds them as Strings.
     */
    public static class SignLocationBean implements Serializable{
        /**
         * 考勤定位id
         */
        public String id;
        /**
         * 打卡地址
         */
        public String addr;
        /**
         * 打卡地址
         */
        public String location;
        /**
         * 经度
         */
        public double lng;
        /**
         * 纬度
         */
        public double lat;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }
    }
}
