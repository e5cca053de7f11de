package com.library.signinretrosign.bean;

import java.util.List;

/**
 * A plain list of items.
 */
public class ResultListBean<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
