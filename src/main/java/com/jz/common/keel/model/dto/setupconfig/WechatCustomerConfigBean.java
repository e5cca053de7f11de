/*
 * Holds a tree of plain configuration values: a root bean with an int switch, two phone strings, a
 * new-user flag and three child beans, each child also a getter/setter bean. Every method only
 * reads or writes one field, so no call order is needed and no state is shared beyond the child
 * objects a caller links in. Every class here, nested ones included, implements Serializable,
 * which Java serialization needs for each object reachable from a serialized root. Reference
 * fields start null and primitive fields start at 0 or false, except where an initializer says
 * otherwise.
 */
package com.jz.common.keel.model.dto.setupconfig;

import java.io.Serializable;

/**
 * Child beans are held by reference: each setter stores the object it is given and each getter
 * returns that same object, so changes made through a returned child show up in this bean.
 */
public class WechatCustomerConfigBean implements Serializable {

    /**
     * Plain int with no range check; whatever a caller sets is stored as is, and an unset bean
     * reads 0.
     */
    private int wechat_customer_switch;
    private WechatAccountBean wechat_account_data;
    /**
     * Nothing here ties wechat_tel to customer_tel; each is set, read and left null on its own.
     */
    private String wechat_tel;
    /**
     * The getter uses the boolean is-prefix, so JavaBeans introspection turns isIs_new_user into
     * the property is_new_user: it strips "is" to get Is_new_user, then lowercases the first
     * letter because the second is already lowercase. setIs_new_user yields the same name, so the
     * two accessors form one property.
     */
    private boolean is_new_user;
    private String customer_tel;
    /**
     * Unlike the other child types, a new WeChatModelConfigSwitch carries non-zero field values
     * from its initializers, while a null reference here has no values at all.
     */
    private WeChatModelConfigSwitch wechat_customer_position_config;
    private CustomerTelSwitch show_tel_pages;

    public int getWechat_customer_switch() {
        return wechat_customer_switch;
    }

    public void setWechat_customer_switch(int wechat_customer_switch) {
        this.wechat_customer_switch = wechat_customer_switch;
    }

    public WechatAccountBean getWechat_account_data() {
        return wechat_account_data;
    }

    public void setWechat_account_data(WechatAccountBean wechat_account_data) {
        this.wechat_account_data = wechat_account_data;
    }

    public String getWechat_tel() {
        return wechat_tel;
    }

    public void setWechat_tel(String wechat_tel) {
        this.wechat_tel = wechat_tel;
    }

    public boolean isIs_new_user() {
        return is_new_user;
    }

    public void setIs_new_user(boolean is_new_user) {
        this.is_new_user = is_new_user;
    }

    public String getCustomer_tel() {
        return customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    public WeChatModelConfigSwitch getWechat_customer_position_config() {
        return wechat_customer_position_config;
    }

    public void setWechat_customer_position_config(WeChatModelConfigSwitch wechat_customer_position_config) {
        this.wechat_customer_position_config = wechat_customer_position_config;
    }

    public CustomerTelSwitch getShow_tel_pages() {
        return show_tel_pages;
    }

    public void setShow_tel_pages(CustomerTelSwitch show_tel_pages) {
        this.show_tel_pages = show_tel_pages;
    }

    /**
     * common_config and buy_group_config share the CommonConfigBean type, but workday_config uses
     * WorkdayConfigBean, so a value from one slot cannot be assigned to the other even though both
     * types hold the same two strings.
     */
    public static class WechatAccountBean implements Serializable {
        private CommonConfigBean common_config;
        private WorkdayConfigBean workday_config;
        private CommonConfigBean buy_group_config;

        public CommonConfigBean getCommon_config() {
            return common_config;
        }

        public void setCommon_config(CommonConfigBean common_config) {
            this.common_config = common_config;
        }

        public WorkdayConfigBean getWorkday_config() {
            return workday_config;
        }

        public void setWorkday_config(WorkdayConfigBean workday_config) {
            this.workday_config = workday_config;
        }

        public CommonConfigBean getBuy_group_config() {
            return buy_group_config;
        }

        public void setBuy_group_config(CommonConfigBean buy_group_config) {
            this.buy_group_config = buy_group_config;
        }

        /**
         * Both strings are independent and null until set; nothing checks that a group string
         * comes with an account.
         */
        public static class CommonConfigBean implements Serializable {
            private String join_group_string;
            private String wechat_account;

            public String getJoin_group_string() {
                return join_group_string;
            }

            public void setJoin_group_string(String join_group_string) {
                this.join_group_string = join_group_string;
            }

            public String getWechat_account() {
                return wechat_account;
            }

            public void setWechat_account(String wechat_account) {
                this.wechat_account = wechat_account;
            }
        }

        /**
         * Field for field the same as CommonConfigBean but a separate class, so code that handles
         * one type must handle or convert the other on its own.
         */
        public static class WorkdayConfigBean implements Serializable {
            private String join_group_string;
            private String wechat_account;

            public String getJoin_group_string() {
                return join_group_string;
            }

            public void setJoin_group_string(String join_group_string) {
                this.join_group_string = join_group_string;
            }

            public String getWechat_account() {
                return wechat_account;
            }

            public void setWechat_account(String wechat_account) {
                this.wechat_account = wechat_account;
            }
        }
    }

    /**
     * Each field starts at its own value, 1 through 6 in declaration order. For example, new
     * WeChatModelConfigSwitch().getWechat_customer_hot_worktype_switch() returns 2 before any
     * setter runs, and a setter replaces the start value of its field only.
     */
    public static class WeChatModelConfigSwitch implements Serializable {
        private int wechat_customer_findjob_findworker_switch=1;
        private int wechat_customer_hot_worktype_switch=2;
        private int wechat_customer_project_detail_switch=3;
        private int wechat_customer_find_worker_switch=4;
        private int wechat_customer_worker_detail_switch=5;
        private int wechat_customer_workday_index_switch=6;

        public int getWechat_customer_findjob_findworker_switch() {
            return wechat_customer_findjob_findworker_switch;
        }

        public void setWechat_customer_findjob_findworker_switch(int wechat_customer_findjob_findworker_switch) {
            this.wechat_customer_findjob_findworker_switch = wechat_customer_findjob_findworker_switch;
        }

        public int getWechat_customer_hot_worktype_switch() {
            return wechat_customer_hot_worktype_switch;
        }

        public void setWechat_customer_hot_worktype_switch(int wechat_customer_hot_worktype_switch) {
            this.wechat_customer_hot_worktype_switch = wechat_customer_hot_worktype_switch;
        }

        public int getWechat_customer_project_detail_switch() {
            return wechat_customer_project_detail_switch;
        }

        public void setWechat_customer_project_detail_switch(int wechat_customer_project_detail_switch) {
            this.wechat_customer_project_detail_switch = wechat_customer_project_detail_switch;
        }

        public int getWechat_customer_find_worker_switch() {
            return wechat_customer_find_worker_switch;
        }

        public void setWechat_customer_find_worker_switch(int wechat_customer_find_worker_switch) {
            this.wechat_customer_find_worker_switch = wechat_customer_find_worker_switch;
        }

        public int getWechat_customer_worker_detail_switch() {
            return wechat_customer_worker_detail_switch;
        }

        public void setWechat_customer_worker_detail_switch(int wechat_customer_worker_detail_switch) {
            this.wechat_customer_worker_detail_switch = wechat_customer_worker_detail_switch;
        }

        public int getWechat_customer_workday_index_switch() {
            return wechat_customer_workday_index_switch;
        }

        public void setWechat_customer_workday_index_switch(int wechat_customer_workday_index_switch) {
            this.wechat_customer_workday_index_switch = wechat_customer_workday_index_switch;
        }
    }
    //是否显示客服电话
    public static class CustomerTelSwitch implements Serializable {
        /**
         * All four ints start at 0 and accept any value; the class does not define which values
         * mean shown or hidden.
         */
        private int job;
        private int job_detail;
        private int worker;
        private int note_workday;

        public int getJob() {
            return job;
        }

        public void setJob(int job) {
            this.job = job;
        }

        public int getJob_detail() {
            return job_detail;
        }

        public void setJob_detail(int job_detail) {
            this.job_detail = job_detail;
        }

        public int getWorker() {
            return worker;
        }

        public void setWorker(int worker) {
            this.worker = worker;
        }

        public int getNote_workday() {
            return note_workday;
        }

        public void setNote_workday(int note_workday) {
            this.note_workday = note_workday;
        }
    }
}
