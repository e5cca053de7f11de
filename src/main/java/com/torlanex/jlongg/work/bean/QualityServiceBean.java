/*
 * Carries a list of worker entries as a Serializable tree: the top object holds a list of
 * ListBean, and each ListBean holds int flags, a library UserInfo, a list of WorkInfoBean
 * code-name pairs and one ExperienceListBean with its image list. Every class here is a plain
 * field holder whose getters return, and whose setters store, the given references without
 * copying, so a list passed in and later changed elsewhere is the same list the bean reports. No
 * method depends on another being called first. Unset fields stay null for objects and lists, 0
 * for ints and false for booleans. The nested UserInfoBean and its three city types sit inside
 * ListBean, but no ListBean field has the UserInfoBean type.
 */
package com.torlanex.jlongg.work.bean;

import com.torlanex.library.base.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 质量服务优质工人列表的 集合
 */
public class QualityServiceBean implements Serializable {
    /**
     * A fixed UID keeps the serialized form of the outer class stable when its members change. The
     * nested Serializable classes declare none, so their UID is computed from their members and
     * can change when a field or method is added or removed.
     */
    private static final long serialVersionUID = 4438760016090283603L;


    /**
     * Null until set. getList returns this same reference, so callers must check for null before
     * iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One worker entry. It mixes int flags (is_verified, is_auth, is_commando, is_company_auth,
     * is_friend, is_collect) with two boolean fields, browse and isPlaying. When not set, the ints
     * default to 0 and the booleans to false.
     */
    public static class ListBean implements Serializable {

        /**
         * Typed as the imported library UserInfo, not the nested UserInfoBean below. UserInfoBean
         * extends nothing and implements no interface, so a UserInfoBean cannot be stored here.
         */
        private UserInfo user_info;
        private int is_verified;
        private int is_auth;
        private int is_commando;
        private int is_company_auth;
        private int is_friend;

        private List<WorkInfoBean> work_info;

        private String work_type_desc;
        private int is_collect;
        /**
         * Despite its name, this holds a single ExperienceListBean rather than a list; the only
         * list inside it is pro_imgs.
         */
        private ExperienceListBean experience_list;
        /**
         * The element type is left open with a wildcard, so readers get elements only as Object
         * and the setter accepts a list of any element type. common_friends works the same way.
         */
        private List<?> pro_list;
        private List<?> common_friends;
        private boolean browse;
        /**
         * The field name starts with "is", so the accessors are isPlaying() and setPlaying().
         * Under JavaBeans naming the property is therefore called playing, not isPlaying.
         */
        private boolean isPlaying;
        private int uid;
        private int role_type;
        private int weight;
        /**
         * Stored as a String. The nested UserInfoBean keeps its own separate work_status String,
         * and setting one does not change the other.
         */
        private String work_status;

        public boolean isPlaying() {
            return isPlaying;
        }

        public void setPlaying(boolean playing) {
            isPlaying = playing;
        }

        public String getWork_status() {
            return work_status;
        }

        public void setWork_status(String work_status) {
            this.work_status = work_status;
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

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public UserInfo getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfo user_info) {
            this.user_info = user_info;
        }

        public int getIs_verified() {
            return is_verified;
        }

        public void setIs_verified(int is_verified) {
            this.is_verified = is_verified;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }

        public int getIs_commando() {
            return is_commando;
        }

        public void setIs_commando(int is_commando) {
            this.is_commando = is_commando;
        }

        public int getIs_company_auth() {
            return is_company_auth;
        }

        public void setIs_company_auth(int is_company_auth) {
            this.is_company_auth = is_company_auth;
        }

        public int getIs_friend() {
            return is_friend;
        }

        public void setIs_friend(int is_friend) {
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

        /**
         * Returns the stored list itself, which may be null or empty. Each WorkInfoBean in it
         * pairs an int code with a name.
         */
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

        public boolean isBrowse() {
            return browse;
        }

        public void setBrowse(boolean browse) {
            this.browse = browse;
        }

        /**
         * Profile fields for one user, with three nested city types. Unlike ListBean and the other
         * nested classes in this file, it does not implement Serializable.
         */
        public static class UserInfoBean {

            private int uid;
            private String full_name;
            private String head_pic;
            private int verified;
            private int is_real_name;
            private String work_level;
            private String real_name;
            private int work_year;
            private String work_status;
            private String introduce;
            private HomeTownBean home_town;
            private CurrentCityBean current_city;
            private int scale;
            private String start_work;
            /**
             * There are three expected-address fields with different shapes: a city object, a
             * single string and a list of strings. Setting one leaves the other two unchanged.
             */
            private ExpectAddrBean expect_addr;
            private String expect_addr_str;
            private String signature;
            private String nationality;
            private int age;
            private String nickname;
            /**
             * is_not_telph and telephone are stored independently; nothing in this class clears
             * telephone when the flag is set.
             */
            private int is_not_telph;
            private String telephone;
            private int is_active;
            private int is_login_user;
            private String active_status_str;
            private List<String> expect_addr_arr;

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getNationality() {
                return nationality;
            }

            public void setNationality(String nationality) {
                this.nationality = nationality;
            }

            public String getActive_status_str() {
                return active_status_str;
            }

            public void setActive_status_str(String active_status_str) {
                this.active_status_str = active_status_str;
            }

            /**
             * Returns the stored list reference, so additions made through it change this bean's
             * contents.
             */
            public List<String> getExpect_addr_arr() {
                return expect_addr_arr;
            }

            public void setExpect_addr_arr(List<String> expect_addr_arr) {
                this.expect_addr_arr = expect_addr_arr;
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

            public int getIs_login_user() {
                return is_login_user;
            }

            public void setIs_login_user(int is_login_user) {
                this.is_login_user = is_login_user;
            }

            public int getIs_not_telph() {
                return is_not_telph;
            }

            public void setIs_not_telph(int is_not_telph) {
                this.is_not_telph = is_not_telph;
            }

            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }


            public int getVerified() {
                return verified;
            }

            public void setVerified(int verified) {
                this.verified = verified;
            }


            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }


            public String getExpect_addr_str() {
                return expect_addr_str;
            }

            public void setExpect_addr_str(String expect_addr_str) {
                this.expect_addr_str = expect_addr_str;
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

            public int getScale() {
                return scale;
            }

            public void setScale(int scale) {
                this.scale = scale;
            }

            public int getWork_year() {
                return work_year;
            }

            public void setWork_year(int work_year) {
                this.work_year = work_year;
            }

            public int getIs_active() {
                return is_active;
            }

            public void setIs_active(int is_active) {
                this.is_active = is_active;
            }

            public int getIs_real_name() {
                return is_real_name;
            }

            public void setIs_real_name(int is_real_name) {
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

            /**
             * HomeTownBean, CurrentCityBean and ExpectAddrBean each hold the same two strings,
             * city_code and city_name. They are distinct types, so a value of one cannot be passed
             * where another is expected without copying its fields across.
             */
            public static class HomeTownBean {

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

            public static class CurrentCityBean {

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
         * An int code and a name. There is no toString override, so turning it into text gives
         * Object's default class-and-hash form rather than the name, unlike
         * TopPublishJobBean.WorkTypeBean.
         */
        public static class WorkInfoBean implements Serializable {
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

        /**
         * One project record: the owner uid, a name, a description, a creation time kept as an
         * unparsed String, and pro_imgs, a list of strings that stays null unless set.
         */
        public static class ExperienceListBean implements Serializable {

            private int uid;
            private String pro_name;
            private String pro_desc;
            private String create_time;
            private List<String> pro_imgs;

            public String getPro_name() {
                return pro_name;
            }

            public void setPro_name(String pro_name) {
                this.pro_name = pro_name;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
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
             * Returns the stored list reference without copying; callers that modify it modify
             * this record.
             */
            public List<String> getPro_imgs() {
                return pro_imgs;
            }

            public void setPro_imgs(List<String> pro_imgs) {
                this.pro_imgs = pro_imgs;
            }
        }
    }
}
