package com.my.adpoymer.edimob.util;

import android.content.Context;

import com.my.adpoymer.edimob.model.edimob.BidObject;
import com.my.adpoymer.util.PreferenceStore;

/** Click guards of own-exchange ads. */
public class DoubleClick {
    private static long lastClick;

    /** A tap within 800 ms of the last one counts as a repeat. */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClick < 800;
        lastClick = now;
        return fast;
    }

    /** The slot's interaction clicks today ("mobfre" + slot) are still below fre. */
    public static boolean checkFrequency(Context context, int fre, String adSpaceId) {
        return PreferenceStore.getInt(context, "mobfre" + adSpaceId) < fre;
    }

    public static void reportClose(BidObject bid, Context context) {
        MobEventReporter.report(context, bid, 7, 0);
    }
}
