/*
 * Holds a list of contact-record entries, each describing one person through plain fields plus
 * nested beans for experience and work types. The outer class only wraps List<ListBean>. Every
 * nested class is a field-plus-getter/setter holder with no checks or derived values, so each
 * getter returns exactly what was last set. Unset primitives read as 0 or false, and unset objects
 * and lists read as null.
 */
package com.torlanex.jlongg.work.bean;

import com.torlanex.library.base.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

public class ContactRecordRecruitBean implements Serializable{


    /**
     * Null until setList is called; getList hands back this same list object, so changes made
     * through it are seen by every holder of the bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }




    /**
     * One contact entry. It combines identity and role fields, a UserInfo, one experience record,
     * work-type entries and two untyped lists.
     */
    public static class ListBean implements Serializable{

        /**
         * Plain boolean state read through isPlaying() and written through setPlaying(); it starts
         * false and nothing in this class changes it.
         */
        private boolean isPlaying;
        /**
         * Kept apart from the string last_contact_time; no code here derives one from the other,
         * so each must be set on its own.
         */
        private long last_contact_timestamp;

        private int uid;
        private int role_type;
        /**
         * weight and the is_ fields below are held as double, so callers compare them as numbers,
         * for example is_friend == 1.
         */
        private double weight;
        private UserInfo user_info;
        private double is_verified;
        private double is_auth;
        private double is_commando;
        private double is_company_auth;
        private double is_friend;
        private String work_type_desc;//工种
        /**
         * is_collect is an int, unlike the double is_ fields around it.
         */
        private int is_collect;
        /**
         * A single object, not a collection; the image list lives in its own pro_imgs field.
         */
        private ExperienceListBean experience_list;
        /**
         * List of code/name pairs; null when never set.
         */
        private List<WorkInfoBean> work_info;
        /**
         * Wildcard element type, so readers must cast each element themselves; the same holds for
         * common_friends.
         */
        private List<?> pro_list;
        private List<?> common_friends;
        private String last_contact_time;
        private long view_time;//服务器时间


        /**
         * view_time is a long like last_contact_timestamp, but the two are independent fields.
         */
        public long getView_time() {
            return view_time;
        }

        public void setView_time(long view_time) {
            this.view_time = view_time;
        }

        /**
         * Boolean accessor named isPlaying, paired with setPlaying for the isPlaying field.
         */
        public boolean isPlaying() {
            return isPlaying;
        }

        public void setPlaying(boolean playing) {
            isPlaying = playing;
        }

        public long getLast_contact_timestamp() {
            return last_contact_timestamp;
        }

        public void setLast_contact_timestamp(long last_contact_timestamp) {
            this.last_contact_timestamp = last_contact_timestamp;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getRole_type() {
            return role_type;
        }

        public void setRole_type(int role_type) {
            this.role_type = role_type;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        /**
         * Returns the shared UserInfo bean (library.base.bean), not the nested UserInfoBean
         * declared below.
         */
        public UserInfo getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfo user_info) {
            this.user_info = user_info;
        }


        public double getIs_verified() {
            return is_verified;
        }

        public void setIs_verified(double is_verified) {
            this.is_verified = is_verified;
        }

        public double getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(double is_auth) {
            this.is_auth = is_auth;
        }

        public double getIs_commando() {
            return is_commando;
        }

        public void setIs_commando(double is_commando) {
            this.is_commando = is_commando;
        }

        public double getIs_company_auth() {
            return is_company_auth;
        }

        public void setIs_company_auth(double is_company_auth) {
            this.is_company_auth = is_company_auth;
        }

        public double getIs_friend() {
            return is_friend;
        }

        public void setIs_friend(double is_friend) {
            this.is_friend = is_friend;
        }

        public String getWork_type_desc() {
            return work_type_desc;
        }

        public void setWork_type_desc(String work_type_desc) {
            this.work_type_desc = work_type_desc;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public ExperienceListBean getExperience_list() {
            return experience_list;
        }

        public void setExperience_list(ExperienceListBean experience_list) {
            this.experience_list = experience_list;
        }

        public List<WorkInfoBean> getWork_info() {
            return work_info;
        }

        public void setWork_info(List<WorkInfoBean> work_info) {
            this.work_info = work_info;
        }

        public List<?> getPro_list() {
            return pro_list;
        }

        public void setPro_list(List<?> pro_list) {
            this.pro_list = pro_list;
        }

        public List<?> getCommon_friends() {
            return common_friends;
        }

        public void setCommon_friends(List<?> common_friends) {
            this.common_friends = common_friends;
        }

        public String getLast_contact_time() {
            return last_contact_time;
        }

        public void setLast_contact_time(String last_contact_time) {
            this.last_contact_time = last_contact_time;
        }


        /**
         * Profile details for a person: identity, contact and text fields, numeric flags, work
         * data, and three city holders for home town, current city and expected address.
         */
        public static class UserInfoBean  {

            private int age;
            /**
             * One of three forms of the expected address, alongside the expect_addr object and the
             * expect_addr_str string; nothing here keeps them consistent with each other.
             */
            private List<String> expect_addr_arr;
            private String nationality;
            private int uid;
            private String telephone;
            private String full_name;
            private String head_pic;
            private String real_name;
            private String nickname;
            /**
             * Like the flags in ListBean, these markers are doubles, so checks against them are
             * numeric comparisons.
             */
            private double is_login_user;
            private double is_not_telph;
            private String signature;
            private double verified;
            private String introduce;
            private HomeTownBean home_town;
            private CurrentCityBean current_city;
            private double scale;
            /**
             * work_year is an int count kept separately from the start_work string; neither is
             * computed from the other here.
             */
            private int work_year;
            private double is_active;
            private double is_real_name;
            private String start_work;
            private ExpectAddrBean expect_addr;
            private String work_level;
            private String work_status;
            private String expect_addr_str;//期望工作地点


            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }


            public List<String> getExpect_addr_arr() {
                return expect_addr_arr;
            }

            public void setExpect_addr_arr(List<String> expect_addr_arr) {
                this.expect_addr_arr = expect_addr_arr;
            }

            public String getNationality() {
                return nationality;
            }

            public void setNationality(String nationality) {
                this.nationality = nationality;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getFull_name() {
                return full_name;
            }

            public void setFull_name(String full_name) {
                this.full_name = full_name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public double getIs_login_user() {
                return is_login_user;
            }

            public void setIs_login_user(double is_login_user) {
                this.is_login_user = is_login_user;
            }

            public double getIs_not_telph() {
                return is_not_telph;
            }

            public void setIs_not_telph(double is_not_telph) {
                this.is_not_telph = is_not_telph;
            }

            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public double getVerified() {
                return verified;
            }

            public void setVerified(double verified) {
                this.verified = verified;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public HomeTownBean getHome_town() {
                return home_town;
            }

            public void setHome_town(HomeTownBean home_town) {
                this.home_town = home_town;
            }

            public CurrentCityBean getCurrent_city() {
                return current_city;
            }

            public void setCurrent_city(CurrentCityBean current_city) {
                this.current_city = current_city;
            }

            public double getScale() {
                return scale;
            }

            public void setScale(double scale) {
                this.scale = scale;
            }

            public int getWork_year() {
                return work_year;
            }

            public void setWork_year(int work_year) {
                this.work_year = work_year;
            }

            public double getIs_active() {
                return is_active;
            }

            public void setIs_active(double is_active) {
                this.is_active = is_active;
            }

            public double getIs_real_name() {
                return is_real_name;
            }

            public void setIs_real_name(double is_real_name) {
                this.is_real_name = is_real_name;
            }

            public String getStart_work() {
                return start_work;
            }

            public void setStart_work(String start_work) {
                this.start_work = start_work;
            }

            public ExpectAddrBean getExpect_addr() {
                return expect_addr;
            }

            public void setExpect_addr(ExpectAddrBean expect_addr) {
                this.expect_addr = expect_addr;
            }

            public String getWork_level() {
                return work_level;
            }

            public void setWork_level(String work_level) {
                this.work_level = work_level;
            }

            public String getWork_status() {
                return work_status;
            }

            public void setWork_status(String work_status) {
                this.work_status = work_status;
            }

            public String getExpect_addr_str() {
                return expect_addr_str;
            }

            public void setExpect_addr_str(String expect_addr_str) {
                this.expect_addr_str = expect_addr_str;
            }

            /**
             * City name and code pair for the home town.
             */
            public static class HomeTownBean {

                private String city_name;
                private String city_code;

                public String getCity_name() {
                    return city_name;
                }

                public void setCity_name(String city_name) {
                    this.city_name = city_name;
                }

                public String getCity_code() {
                    return city_code;
                }

                public void setCity_code(String city_code) {
                    this.city_code = city_code;
                }
            }

            /**
             * Same name/code shape as HomeTownBean, but a separate type, so values cannot be
             * assigned across the two without copying fields.
             */
            public static class CurrentCityBean {

                private String city_name;
                private String city_code;

                public String getCity_name() {
                    return city_name;
                }

                public void setCity_name(String city_name) {
                    this.city_name = city_name;
                }

                public String getCity_code() {
                    return city_code;
                }

                public void setCity_code(String city_code) {
                    this.city_code = city_code;
                }
            }

            /**
             * Same two fields as the other city beans, declared in code-then-name order; field
             * order has no effect on the accessors.
             */
            public static class ExpectAddrBean {

                private String city_code;
                private String city_name;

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
            }
        }


        /**
         * One experience record: name, description, creation time as a string, an image list and a
         * uid.
         */
        public static class ExperienceListBean implements Serializable {
            private List<String> pro_imgs;

            private String pro_name;
            /**
             * Held as a double here, while uid is an int in ListBean and UserInfoBean, so
             * comparing them needs a conversion.
             */
            private double uid;
            private String pro_desc;
            private String create_time;

            public String getPro_name() {
                return pro_name;
            }

            public void setPro_name(String pro_name) {
                this.pro_name = pro_name;
            }

            public double getUid() {
                return uid;
            }

            public void setUid(double uid) {
                this.uid = uid;
            }

            public String getPro_desc() {
                return pro_desc;
            }

            public void setPro_desc(String pro_desc) {
                this.pro_desc = pro_desc;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }


            /**
             * Returns the stored list itself, or null when it was never set.
             */
            public List<String> getPro_imgs() {
                return pro_imgs;
            }

            public void setPro_imgs(List<String> pro_imgs) {
                this.pro_imgs = pro_imgs;
            }
        }

        public static class WorkInfoBean implements Serializable {
            /**
             * code : 2
             * name : 暖通工长
             */

            private String name;
            /**
             * The code is held as a double even though the sample above shows a whole number.
             */
            private double code;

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
