package com.library.signinretrosign.bean;

import java.util.List;

/**
 * A page of items: which page, how many there are, and the items of this page.
 */
public class ResultList<T> {
    private int pg;
    private int total_count;
    private List<T> list;

    public int getPg() {
        return pg;
    }

    public int getTotal_count() {
        return total_count;
    }

    public List<T> getList() {
        return list;
    }
}
