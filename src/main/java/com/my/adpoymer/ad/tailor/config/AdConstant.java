package com.my.adpoymer.ad.tailor.config;

/**
 * SDK-wide constants and switches. The INIT_*_SDK names are the entry classes whose presence tells
 * that a network's SDK is packed in the app (probed by TailorUtils.isPusClass); none is packed here,
 * so they stay blank.
 */
public class AdConstant {
    public static final String INIT_QUMENG_SDK = "";
    public static final String INIT_HAILIANG_QUMENG_SDK = "";
    public static final String INIT_UBIX_SDK = "";
    public static final String INIT_UBUDGET_SDK = "";
    public static final String INIT_MS_SDK = "";
    public static final String INIT_MS_HAORUI_SDK = "";
    public static final String INIT_BEIZI_SDK = "";
    public static final String INIT_BEIZI_FUSION_SDK = "";
    public static final String INIT_HUAWEI_HW_SDK = "";
    /** Class names of the networks' own full-screen ad activities, looked up by DisplayUtil.findActivity. */
    public static final String GDT_PORTAIT_AD_ACTIVITY = "";
    public static final String CSJ_AD_ACTIVITY = "";
    /** Config key of the floating fragment's result check (DisplayUtil.isConfigEnabled). */
    public static final String AD_FRAGMENT_RESULT = "ad_fragment_result";

    /** Splash shows this long (ms) before it closes by itself. */
    public static long mSpreadSkipDelay = 5000;
    /** How long (ms) after a show the chain's handler is kept for late statistics. */
    public static long mStatisticsTypeShowAd = 3000;

    public static boolean isAppProcessStart = false;
    public static boolean isHookStartActivity = false;
    /** 0 = no interception, 1 = drop quick-app schemes, 2 = drop the next launch. */
    public static int mInterceptSchemeStartActivity = 0;
}
