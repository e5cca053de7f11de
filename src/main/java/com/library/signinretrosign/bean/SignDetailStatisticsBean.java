package com.library.signinretrosign.bean;

/**
 * One user's sign statistics in a group: days signed, sign-ins, open replenish applications.
 */
public class SignDetailStatisticsBean {
    private int sign_days;
    private int sign_count;
    private int replenish_count;

    public int getSign_days() {
        return sign_days;
    }

    public int getSign_count() {
        return sign_count;
    }

    public int getReplenish_count() {
        return replenish_count;
    }
}
