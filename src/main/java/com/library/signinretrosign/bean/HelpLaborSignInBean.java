package com.library.signinretrosign.bean;

import java.util.List;

/**
 * The members one may sign in for.
 */
public class HelpLaborSignInBean {
    private List<Member> list;

    public List<Member> getList() {
        return list;
    }

    public static class Member {
        private String uid;
        private String real_name;

        public String getUid() {
            return uid;
        }

        public String getReal_name() {
            return real_name;
        }
    }
}
