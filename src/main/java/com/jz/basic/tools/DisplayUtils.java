package com.jz.basic.tools;

import android.content.Context;

public class DisplayUtils {

    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
