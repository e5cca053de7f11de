/*
 * Static helpers for the ad layer: channel-specific setup, lenient parsing of numbers and error
 * text, finding the Activity behind a Context, and checks for an installed package or a loadable
 * class. It also reports bidding wins and losses. Those reports funnel through one private method,
 * which picks a per-network stub from its adapter factory by channel name and forwards the price,
 * code and result string.
 */
package com.my.adpoymer.ad.tailor.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.my.adpoymer.ad.tailor.custom.ChannelFreemeControl;
import com.my.adpoymer.ad.tailor.manager.factory.CSJAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.QumengAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.YdAdapterFactory;
import com.my.adpoymer.ad.tailor.mean.MeansManager;
import com.my.adpoymer.ad.tailor.mean.listener.IYdMethodStub;
import com.my.adpoymer.ad.tailor.rendering.csj.ICSJADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKsNativeAdStub;
import com.my.adpoymer.ad.tailor.rendering.qm.IMultiAdObjectStub;

/**
 * 处理工具类
 */
public class TailorUtils {
    /**
     * At most one branch runs, and a channel id matching neither check does nothing. In the second
     * branch the factory may return null, in which case no call is made.
     */
    public static void channelFreeme(Application application, String channel_id) {
        if (ChannelFreemeControl.isXiachufang(channel_id)) {
            MeansManager meansManager = new MeansManager();
            meansManager.init(application, channel_id);

        }else if (ChannelFreemeControl.isCad(channel_id)) {
            IYdMethodStub iSplashAdapterStub = YdAdapterFactory.createISplashAdapter();
            if (iSplashAdapterStub != null) {
                iSplashAdapterStub.means(application);
            }
        }
    }

    /**
     * Parses through double and then casts, so "12.9" gives 12 and "-3.7" gives -3. Null, empty or
     * unparsable text gives 0, and values beyond the int range clamp to Integer.MAX_VALUE or
     * MIN_VALUE through the cast.
     */
    public static int convertStringToInt(String str) {
        try {
            if (str != null && !str.isEmpty() ) {
                return (int) Double.parseDouble(str);
            }
        } catch (Exception e) {
        }
        return 0;
    }

    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else {
            try {
                if (context instanceof Activity) {
                    return (Activity) context;
                } else {
                    // Recurses down the ContextWrapper chain one base context at a time until an
                    // Activity turns up. A chain ending in a context that is neither yields null.
                    return context instanceof ContextWrapper ? getActivity(((ContextWrapper) context).getBaseContext()) : null;
                }
            } catch (Exception exception) {
                return null;
            }
        }
    }

    /***
     * 判断华为hms 是否安装
     */
    public static boolean isHMSCoreAppInstalled(Context context) {
        boolean installed = false;

        if (context == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        // Only NameNotFoundException is caught, so a missing package gives false while any other
        // exception reaches the caller.
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo("com.huawei.hwid", PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                installed = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return installed;
    }

    /**
     * Class.forName also initialises the class when it is found. Only ClassNotFoundException maps
     * to false, so other errors propagate.
     */
    public static boolean isPusClass(String pusClass) {
        try {
            Class.forName(pusClass);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Prefers the message's text and falls back to the code. For example, (404, null) and (404,
     * "") both give "404", while (404, "timeout") gives "timeout".
     */
    public static String getError(int code, Object message) {
        try {
            if (message != null && !TextUtils.isEmpty(message.toString())) {
                return message.toString();
            }
        } catch (Exception exception) {
        }
        return "" + code;
    }

    /**
     * 竞价结果上报
     */
    private static void reportBiddingResult(String channel, Object object, int price, int code, String result) {
        // Nothing is reported for an empty channel or a null ad object, for channel names outside
        // the switch, or when the chosen factory returns null.
        if (!TextUtils.isEmpty(channel) && object != null) {
            // Each network answers to two channel spellings, both routed to the same stub.
            switch (channel) {
                case "toutiao":
                case "toutiaozxr":
                    ICSJADMethodStub icsjadMethodStub = CSJAdapterFactory.crateICSJADMethodStub();
                    if (icsjadMethodStub != null) {
                        icsjadMethodStub.reportBiddingC2S(object, price, code, result);
                    }
                    break;
                case "gdt":
                case "zxr":
                    IGDTADMethodStub iGDTADMethodStub = GDTAdapterFactory.crateIGDTADMethodStub();
                    if (iGDTADMethodStub != null) {
                        iGDTADMethodStub.reportBiddingC2S(object, price, code, result);
                    }
                    break;
                case "qumeng":
                case "qumengzxr":
                    IMultiAdObjectStub iMultiAdObjectStub = QumengAdapterFactory.crateIMultiAdObjectStub();
                    if (iMultiAdObjectStub != null) {
                        iMultiAdObjectStub.reportBiddingC2S(object, price, code, result);
                    }
                    break;
                case "kuaishouzxr":
                case "kuaishou":
                    IKsNativeAdStub iKsNativeAdStub = KSAdapterFactory.crateIKsNativeAd();
                    if (iKsNativeAdStub != null) {
                        iKsNativeAdStub.reportBiddingC2S(object, price, code, result);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Passes "Loss" as the result string, while reportBiddingWin passes "win"; both reach the stub
     * unchanged.
     */
    public static void reportBiddingLoss(String sdk, Object object, int price, int code) {
        reportBiddingResult(sdk, object, price, code, "Loss");
    }

    public static void reportBiddingWin(String sdk, Object object, int price, int code) {
        reportBiddingResult(sdk, object, price, code, "win");
    }
}
