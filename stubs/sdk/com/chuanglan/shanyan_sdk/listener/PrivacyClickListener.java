/* Stand-in of the one-key login SDK (carrier number authentication), which no registry serves. */
package com.chuanglan.shanyan_sdk.listener;

/** A tap on an agreement link of the auth page. */
public interface PrivacyClickListener {
    void onClick(String url, String title);
}
