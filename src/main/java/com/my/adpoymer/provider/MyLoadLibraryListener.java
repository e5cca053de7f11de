package com.my.adpoymer.provider;

/** Answer of a click check: true when the click is filtered out as not genuine. */
public abstract class MyLoadLibraryListener {
    public abstract void onClickBuckle(boolean isClickBuckle);
}
