/* Stand-in of the one-key login SDK (carrier number authentication), which no registry serves. */
package com.chuanglan.shanyan_sdk.listener;

/** An action on the auth page: type 3 code 0 is a login tap while the agreement box is not ticked. */
public interface ActionListener {
    void onAction(int type, int code, String message);
}
