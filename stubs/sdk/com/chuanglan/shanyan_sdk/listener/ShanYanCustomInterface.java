/* Stand-in of the one-key login SDK (carrier number authentication), which no registry serves. */
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

/** A tap on a view the app added to the auth page. */
public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
