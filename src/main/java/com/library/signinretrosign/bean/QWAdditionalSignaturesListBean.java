/*
 * Models one page of a list response: page carries the paging counters and list carries the rows
 * for that page. Each ListBean row nests a CreatorBean for the person who created it. Nothing is
 * computed here; the classes only store and return what they are given, and none of them
 * implements Serializable.
 */
package com.library.signinretrosign.bean;

import java.util.List;

public class QWAdditionalSignaturesListBean {

    /**
     * Null until set; the counters inside are ints and default to 0, so an unfilled PageBean reads
     * as zero pages and zero items.
     */
    private PageBean page;
    /**
     * Null until set; a response without rows and an unfilled object are told apart only by an
     * empty list versus null.
     */
    private List<ListBean> list;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class PageBean {
        /**
         * total_page : 1
         * total_count : 6
         * pg : 1
         * pagesize : 10
         */

        private int total_page;
        /**
         * The sample values agree with ceil(total_count / pagesize), since ceil(6 / 10) = 1 page,
         * but nothing here enforces that relation.
         */
        private int total_count;
        private int pg;
        private int pagesize;

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public int getTotal_count() {
            return total_count;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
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

    /**
     * One row of the list; its fields are all private, so reads go through the accessors, and some
     * accessors are named differently from the field they touch.
     */
    public static class ListBean {

        private int punch_id;
        private CreatorBean creator;
        private String attendance_group_name;
        private String rule;
        /**
         * date, mend_timestamp and attendance_group_id are ints, so each reads 0 until set and
         * cannot hold a value above 2147483647.
         */
        private int date;
        private int mend_type;
        private String status_str;
        private int mend_timestamp;
        private int attendance_group_id;

        /**
         * getDetail_id and setDetail_id read and write punch_id; there is no accessor named after
         * punch_id itself.
         */
        public int getDetail_id() {
            return punch_id;
        }

        public void setDetail_id(int punch_id) {
            this.punch_id = punch_id;
        }

        public CreatorBean getCreator() {
            return creator;
        }

        public void setCreator(CreatorBean creator) {
            this.creator = creator;
        }

        /**
         * getWork_group_name and setWork_group_name read and write attendance_group_name.
         */
        public String getWork_group_name() {
            return attendance_group_name;
        }

        public void setWork_group_name(String attendance_group_name) {
            this.attendance_group_name = attendance_group_name;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public int getDate() {
            return date;
        }

        public void setDate(int date) {
            this.date = date;
        }

        public int getMend_type() {
            return mend_type;
        }

        public void setMend_type(int mend_type) {
            this.mend_type = mend_type;
        }

        public String getStatus_str() {
            return status_str;
        }

        public void setStatus_str(String status_str) {
            this.status_str = status_str;
        }

        public int getMend_timestamp() {
            return mend_timestamp;
        }

        public int getAttendance_group_id() {
            return attendance_group_id;
        }

        public void setAttendance_group_id(int attendance_group_id) {
            this.attendance_group_id = attendance_group_id;
        }

        public void setMend_timestamp(int mend_timestamp) {
            this.mend_timestamp = mend_timestamp;
        }

        /**
         * The person attached to a row; deleted is a primitive boolean, so it reads false until
         * set.
         */
        public static class CreatorBean {

            private int id;
            private String name;
            private String plt_user_id;
            private boolean deleted;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPlt_user_id() {
                return plt_user_id;
            }

            public void setPlt_user_id(String plt_user_id) {
                this.plt_user_id = plt_user_id;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }
        }
    }
}
