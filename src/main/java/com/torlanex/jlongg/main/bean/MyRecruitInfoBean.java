/*
 * Holds a parsed worker profile and that user's project list as plain getter and setter objects,
 * with no logic beyond storing and returning values. WorkerInfoBeanX nests the location, skill and
 * foreman sub-objects, and each ProjectListBean is one entry of project_list. Most numbers,
 * including IDs, flags and timestamps, are typed double, which matches the decimal forms such as
 * 1.0 and 1.467564E6 in the sample comments, so callers convert them before using them as ints or
 * longs. Every class in the tree implements Serializable, so the whole object can be written with
 * Java serialization; a nested type without it would make that fail with NotSerializableException.
 */
package com.torlanex.jlongg.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or renaming fields in this class or its nested classes makes instances serialized before the
 * change fail to deserialize with InvalidClassException.
 */
public class MyRecruitInfoBean implements Serializable{

        /**
         * Typed WorkerInfoBeanX, which has its own field also named worker_info but of type
         * WorkerInfoBean, so getWorker_info returns different types at the two levels.
         */
        private WorkerInfoBeanX worker_info;
        /**
         * Null until set; when absent, the getter returns null rather than an empty list.
         */
        private List<ProjectListBean> project_list;

        /**
         * Returns the stored reference itself, so changes made through it show up in this bean.
         */
        public WorkerInfoBeanX getWorker_info() {
            return worker_info;
        }

        public void setWorker_info(WorkerInfoBeanX worker_info) {
            this.worker_info = worker_info;
        }

        public List<ProjectListBean> getProject_list() {
            return project_list;
        }

        /**
         * Keeps the caller's list without copying, so later changes to that list are visible here.
         */
        public void setProject_list(List<ProjectListBean> project_list) {
            this.project_list = project_list;
        }


        /**
         * The user's profile: name, picture and text fields, three location objects, numeric
         * status values, and the worker and foreman skill details.
         */
        public static class WorkerInfoBeanX implements Serializable {

            private String realname;
            private String head_pic;
            private String gender;
            private HometownBean hometown;
            private CurrentAddrBean current_addr;
            private ExpectaddrBean expectaddr;
            private String introduce;
            /**
             * Kept as a String, so any date parsing is left to the caller.
             */
            private String begin_workday_time;
            /**
             * These status values are doubles: a value sent as 1 reads back as 1.0, and a check
             * like == 1 still works because the int widens to 1.0.
             */
            private double idverified;
            private double is_auth;
            private double is_show_work_refresh_tag;
            private double role_type;
            private double work_status;
            /**
             * Inner worker_info of type WorkerInfoBean; it is not the outer field of the same
             * name.
             */
            private WorkerInfoBean worker_info;
            private ForemanInfoBean foreman_info;
            /**
             * work_year is the only int in this class; every other numeric field here is a double.
             */
            private int work_year;

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public HometownBean getHometown() {
                return hometown;
            }

            public void setHometown(HometownBean hometown) {
                this.hometown = hometown;
            }

            public CurrentAddrBean getCurrent_addr() {
                return current_addr;
            }

            public void setCurrent_addr(CurrentAddrBean current_addr) {
                this.current_addr = current_addr;
            }

            public ExpectaddrBean getExpectaddr() {
                return expectaddr;
            }

            public void setExpectaddr(ExpectaddrBean expectaddr) {
                this.expectaddr = expectaddr;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getBegin_workday_time() {
                return begin_workday_time;
            }

            public void setBegin_workday_time(String begin_workday_time) {
                this.begin_workday_time = begin_workday_time;
            }

            /**
             * Reads 0.0 when nothing set the field, since that is Java's default for double, so an
             * unset value looks the same as a sent 0.
             */
            public double getIdverified() {
                return idverified;
            }

            public void setIdverified(double idverified) {
                this.idverified = idverified;
            }

            public double getIs_auth() {
                return is_auth;
            }

            public void setIs_auth(double is_auth) {
                this.is_auth = is_auth;
            }

            public double getIs_show_work_refresh_tag() {
                return is_show_work_refresh_tag;
            }

            public void setIs_show_work_refresh_tag(double is_show_work_refresh_tag) {
                this.is_show_work_refresh_tag = is_show_work_refresh_tag;
            }

            public double getRole_type() {
                return role_type;
            }

            public void setRole_type(double role_type) {
                this.role_type = role_type;
            }

            public double getWork_status() {
                return work_status;
            }

            public void setWork_status(double work_status) {
                this.work_status = work_status;
            }

            public WorkerInfoBean getWorker_info() {
                return worker_info;
            }

            public void setWorker_info(WorkerInfoBean worker_info) {
                this.worker_info = worker_info;
            }

            public ForemanInfoBean getForeman_info() {
                return foreman_info;
            }

            public void setForeman_info(ForemanInfoBean foreman_info) {
                this.foreman_info = foreman_info;
            }

            public int getWork_year() {
                return work_year;
            }

            public void setWork_year(int work_year) {
                this.work_year = work_year;
            }


            /**
             * Hometown as a numeric code plus a readable name. CurrentAddrBean and ExpectaddrBean
             * have the same two fields but are separate types and can't be assigned to one
             * another.
             */
            public static class HometownBean implements Serializable {
                /**
                 * code : 2987
                 * name : 河北-唐山
                 */

                private double code;
                /**
                 * The sample pairs code 2987 with "河北-唐山", so the name joins a province and a city
                 * with a hyphen.
                 */
                private String name;

                /**
                 * Returns the code as a double, e.g. 2987.0; (int) getCode() gives 2987.
                 */
                public double getCode() {
                    return code;
                }

                public void setCode(double code) {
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
             * Current location, with the same code-and-name shape as HometownBean.
             */
            public static class CurrentAddrBean implements Serializable {
                /**
                 * code : 8506
                 * name : 江苏-南京
                 */

                private double code;
                private String name;

                public double getCode() {
                    return code;
                }

                public void setCode(double code) {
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
             * Expected location, with the same code-and-name shape as the other two location
             * types.
             */
            public static class ExpectaddrBean implements Serializable {
                /**
                 * code : 4906
                 * name : 广西-玉林
                 */

                private double code;
                private String name;

                public double getCode() {
                    return code;
                }

                public void setCode(double code) {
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
             * Skill details: one level object plus two lists.
             */
            public static class WorkerInfoBean implements Serializable {
                /**
                 * worklevel : {"code":10,"name":"壹星"}
                 * protype : []
                 * worktype : [{"code":4,"name":"木工"},{"code":7,"name":"涂工"}]
                 */

                private WorklevelBean worklevel;
                /**
                 * A wildcard list, because its element type is never given; the sample shows only
                 * an empty array, so elements come back as Object.
                 */
                private List<?> protype;
                /**
                 * Holds WorktypeBean entries; the sample lists two, with codes 4 and 7.
                 */
                private List<WorktypeBean> worktype;

                public WorklevelBean getWorklevel() {
                    return worklevel;
                }

                public void setWorklevel(WorklevelBean worklevel) {
                    this.worklevel = worklevel;
                }

                public List<?> getProtype() {
                    return protype;
                }

                public void setProtype(List<?> protype) {
                    this.protype = protype;
                }

                public List<WorktypeBean> getWorktype() {
                    return worktype;
                }

                public void setWorktype(List<WorktypeBean> worktype) {
                    this.worktype = worktype;
                }

                /**
                 * Level as a code and a name; code 10 in the sample reads back as 10.0.
                 */
                public static class WorklevelBean implements Serializable {
                    /**
                     * code : 10
                     * name : 壹星
                     */

                    private double code;
                    private String name;

                    public double getCode() {
                        return code;
                    }

                    public void setCode(double code) {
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
                 * One work-type entry. It has the same shape as WorktypeBeanX under
                 * ForemanInfoBean, but the two are separate types.
                 */
                public static class WorktypeBean implements Serializable {
                    /**
                     * code : 4
                     * name : 木工
                     */

                    private double code;
                    private String name;

                    public double getCode() {
                        return code;
                    }

                    public void setCode(double code) {
                        this.code = code;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * Foreman details: a double scale plus the same two kinds of list as WorkerInfoBean,
             * with its own element type WorktypeBeanX.
             */
            public static class ForemanInfoBean implements Serializable {
                /**
                 * protype : []
                 * worktype : []
                 * scale : 0.0
                 */

                private double scale;
                /**
                 * Untyped list, as in WorkerInfoBean.
                 */
                private List<?> protype;
                /**
                 * Uses WorktypeBeanX rather than WorktypeBean, so worker and foreman lists can't
                 * be mixed without copying entries across.
                 */
                private List<WorktypeBeanX> worktype;

                public double getScale() {
                    return scale;
                }

                public void setScale(double scale) {
                    this.scale = scale;
                }

                public List<?> getProtype() {
                    return protype;
                }

                public void setProtype(List<?> protype) {
                    this.protype = protype;
                }

                public List<WorktypeBeanX> getWorktype() {
                    return worktype;
                }

                public void setWorktype(List<WorktypeBeanX> worktype) {
                    this.worktype = worktype;
                }

                /**
                 * The sample entry has code 0.0 and an empty name, so an item with a zero code and
                 * a blank name can appear in the list.
                 */
                public static class WorktypeBeanX implements Serializable {
                    /**
                     * code : 0.0
                     * name :
                     */

                    private double code;
                    private String name;

                    public double getCode() {
                        return code;
                    }

                    public void setCode(double code) {
                        this.code = code;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }

        /**
         * One entry of project_list. IDs, flags, counts and amounts are doubles; title,
         * description and a few other values are Strings.
         */
        public static class ProjectListBean implements Serializable {
            /**
             * pid : 1.467564E6
             * pro_title : sdv
             * role_type : 1.0
             * uid : 26261.0
             * is_collect : 1.0
             * is_closed : 0.0
             * create_time_minute : 1601433328000
             * create_time : 1.601433600000E12
             * pro_description : sg45
             * is_company_auth : 0.0
             * is_full_tag : 0.0
             * review_count : 0.0
             * approval_integral :
             * is_show_integral : 0.0
             * is_show_refresh_tag : 1.0
             * orther_id : 0.0
             * money : 100.0
             * max_money : 3000.0
             * balance_way :
             */

            private double pid;
            /**
             * pid above is a double, so the sample 1.467564E6 is 1467564, and (long) getPid()
             * recovers it exactly.
             */
            private String pro_title;
            private double role_type;
            /**
             * Like pid, uid is a double; the sample 26261.0 gives 26261 with a long cast.
             */
            private double uid;
            private double is_collect;
            private double is_closed;
            /**
             * create_time_minute is a String while create_time is a double, and the sample values
             * differ (1601433328000 against 1601433600000), so the two can't stand in for each
             * other.
             */
            private String create_time_minute;
            /**
             * A double holds whole millisecond values such as 1601433600000 exactly because they
             * are below 2^53, so (long) getCreate_time() loses nothing.
             */
            private double create_time;
            private String pro_description;
            private double is_company_auth;
            private double is_full_tag;
            private double review_count;
            /**
             * A String, empty in the sample, while is_show_integral below is a double.
             */
            private String approval_integral;
            private double is_show_integral;
            private double is_show_refresh_tag;
            private double orther_id;
            /**
             * money and max_money are doubles, 100.0 and 3000.0 in the sample, with money the
             * lower of the two there.
             */
            private double money;
            private double max_money;
            /**
             * A String, empty in the sample.
             */
            private String balance_way;

            /**
             * Returns the raw double; see pid above for turning it into a whole number.
             */
            public double getPid() {
                return pid;
            }

            public void setPid(double pid) {
                this.pid = pid;
            }

            public String getPro_title() {
                return pro_title;
            }

            public void setPro_title(String pro_title) {
                this.pro_title = pro_title;
            }

            public double getRole_type() {
                return role_type;
            }

            public void setRole_type(double role_type) {
                this.role_type = role_type;
            }

            public double getUid() {
                return uid;
            }

            public void setUid(double uid) {
                this.uid = uid;
            }

            public double getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(double is_collect) {
                this.is_collect = is_collect;
            }

            public double getIs_closed() {
                return is_closed;
            }

            public void setIs_closed(double is_closed) {
                this.is_closed = is_closed;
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

            public double getIs_company_auth() {
                return is_company_auth;
            }

            public void setIs_company_auth(double is_company_auth) {
                this.is_company_auth = is_company_auth;
            }

            public double getIs_full_tag() {
                return is_full_tag;
            }

            public void setIs_full_tag(double is_full_tag) {
                this.is_full_tag = is_full_tag;
            }

            public double getReview_count() {
                return review_count;
            }

            public void setReview_count(double review_count) {
                this.review_count = review_count;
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

            public double getIs_show_refresh_tag() {
                return is_show_refresh_tag;
            }

            public void setIs_show_refresh_tag(double is_show_refresh_tag) {
                this.is_show_refresh_tag = is_show_refresh_tag;
            }

            public double getOrther_id() {
                return orther_id;
            }

            public void setOrther_id(double orther_id) {
                this.orther_id = orther_id;
            }

            /**
             * Amounts are binary floating point, so sums can pick up rounding, e.g. 0.1 + 0.2
             * gives 0.30000000000000004.
             */
            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public double getMax_money() {
                return max_money;
            }

            public void setMax_money(double max_money) {
                this.max_money = max_money;
            }

            public String getBalance_way() {
                return balance_way;
            }

            public void setBalance_way(String balance_way) {
                this.balance_way = balance_way;
            }
        }

}
