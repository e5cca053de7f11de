package com.my.adpoymer.util.refutil;

import android.content.Context;

import com.my.adpoymer.model.OpEntry;
import com.my.adpoymer.util.AdPreferenceStore;
import com.my.adpoymer.util.AdPriceUtils;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/** Limits of a slot: its request rate, and how often its operation rules may act per day. */
public class AdLimitChecker {
    private static final Map<String, ArrayDeque<Long>> REQUESTS = new HashMap<>();

    /** At most rqps requests of a slot in any second; 0 or less means no limit. */
    public static synchronized boolean canRequest(Context context, String adSpaceId, String suffix, int rqps) {
        if (rqps <= 0) {
            return true;
        }
        long now = System.currentTimeMillis();
        ArrayDeque<Long> times = REQUESTS.get(adSpaceId + suffix);
        if (times == null) {
            times = new ArrayDeque<>();
            REQUESTS.put(adSpaceId + suffix, times);
        }
        while (!times.isEmpty() && now - times.peekFirst() >= 1000) {
            times.pollFirst();
        }
        if (times.size() >= rqps) {
            return false;
        }
        times.addLast(now);
        return true;
    }

    /** The slot's operation rules may act while today's count is below the OpEntry's "fre". */
    public static boolean isAllowed(Context context, int sourceType, String spaceId) {
        OpEntry opEntry = AdPriceUtils.getOpEntry(context, spaceId);
        return opEntry != null && AdPreferenceStore.getInt(context, "fre" + spaceId) < opEntry.getFre();
    }

    public static boolean isWithinLimit(Context context, int frequency, String spaceId) {
        return AdPreferenceStore.getInt(context, "fre" + spaceId) < frequency;
    }
}
