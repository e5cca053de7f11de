/*
 * Holds a parsed top-placement configuration together with the user's counts and membership
 * details, as plain Serializable getter and setter objects with no logic. StickConfig is used
 * twice, as stick_config and as membership_stick_config, and each carries a bean count, a weight
 * object and a limit object. Counts and is_ values are ints, while the expiry values and top areas
 * are Strings.
 */
package com.torlanex.jlongg.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing any field changes the computed one, and instances
 * serialized before the change then fail to deserialize.
 */
public class StickConfigBean implements Serializable {
    /**
     * stick_config : {"membership_stick_config":{"basic_beans":20,"weight":{"province":0,"city":0,"all":0},"limit_num":{"province":2,"city":1}},"basic_beans":20,"weight":{"province":0,"city":0,"all":0},"limit_num":{"province":2,"city":1}}
     * flow_id : 1470611
     * consume_num : 2
     * have_num : 500
     */

    private StickConfig stick_config;
    /**
     * Same StickConfig type as stick_config, so one code path can read either; null when not set.
     */
    private StickConfig membership_stick_config;
    /**
     * old_expire and new_expire are Strings, so any date parsing or comparison is left to callers.
     */
    private String old_expire;
    private String new_expire;

    /**
     * The accessors come before their field, which Java allows because member order has no effect
     * on access.
     */
    public int getMembership_num() {
        return membership_num;
    }

    public void setMembership_num(int membership_num) {
        this.membership_num = membership_num;
    }

    private int membership_num;
    private int flow_id;
    private int consume_num;
    private int have_num;
    /**
     * The is_ values are ints rather than booleans, so callers compare them with a number, and an
     * unset one reads 0.
     */
    private int is_membership;
    private int is_allow_publish_accurate_job;
    /**
     * Null until set; the getter returns the stored object itself.
     */
    private MembershipInfo membership_consume_info;//会员精准发布信息
    private int is_allow_download_standard_data;

    /**
     * Returns the stored list reference, or null if it was never set.
     */
    public List<String> getTop_area() {
        return top_area;
    }

    public void setTop_area(List<String> top_area) {
        this.top_area = top_area;
    }

    private List<String> top_area;

    public StickConfig getMembership_stick_config() {
        return membership_stick_config;
    }

    public void setMembership_stick_config(StickConfig membership_stick_config) {
        this.membership_stick_config = membership_stick_config;
    }

    public int getIs_allow_download_standard_data() {
        return is_allow_download_standard_data;
    }

    public void setIs_allow_download_standard_data(int is_allow_download_standard_data) {
        this.is_allow_download_standard_data = is_allow_download_standard_data;
    }

    public MembershipInfo getMembership_consume_info() {
        return membership_consume_info;
    }

    public void setMembership_consume_info(MembershipInfo membership_consume_info) {
        this.membership_consume_info = membership_consume_info;
    }

    public int getIs_allow_publish_accurate_job() {
        return is_allow_publish_accurate_job;
    }

    public void setIs_allow_publish_accurate_job(int is_allow_publish_accurate_job) {
        this.is_allow_publish_accurate_job = is_allow_publish_accurate_job;
    }

    public int getIs_membership() {
        return is_membership;
    }

    public void setIs_membership(int is_membership) {
        this.is_membership = is_membership;
    }

    public int getFlow_id() {
        return flow_id;
    }

    public void setFlow_id(int flow_id) {
        this.flow_id = flow_id;
    }

    public int getConsume_num() {
        return consume_num;
    }

    public void setConsume_num(int consume_num) {
        this.consume_num = consume_num;
    }

    public int getHave_num() {
        return have_num;
    }

    public void setHave_num(int have_num) {
        this.have_num = have_num;
    }

    public StickConfig getStick_config() {
        return stick_config;
    }

    public void setStick_config(StickConfig stick_config) {
        this.stick_config = stick_config;
    }

    public String getOld_expire() {
        return old_expire;
    }

    public void setOld_expire(String old_expire) {
        this.old_expire = old_expire;
    }

    public String getNew_expire() {
        return new_expire;
    }

    public void setNew_expire(String new_expire) {
        this.new_expire = new_expire;
    }

    /**
     * Placement settings: basic_beans is an int count, while weight and limit_num are nested
     * objects that stay null when absent.
     */
    public static class StickConfig implements Serializable {
        /**
         * basic_beans : 20
         * weight : {"province":0,"city":0,"all":0}
         * limit_num : {"province":2,"city":1}
         */

        private int basic_beans;
        /**
         * All three weights are 0 in the sample.
         */
        private WeightBean weight;
        /**
         * The sample limits are 2 for province and 1 for city; unlike WeightBean, LimitNumBean has
         * no all field.
         */
        private LimitNumBean limit_num;

        public int getBasic_beans() {
            return basic_beans;
        }

        public void setBasic_beans(int basic_beans) {
            this.basic_beans = basic_beans;
        }

        public WeightBean getWeight() {
            return weight;
        }

        public void setWeight(WeightBean weight) {
            this.weight = weight;
        }

        public LimitNumBean getLimit_num() {
            return limit_num;
        }

        public void setLimit_num(LimitNumBean limit_num) {
            this.limit_num = limit_num;
        }

        /**
         * Three int weights, province, city and all; any unset one reads 0.
         */
        public static class  WeightBean implements Serializable {
            /**
             * province : 0
             * city : 0
             * all : 0
             */

            private int province;
            private int city;
            private int all;

            public int getProvince() {
                return province;
            }

            public void setProvince(int province) {
                this.province = province;
            }

            public int getCity() {
                return city;
            }

            public void setCity(int city) {
                this.city = city;
            }

            public int getAll() {
                return all;
            }

            public void setAll(int all) {
                this.all = all;
            }
        }

        /**
         * Only two int limits, with no all value.
         */
        public static class LimitNumBean implements Serializable {
            /**
             * province : 2
             * city : 1
             */

            private int province;
            private int city;

            public int getProvince() {
                return province;
            }

            public void setProvince(int province) {
                this.province = province;
            }

            public int getCity() {
                return city;
            }

            public void setCity(int city) {
                this.city = city;
            }
        }
    }

    /**
     * 会员精准发布数据字段
     */
    public static class MembershipInfo implements Serializable {
        /**
         * uid is a String here but a double in MyRecruitInfoBean's project entries, so values from
         * the two must be converted before they can be compared.
         */
        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getMembership_total_consume_num() {
            return membership_total_consume_num;
        }

        public void setMembership_total_consume_num(int membership_total_consume_num) {
            this.membership_total_consume_num = membership_total_consume_num;
        }

        public int getUser_already_consume_num() {
            return user_already_consume_num;
        }

        public void setUser_already_consume_num(int user_already_consume_num) {
            this.user_already_consume_num = user_already_consume_num;
        }

        /**
         * The fields follow their accessors; the two int counts read 0 when unset.
         */
        private String uid;
        private int membership_total_consume_num;
        private int user_already_consume_num;
    }

}
