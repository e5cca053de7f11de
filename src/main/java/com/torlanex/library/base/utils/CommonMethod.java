package com.torlanex.library.base.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class CommonMethod {

    /**
     * A long toast, in the middle of the screen when {@code center}; without a context there is
     * nowhere to show it.
     */
    public static void makeNoticeLong(Context context, String msg, boolean center) {
        if (context == null) {
            return;
        }
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
