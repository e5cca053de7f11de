/*
 * Holds one parsed server payload that groups a user's profile, identity flags, verification and
 * auth status, counters, unread badges and preferred places. The top-level class owns one list and
 * five nested objects, and each nested object owns its own fields, so data flows from the JSON
 * tree straight into this tree of static nested classes. The fields carry no logic: getters return
 * them as stored and setters overwrite them without checks. Gson fills the fields by name; only
 * the service entries, whose JSON keys hold hyphens, need explicit names. No call order is
 * required, and no state is shared between instances.
 */
package com.torlanex.jlongg.mvvm.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the payload; when Gson reads it, any key missing from the JSON leaves its field at the
 * Java default: null for objects and lists, 0 for numbers.
 */
public class CollectionContactInfo {
    /**
     * Keeps the JSON array order, so index 0 is the first place sent; null if the key is absent,
     * empty if the server sent [].
     */
    private List<ExpectAddrBean>     expect_addr;
    private UserInfoBean             user_info;
    /**
     * The four counters are plain ints with no range checks, so a missing key and a real zero both
     * read as 0.
     */
    private int                      favorite_count;
    private int                      contacted_count;
    private int                      bean_count;
    private int                      temp_bean_count;
    /**
     * Each nested object below is null when its key is absent, so callers must check for null
     * before reading its fields.
     */
    private IdentityLabelsBean       identity_labels;
    private VerifiedInfoBean         verified_info;
    private AuthInfoBean             auth_info;
    private MyJobWorkerInfoBean      my_job_worker_info;
    private MyServesBean             my_serves;

    /**
     * Returns the stored list itself, so adding or removing through it changes this object's data.
     */
    public List<ExpectAddrBean> getExpect_addr() {
        return expect_addr;
    }

    /**
     * Accepts null or any list and keeps that reference as given; later changes to the caller's
     * list show through here.
     */
    public void setExpect_addr(List<ExpectAddrBean> expect_addr) {
        this.expect_addr = expect_addr;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public int getFavorite_count() {
        return favorite_count;
    }

    public void setFavorite_count(int favorite_count) {
        this.favorite_count = favorite_count;
    }

    public int getContacted_count() {
        return contacted_count;
    }

    public void setContacted_count(int contacted_count) {
        this.contacted_count = contacted_count;
    }

    public int getBean_count() {
        return bean_count;
    }

    public void setBean_count(int bean_count) {
        this.bean_count = bean_count;
    }

    public int getTemp_bean_count() {
        return temp_bean_count;
    }

    public void setTemp_bean_count(int temp_bean_count) {
        this.temp_bean_count = temp_bean_count;
    }

    public IdentityLabelsBean getIdentity_labels() {
        return identity_labels;
    }

    public void setIdentity_labels(IdentityLabelsBean identity_labels) {
        this.identity_labels = identity_labels;
    }

    public VerifiedInfoBean getVerified_info() {
        return verified_info;
    }

    public void setVerified_info(VerifiedInfoBean verified_info) {
        this.verified_info = verified_info;
    }

    public AuthInfoBean getAuth_info() {
        return auth_info;
    }

    public void setAuth_info(AuthInfoBean auth_info) {
        this.auth_info = auth_info;
    }

    public MyJobWorkerInfoBean getMy_job_worker_info() {
        return my_job_worker_info;
    }

    public void setMy_job_worker_info(MyJobWorkerInfoBean my_job_worker_info) {
        this.my_job_worker_info = my_job_worker_info;
    }

    public MyServesBean getMy_serves() {
        return my_serves;
    }

    public void setMy_serves(MyServesBean my_serves) {
        this.my_serves = my_serves;
    }

    /**
     * Profile block; static, like every nested class here, so Gson can build it without an
     * enclosing CollectionContactInfo.
     */
    public static class UserInfoBean {
        /**
         * Numeric flags and scores in this block are stored as sent; no code here checks their
         * ranges or gives meaning to their values.
         */
        private int pick_integral;
        private String real_name;
        private String telephone;
        private String head_pic;
        private int profile_setting;
        /**
         * The text status and the numeric work_status are separate fields; neither is derived from
         * the other, so they can disagree if the server sends them that way.
         */
        private String work_status_text;
        private int work_stats;
        private int work_status;
        private int can_get_guide_group;
        /**
         * Declared long rather than int, so values above 2147483647 fit here; changing it to int
         * would make such values fail to parse.
         */
        private long fresh_card_time;
        private int resume_perfectness;

        public int getPick_integral() {
            return pick_integral;
        }

        public void setPick_integral(int pick_integral) {
            this.pick_integral = pick_integral;
        }

        /**
         * Strings may be null when absent and are not trimmed or validated.
         */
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

        public int getProfile_setting() {
            return profile_setting;
        }

        public void setProfile_setting(int profile_setting) {
            this.profile_setting = profile_setting;
        }

        public String getWork_status_text() {
            return work_status_text;
        }

        public void setWork_status_text(String work_status_text) {
            this.work_status_text = work_status_text;
        }

        /**
         * Reads the numeric status, not the text one above.
         */
        public int getWork_status() {
            return work_status;
        }

        public void setWork_status(int work_status) {
            this.work_status = work_status;
        }

        public int getCan_get_guide_group() {
            return can_get_guide_group;
        }

        public void setCan_get_guide_group(int can_get_guide_group) {
            this.can_get_guide_group = can_get_guide_group;
        }

        public long getFresh_card_time() {
            return fresh_card_time;
        }

        public void setFresh_card_time(long fresh_card_time) {
            this.fresh_card_time = fresh_card_time;
        }

        /**
         * Passes the value through as sent; no scale or bound is applied.
         */
        public int getResume_perfectness() {
            return resume_perfectness;
        }

        public void setResume_perfectness(int resume_perfectness) {
            this.resume_perfectness = resume_perfectness;
        }
    }

    /**
     * Four independent flags with no rule tying them together, so several can be true at once or
     * all can be false; an absent key reads as false.
     */
    public static class IdentityLabelsBean {
        private boolean company;
        private boolean labourer;
        private boolean super_vip;
        private boolean personal;

        /**
         * Boolean getters use the is prefix; callers reach these flags only through the is
         * methods, not get methods.
         */
        public boolean isCompany() {
            return company;
        }

        public void setCompany(boolean company) {
            this.company = company;
        }

        public boolean isLabourer() {
            return labourer;
        }

        public void setLabourer(boolean labourer) {
            this.labourer = labourer;
        }

        public boolean isSuper_vip() {
            return super_vip;
        }

        public void setSuper_vip(boolean super_vip) {
            this.super_vip = super_vip;
        }

        public boolean isPersonal() {
            return personal;
        }

        public void setPersonal(boolean personal) {
            this.personal = personal;
        }
    }

    /**
     * Verification block; the bank switch arrives twice with different types, a String
     * my_bank_auth_switch and an int my_bank_switch, and the two are never converted or compared
     * here.
     */
    public static class VerifiedInfoBean {
        private String my_bank_auth_desc;
        private String my_bank_auth_role;
        /**
         * Stored as text, so comparing it needs string equality, not a numeric test.
         */
        private String my_bank_auth_switch;
        private String my_bank_auth_title;
        private String my_bank_download_url;
        private int my_bank_switch;
        private int verified;
        private int verified_type;
        /**
         * An int, unlike fresh_card_time, so a value above the int range would not parse into it.
         */
        private int verify_time;

        public String getMy_bank_auth_desc() {
            return my_bank_auth_desc;
        }

        public void setMy_bank_auth_desc(String my_bank_auth_desc) {
            this.my_bank_auth_desc = my_bank_auth_desc;
        }

        public String getMy_bank_auth_role() {
            return my_bank_auth_role;
        }

        public void setMy_bank_auth_role(String my_bank_auth_role) {
            this.my_bank_auth_role = my_bank_auth_role;
        }

        public String getMy_bank_auth_switch() {
            return my_bank_auth_switch;
        }

        public void setMy_bank_auth_switch(String my_bank_auth_switch) {
            this.my_bank_auth_switch = my_bank_auth_switch;
        }

        public String getMy_bank_auth_title() {
            return my_bank_auth_title;
        }

        public void setMy_bank_auth_title(String my_bank_auth_title) {
            this.my_bank_auth_title = my_bank_auth_title;
        }

        public String getMy_bank_download_url() {
            return my_bank_download_url;
        }

        public void setMy_bank_download_url(String my_bank_download_url) {
            this.my_bank_download_url = my_bank_download_url;
        }

        public int getMy_bank_switch() {
            return my_bank_switch;
        }

        public void setMy_bank_switch(int my_bank_switch) {
            this.my_bank_switch = my_bank_switch;
        }

        /**
         * Returns the raw int as sent; this class attaches no meaning to particular values.
         */
        public int getVerified() {
            return verified;
        }

        public void setVerified(int verified) {
            this.verified = verified;
        }

        public int getVerified_type() {
            return verified_type;
        }

        public void setVerified_type(int verified_type) {
            this.verified_type = verified_type;
        }

        public int getVerify_time() {
            return verify_time;
        }

        public void setVerify_time(int verify_time) {
            this.verify_time = verify_time;
        }
    }

    /**
     * Wraps a single int so the JSON can carry it as a nested object; null for the whole wrapper
     * if the key is missing.
     */
    public static class AuthInfoBean {
        private int company_auth_status;

        public int getCompany_auth_status() {
            return company_auth_status;
        }

        public void setCompany_auth_status(int company_auth_status) {
            this.company_auth_status = company_auth_status;
        }
    }

    /**
     * Splits unread counts into two child objects; each has its own class, so either can gain
     * fields without touching the other.
     */
    public static class MyJobWorkerInfoBean {
        private JobBean job;
        private WorkerBean worker;

        /**
         * Holds one unread counter, 0 when the key is absent.
         */
        public static class JobBean {
            private int unread_count;

            public int getUnread_count() {
                return unread_count;
            }

            public void setUnread_count(int unread_count) {
                this.unread_count = unread_count;
            }
        }

        /**
         * Same shape as JobBean but a separate type, so the two are not interchangeable in code.
         */
        public static class WorkerBean {
            private int unread_count;

            public int getUnread_count() {
                return unread_count;
            }

            public void setUnread_count(int unread_count) {
                this.unread_count = unread_count;
            }
        }

        /**
         * May return null, so check it before calling getUnread_count.
         */
        public JobBean getJob() {
            return job;
        }

        public void setJob(JobBean job) {
            this.job = job;
        }

        public WorkerBean getWorker() {
            return worker;
        }

        public void setWorker(WorkerBean worker) {
            this.worker = worker;
        }
    }

    /**
     * Service entries keyed by JSON names that contain hyphens, which are not legal in Java
     * identifiers; each SerializedName binds a hyphenated key to a field.
     */
    public static class MyServesBean {
        /**
         * No annotation here, so Gson matches the key by the field name itself, "documents".
         */
        private DocumentsBean documents;
        /**
         * For example, JSON {"get-bean":{"index":2,"unread_count":5}} fills getbean with index 2
         * and unread_count 5. The Java field can be renamed safely, but editing the quoted string
         * breaks the match and leaves the field null.
         */
        @SerializedName("get-bean")
        private GetbeanBean   getbean;
        /**
         * The other annotations follow the same rule; a key left out of the JSON leaves its field
         * null.
         */
        @SerializedName("labourer-auth")
        private LabourerauthBean labourerauth;
        @SerializedName("my-reward-points")
        private MyrewardpointsBean myrewardpoints;
        @SerializedName("quick-recruitment")
        private QuickrecruitmentBean quickrecruitment;
        @SerializedName("search-worker")
        private SearchworkerBean searchworker;
        @SerializedName("user-auth")
        private UserauthBean userauth;
        @SerializedName("worker-forum")
        private WorkerforumBean workerforum;

        /**
         * The getters below return the stored child objects or null, and never create empty ones.
         */
        public DocumentsBean getDocuments() {
            return documents;
        }

        public void setDocuments(DocumentsBean documents) {
            this.documents = documents;
        }

        public GetbeanBean getGetbean() {
            return getbean;
        }

        public void setGetbean(GetbeanBean getbean) {
            this.getbean = getbean;
        }

        public LabourerauthBean getLabourerauth() {
            return labourerauth;
        }

        public void setLabourerauth(LabourerauthBean labourerauth) {
            this.labourerauth = labourerauth;
        }

        public MyrewardpointsBean getMyrewardpoints() {
            return myrewardpoints;
        }

        public void setMyrewardpoints(MyrewardpointsBean myrewardpoints) {
            this.myrewardpoints = myrewardpoints;
        }

        public QuickrecruitmentBean getQuickrecruitment() {
            return quickrecruitment;
        }

        public void setQuickrecruitment(QuickrecruitmentBean quickrecruitment) {
            this.quickrecruitment = quickrecruitment;
        }

        public SearchworkerBean getSearchworker() {
            return searchworker;
        }

        public void setSearchworker(SearchworkerBean searchworker) {
            this.searchworker = searchworker;
        }

        public UserauthBean getUserauth() {
            return userauth;
        }

        public void setUserauth(UserauthBean userauth) {
            this.userauth = userauth;
        }

        public WorkerforumBean getWorkerforum() {
            return workerforum;
        }

        public void setWorkerforum(WorkerforumBean workerforum) {
            this.workerforum = workerforum;
        }

        /**
         * Every service entry class below has the same two ints, index and unread_count, but each
         * is its own type; the code does no sorting by index, so any ordering is left to the
         * caller.
         */
        public static class DocumentsBean {
            /**
             * Stored as sent and not checked for duplicates across entries.
             */
            private int index;
            private int unread_count;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getUnread_count() {
                return unread_count;
            }

            public void setUnread_count(int unread_count) {
                this.unread_count = unread_count;
            }
        }

        /**
         * Target type of the "get-bean" key.
         */
        public static class GetbeanBean {
            private int index;
            private int unread_count;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getUnread_count() {
                return unread_count;
            }

            public void setUnread_count(int unread_count) {
                this.unread_count = unread_count;
            }
        }

        /**
         * Target type of the "labourer-auth" key.
         */
        public static class LabourerauthBean {
            private int index;
            private int unread_count;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getUnread_count() {
                return unread_count;
            }

            public void setUnread_count(int unread_count) {
                this.unread_count = unread_count;
            }
        }

        /**
         * Target type of the "my-reward-points" key.
         */
        public static class MyrewardpointsBean {
            private int index;
            private int unread_count;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getUnread_count() {
                return unread_count;
            }

            public void setUnread_count(int unread_count) {
                this.unread_count = unread_count;
            }
        }

        /**
         * Target type of the "quick-recruitment" key.
         */
        public static class QuickrecruitmentBean {
            private int index;
            private int unread_count;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getUnread_count() {
                return unread_count;
            }

            public void setUnread_count(int unread_count) {
                this.unread_count = unread_count;
            }
        }

        /**
         * Target type of the "search-worker" key.
         */
        public static class SearchworkerBean {
            private int index;
            private int unread_count;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getUnread_count() {
                return unread_count;
            }

            public void setUnread_count(int unread_count) {
                this.unread_count = unread_count;
            }
        }

        /**
         * Target type of the "user-auth" key.
         */
        public static class UserauthBean {
            private int index;
            private int unread_count;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getUnread_count() {
                return unread_count;
            }

            public void setUnread_count(int unread_count) {
                this.unread_count = unread_count;
            }
        }

        /**
         * Target type of the "worker-forum" key.
         */
        public static class WorkerforumBean {
            private int index;
            private int unread_count;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            /**
             * Unread count for this entry, 0 when the key is absent; no code here sums the counts
             * across entries.
             */
            public int getUnread_count() {
                return unread_count;
            }

            public void setUnread_count(int unread_count) {
                this.unread_count = unread_count;
            }
        }
    }

    /**
     * Element type of expect_addr; holds a name and a code as two strings, with no check that they
     * match each other.
     */
    public static class ExpectAddrBean {
        private String name;
        /**
         * Kept as a String, so leading zeros in a code survive parsing; as an int they would be
         * lost.
         */
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        /**
         * Overwrites the code with no check, and null is accepted.
         */
        public void setCode(String code) {
            this.code = code;
        }
    }
}
