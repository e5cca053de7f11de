package com.jz.basic.tools;

import android.content.Context;
import android.util.TypedValue;

public class ThemeUtils {

    /**
     * The colour the context's theme gives to {@code attr}; 0 when the theme has none.
     */
    public static int getThemeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
