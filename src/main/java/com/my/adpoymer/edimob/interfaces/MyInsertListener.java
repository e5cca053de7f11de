package com.my.adpoymer.edimob.interfaces;

/** What the own exchange's insert ad tells its loader. */
public interface MyInsertListener {
    void onAdFailed(String msg);
}
