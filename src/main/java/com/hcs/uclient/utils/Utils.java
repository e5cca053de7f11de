package com.hcs.uclient.utils;

import android.graphics.drawable.Drawable;
import android.view.View;

/** View helpers. */
public final class Utils {

    private Utils() {
    }

    public static void setBackGround(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
