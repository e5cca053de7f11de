package com.library.signinretrosign.bean;

/**
 * One sign type of the statistics and how often it was used.
 */
public class SignDetailStatisticsItemBean {
    private int sign_type;
    private int count;

    public int getSign_type() {
        return sign_type;
    }

    public int getCount() {
        return count;
    }
}
