package com.jz.common.utils.oaid;

/** Gets the OAID that {@link OAIDHelper} found, or null when there is none. */
public interface OAIDCallbackListener {
    void onOAIDListener(String oaid);
}
