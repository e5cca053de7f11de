/*
 * Groups per-tab counters and flags for the home screen: message page, my page, job search, find
 * page, plus an untyped workday list. Each nested bean holds plain numbers, or one string, behind
 * getters and setters with no logic. A caller reads a tab's bean and checks its values, and a null
 * bean means that section was never filled.
 */
package com.torlanex.jlongg.work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * HomeTabRedDotBean里面的内容只是为了显示小红点
 */

public class HomeTabRedDotBean implements Serializable {

    private MessagePageBean message_page;
    private MyBean my;
    private FindjobBean findjob;
    private FindBean find;
    /**
     * Wildcard element type; elements need casting by the reader, and the list is null when unset.
     */
    private List<?> workday;

    public MessagePageBean getMessage_page() {
        return message_page;
    }

    public void setMessage_page(MessagePageBean message_page) {
        this.message_page = message_page;
    }

    public MyBean getMy() {
        return my;
    }

    public void setMy(MyBean my) {
        this.my = my;
    }

    public FindjobBean getFindjob() {
        return findjob;
    }

    public void setFindjob(FindjobBean findjob) {
        this.findjob = findjob;
    }

    public FindBean getFind() {
        return find;
    }

    public void setFind(FindBean find) {
        this.find = find;
    }

    public List<?> getWorkday() {
        return workday;
    }

    public void setWorkday(List<?> workday) {
        this.workday = workday;
    }

    /**
     * A single int counter for the message page; it reads 0 when unset.
     */
    public static class MessagePageBean implements Serializable {
        /**
         * jigsaw : 0
         */

        private int jigsaw;

        public int getJigsaw() {
            return jigsaw;
        }

        public void setJigsaw(int jigsaw) {
            this.jigsaw = jigsaw;
        }
    }

    /**
     * Three independent int counters for the my page; each reads 0 when unset.
     */
    public static class MyBean implements Serializable {
        /**
         * jigsaw : 0
         * membership : 0
         * feedback : 2
         */

        private int jigsaw;
        private int membership;
        private int feedback;

        public int getJigsaw() {
            return jigsaw;
        }

        public void setJigsaw(int jigsaw) {
            this.jigsaw = jigsaw;
        }

        public int getMembership() {
            return membership;
        }

        public void setMembership(int membership) {
            this.membership = membership;
        }

        public int getFeedback() {
            return feedback;
        }

        public void setFeedback(int feedback) {
            this.feedback = feedback;
        }
    }

    public static class FindjobBean implements Serializable {

        private int is_show_refresh_tag;//1:显示简历刷新 0:不显示
        private int is_show_work_refresh_tag;//1:显示我的发布刷新 0:不显示

        /**
         * A plain int count, unlike the two 0/1 flags above it.
         */
        private int evaluateNum;

        public int getIs_show_refresh_tag() {
            return is_show_refresh_tag;
        }

        public void setIs_show_refresh_tag(int is_show_refresh_tag) {
            this.is_show_refresh_tag = is_show_refresh_tag;
        }

        public int getIs_show_work_refresh_tag() {
            return is_show_work_refresh_tag;
        }

        public void setIs_show_work_refresh_tag(int is_show_work_refresh_tag) {
            this.is_show_work_refresh_tag = is_show_work_refresh_tag;
        }

        public int getEvaluateNum() {
            return evaluateNum;
        }

        public void setEvaluateNum(int evaluateNum) {
            this.evaluateNum = evaluateNum;
        }
    }

    /**
     * Counters for the find page. The sample above shows whole numbers for all three fields.
     */
    public static class FindBean implements Serializable {
        /**
         * liked : 14
         * comment : 6
         * newfans : 9
         */

        private int liked;
        /**
         * comment is held as a String while liked and newfans are ints, so a numeric check on it
         * needs parsing first, and an unset value is null rather than 0.
         */
        private String comment;
        private int newfans;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getLiked() {
            return liked;
        }

        public void setLiked(int liked) {
            this.liked = liked;
        }

        public int getNewfans() {
            return newfans;
        }

        public void setNewfans(int newfans) {
            this.newfans = newfans;
        }
    }
}
