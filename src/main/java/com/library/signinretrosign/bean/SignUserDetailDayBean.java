package com.library.signinretrosign.bean;

import java.util.List;

/**
 * One user's sign-ins of one day.
 */
public class SignUserDetailDayBean {
    private String appoint_time;
    private List<SignInSuccess> list;

    public String getAppoint_time() {
        return appoint_time;
    }

    public List<SignInSuccess> getList() {
        return list;
    }
}
