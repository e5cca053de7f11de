/*
 * Carries one user's job-seeking profile as plain mutable state: personal details, verification
 * and display flags, role choices, and nested objects for hometown, current address, worker
 * skills, foreman details, expected places and sticky status. Every accessor only reads or writes
 * its own field, with no validation, conversion or cross-field logic. No call order is required,
 * and fields never update each other. Unset references stay null and unset numbers stay 0, so
 * callers must check before use.
 */
package com.torlanex.jlongg.work.bean;

import java.io.Serializable;
import java.util.List;

/*
 *
 *应聘相关数据类
 */
public class MyPublishJobBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the runtime derives one from the class structure;
     * adding, removing or retyping a member changes it, and copies serialized before the change
     * will not load afterwards.
     */
    private StickInfoBean stick_info;
    private String real_name;//真实姓名
    private HomeTownBean home_town;//籍贯
    private String head_pic;//头像
    private String gender;//性别
    private CurrentAddrBean current_addr;//现所在地
    /**
     * This text and the expect_addr list below are kept apart; setting one never touches the
     * other, so code that edits the list must also set this string if it shows it.
     */
    private String expect_addr_str;//期望工作地点列表
    private String introduce;//个人介绍
    private String begin_workday_time;//开始工作时间
    private double resume_perfectness;//简历完整度

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    private String nationality;

    /**
     * As a primitive, a value that was never set reads back as 0 and cannot be told apart from a
     * real zero; the same holds for every int and double field here.
     */
    public int getWork_year() {
        return work_year;
    }

    public void setWork_year(int work_year) {
        this.work_year = work_year;
    }

    private int work_year;

    /**
     * Returns this file's own StickInfoBean, a different class from the same-named one inside
     * MyPublishRecruitBean.ProjectListBean, so the two cannot be assigned to each other.
     */
    public StickInfoBean getStick_info() {
        return stick_info;
    }

    public int getIs_buy_stick() {
        return is_buy_stick;
    }

    public void setIs_buy_stick(int is_buy_stick) {
        this.is_buy_stick = is_buy_stick;
    }

    private int is_buy_stick;

    public void setStick_info(StickInfoBean stick_info) {
        this.stick_info = stick_info;
    }

    public int getIs_publish_work_tag() {
        return is_publish_work_tag;
    }

    public void setIs_publish_work_tag(int is_publish_work_tag) {
        this.is_publish_work_tag = is_publish_work_tag;
    }

    private int is_publish_work_tag;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    /**
     * realname is a field separate from real_name; the two never sync, so reading one after
     * setting the other returns its earlier value, null by default.
     */
    private String realname;

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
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

    public HomeTownBean getHome_town() {
        return home_town;
    }

    public void setHome_town(HomeTownBean home_town) {
        this.home_town = home_town;
    }

    public CurrentAddrBean getCurrent_addr() {
        return current_addr;
    }

    public void setCurrent_addr(CurrentAddrBean current_addr) {
        this.current_addr = current_addr;
    }

    public String getExpect_addr_str() {
        return expect_addr_str;
    }

    public void setExpect_addr_str(String expect_addr_str) {
        this.expect_addr_str = expect_addr_str;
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

    public double getResume_perfectness() {
        return resume_perfectness;
    }

    public void setResume_perfectness(double resume_perfectness) {
        this.resume_perfectness = resume_perfectness;
    }

    public double getIdverified() {
        return idverified;
    }

    public void setIdverified(double idverified) {
        this.idverified = idverified;
    }

    /**
     * These 0/1 flags are doubles, so a value of 1 is held as 1.0; comparing with == 1 still works
     * because small integers are exact in a double, but String.valueOf returns "1.0", not "1".
     */
    private double idverified;//是否通过身份认证，1：通过，0：未通过
    private double is_auth;//0否  1是
    private double is_show_work_refresh_tag;
    /**
     * Nothing in this class ties role_type to worker_info or foreman_info; all three are set and
     * read on their own.
     */
    private int role_type;// 1 是工人  2是带班班组长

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

    public int getRole_type() {
        return role_type;
    }



    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }


    public double getIs_auth_commando() {
        return is_auth_commando;
    }

    public void setIs_auth_commando(double is_auth_commando) {
        this.is_auth_commando = is_auth_commando;
    }

    private double is_auth_commando;//0否  1是

    public double getIs_company_auth() {
        return is_company_auth;
    }

    public void setIs_company_auth(double is_company_auth) {
        this.is_company_auth = is_company_auth;
    }

    private double is_company_auth;//本企业是否认证 0 否 1是

    public double getPerfectness_flag() {
        return perfectness_flag;
    }

    public void setPerfectness_flag(double perfectness_flag) {
        this.perfectness_flag = perfectness_flag;
    }

    private double perfectness_flag;//手机端月度刷新球提醒 0 否 1是

    public double getWork_status() {
        return work_status;
    }

    public void setWork_status(double work_status) {
        this.work_status = work_status;
    }

    private double work_status;//工作状态：0=休息，1=工作



    /**
     * worker_info and foreman_info can both be non-null at once, because no code here clears one
     * when the other is set.
     */
    private WorkerInfoBean worker_info;
    private ForemanInfoBean foreman_info;
    /**
     * edit_select_role and edit_default_select_role are two independent ints; neither is derived
     * from role_type or from each other here.
     */
    private int edit_select_role;
    private int edit_default_select_role;
    private List<ExpectAddrBean> expect_addr;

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

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean; it is null until set.
     */
    public List<ExpectAddrBean> getExpect_addr() {
        return expect_addr;
    }

    public void setExpect_addr(List<ExpectAddrBean> expect_addr) {
        this.expect_addr = expect_addr;
    }


    /**
     * Static, so it can be created without an outer instance; it holds only a status code and a
     * time as text, fewer fields than the StickInfoBean nested in
     * MyPublishRecruitBean.ProjectListBean.
     */
    public static class StickInfoBean implements Serializable {
        public int getStick_status() {
            return stick_status;
        }

        public void setStick_status(int stick_status) {
            this.stick_status = stick_status;
        }

        private int stick_status;

        public String getStick_time() {
            return stick_time;
        }

        public void setStick_time(String stick_time) {
            this.stick_time = stick_time;
        }

        private String stick_time;
    }

    /**
     * The code is a double although the sample value is a whole number; String.valueOf(370200.0)
     * gives "370200.0", so format it as an integer before comparing it with the String code in
     * ExpectAddrBean.
     */
    public static class HomeTownBean implements Serializable {
        /**
         * code : 370200
         * name : 青岛市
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
     * Same fields as HomeTownBean but a separate type, so a hometown object cannot be stored here
     * without copying its code and name across.
     */
    public static class CurrentAddrBean implements Serializable {
        /**
         * code : 370200
         * name : 青岛市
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
     * In the sample, worktype_str lists the names from worktype joined by commas; the class keeps
     * both exactly as set and never rebuilds one from the other, so they can drift apart.
     */
    public static class WorkerInfoBean implements Serializable {


        /**
         * worklevel : {"code":1,"name":"初级"}
         * worktype_str : 水泥工,油漆工,水电工,木工
         * protype : []
         * worktype : [{"code":503,"name":"水泥工"},{"code":501,"name":"油漆工"},{"code":509,"name":"水电工"},{"code":511,"name":"木工"}]
         */


        private WorklevelBean worklevel;
        private String worktype_str;
        /**
         * The element type is left open, so readers get Object elements and must check their class
         * before casting; the sample for this class shows an empty list.
         */
        private List<?> protype;
        private List<WorktypeBean> worktype;

        public WorklevelBean getWorklevel() {
            return worklevel;
        }

        public void setWorklevel(WorklevelBean worklevel) {
            this.worklevel = worklevel;
        }

        public String getWorktype_str() {
            return worktype_str;
        }

        public void setWorktype_str(String worktype_str) {
            this.worktype_str = worktype_str;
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


        public static class WorklevelBean implements Serializable {
            /**
             * code : 1
             * name : 初级
             */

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
        }

        public static class WorktypeBean implements Serializable {
            /**
             * code : 503
             * name : 水泥工
             */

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
        }
    }

    /**
     * In the sample, worktype_str echoes the protype names while worktype is empty, the reverse of
     * WorkerInfoBean; scale is an int, so a missing value reads as 0.
     */
    public static class ForemanInfoBean implements Serializable {
        /**
         * scale : 2
         * worktype_str : 市政工程类
         * protype : [{"code":4,"name":"市政工程类"},{"code":7,"name":"公路、铁路工程类"}]
         * worktype : []
         */

        private int scale;
        private String worktype_str;
        /**
         * The sample shows code/name objects here, yet the wildcard type means their runtime class
         * depends on whatever code fills the list.
         */
        private List<?> protype;
        private List<WorktypeBeanX> worktype;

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
         * Same fields as WorkerInfoBean.WorktypeBean but a distinct class, so a list of one cannot
         * be passed where a list of the other is expected.
         */
        public static class WorktypeBeanX implements Serializable {
            /**
             * code : 503
             * name : 水泥工
             */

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
        }


    }

    /**
     * Here code is a String while the address beans above use double, so matching an expected
     * place with current_addr needs a conversion, for example "370200" against 370200.0.
     */
    public static class ExpectAddrBean implements Serializable {
        /**
         * code : 370200
         * name : 青岛
         */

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
}
