/*
 * Starts third-party SDKs in two phases that are triggered from outside this class. initPrivacySdk
 * does nothing outside the main process; inside it, it hands logging and the identity and map
 * privacy flags to JgjCommonThreadPools, then sets up crash capture, the ad service, tracking, the
 * WebView pool and one-tap login in order. delayInitPrivacySdk has no process check and starts
 * push, channel-specific ad attribution, the OAID lookup, WeChat registration and statistics.
 * Every step reads the one Context given to the constructor, and several steps branch on the
 * install channel string. The static api field is the only state other classes can read, and it
 * stays null until delayInitPrivacySdk has run.
 */
package com.torlanex.jlongg.main.application;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.security.realidentity.RPVerify;
import com.amap.api.maps.MapsInitializer;
import com.baidu.mobads.action.BaiduAction;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.hcs.uclient.utils.AppUtils;
import com.igexin.sdk.PushManager;
import com.torlanex.jlongg.GeTuiDaemonManager;
import com.torlanex.jlongg.crashhandler.JgjCatchCrashExceptionHandler;
import com.torlanex.jlongg.main.ad.point.BuriedPointInit;
import com.torlanex.jlongg.main.ad.util.StoreAdUtil;
import com.torlanex.jlongg.main.adConfig.JGJAdConfigProvider;
import com.torlanex.jlongg.main.adConfig.MetaDataUtils;
import com.torlanex.library.base.utils.AppsUtils;
import com.torlanex.userimpl.ui.login.v2.LoginServiceConfig;
import com.torlanex.userimpl.ui.login.v2.LoginServiceUtil;
import com.torlanex.userimpl.utils.LoginUtil;
import com.jz.airbag.java.CrashExceptionManager;
import com.jz.airbag.signal.SignalController;
import com.jz.basic.datastore.DataStoreProxy;
import com.jz.basic.log.LogProxy;
import com.jz.basic.tools.ProcessUtils;
import com.jz.common.utils.ChannelUtils;
import com.jz.common.utils.JgjCommonThreadPools;
import com.jz.common.utils.LogProducerUtil;
import com.jz.common.utils.oaid.OAIDHelper;
import com.jz.common.webview.X5WebViewSDK;
import com.jz.meerkat.Meerkat;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.daltato.ad_service.AdService;
import com.daltato.ad_service.AdServiceKt;
import com.daltato.statistics.StatisticsHelper;
import com.daltato.utils.system.AppRuntimeUtils;

import java.util.Objects;

/**
 * 隐私相关sdk的初始化
 */
public class PrivacySdkManager {
    /**
     * Set once in the constructor; every init step uses it.
     */
    private final Context context;
    /**
     * WeChat API handle created and registered in initUMeng. It is static so other classes can
     * reach it, and it reads null before delayInitPrivacySdk runs.
     */
    public static IWXAPI api;

    /**
     * Steps that need an Application test the context with instanceof, except initPoint, which
     * casts it directly, so callers should pass the Application itself.
     */
    public PrivacySdkManager(Context context) {
        this.context = context;
    }

    /**
     * 初始化隐私相关的sdk，仅在主进程执行
     */
    public void initPrivacySdk() {
        if (ProcessUtils.isMainProcess(context)) {
            // Logging and the identity and map setup are handed off as lambdas first, and nothing
            // below waits or joins on them.
            initPrivacySdkInWorkThread();
            // The Java and native crash handlers are installed before the ad, tracking, WebView
            // and login SDKs start.
            initCrashAirbag();

            Meerkat.setEnableUpload(true);
            // initAd throws NullPointerException if the ad service or the Sigmob ID is null, which
            // skips initPoint, initWebViewPool and initSYSDK after it.
            initAd();
            initPoint();
            initWebViewPool();//初始化webview pool池
            initSYSDK();
        }
    }

    /**
     * 延迟初始化的sdk
     */
    public void delayInitPrivacySdk() {
        // Every step runs whatever the process; initUMeng sets the static api field here.
        initGtuiPush();
        initBaidu();
        initOAIDSDK();
        initUMeng();
        initUmeng();
        initStoreAdSdk();
    }

    /**
     * Each lambda logs a start tag and an end tag ("privacySdk1"/"privacySdk11",
     * "privacySdk2"/"privacySdk22"), so a missing end tag in the log shows which task stopped.
     */
    private void initPrivacySdkInWorkThread() {
        JgjCommonThreadPools.execute(() -> {
            LogProxy.instance().d("initSDK", "privacySdk1");
            initLogService();
            LogProxy.instance().d("initSDK", "privacySdk11");
        });
        JgjCommonThreadPools.execute(() -> {
            LogProxy.instance().d("initSDK", "privacySdk2");
            // RPVerify is initialised first, then the map SDK is told that the privacy notice was
            // shown and agreed, all within the same task and in this order.
            RPVerify.init(context);
            MapsInitializer.updatePrivacyShow(context, true, true);
            MapsInitializer.updatePrivacyAgree(context, true);
            LogProxy.instance().d("initSDK", "privacySdk22");
        });
    }

    private void initShortVideoSdk() {
        if (context instanceof Application) {
        }
    }

    /**
     * 应用商店广告sdk初始化
     */
    private void initStoreAdSdk() {
        // Example: channel "kuaishou_vip" passes through the substring test even if
        // StoreAdUtil.getChannel() lacks it, while a null or empty channel stops at
        // TextUtils.isEmpty before any contains call.
        String channelValue = AppsUtils.getChannelValue(context);
        if (!TextUtils.isEmpty(channelValue) && (StoreAdUtil.getChannel().contains(channelValue) || channelValue.contains("from_toutiao") || channelValue.contains("kuaishou"))) {
            UclientApplication.instance.initStoreAdSdk(channelValue);
        }
    }

    /**
     * Sets the login and WeChat IDs in LoginServiceConfig and LoginUtil before
     * OneKeyLoginManager.init, and prefetches phone info only after a successful init.
     */
    private void initSYSDK() {
        //初始化闪验
        LoginServiceConfig.initConfig("YOUR_SHANYAN_APP_ID", "YOUR_WECHAT_APP_ID");

        //初始化第三方登录配置
        LoginUtil.configShanYanSDKAppId("YOUR_SHANYAN_APP_ID");

        OneKeyLoginManager.getInstance().init(context, "YOUR_SHANYAN_APP_ID", new InitListener() {
            @Override
            public void getInitStatus(int code, String result) {
                // Only code 1022 counts as success here and leads to the prefetch; any other code
                // is reported with type "2". The last argument is "1" when
                // UclientApplication.isLogin() is true, otherwise "2".
                if (code == 1022) {
                    OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                        @Override
                        public void getPhoneInfoStatus(int code, String result) {
                            // Example: init returns 1022, then the prefetch returns 1023 with
                            // result "timeout" for a logged-in user; the report is "预取号失败timeout",
                            // 1023, "1", "1". A null or empty result adds nothing after the
                            // prefix.
                            if (code != 1022) {
                                LoginServiceUtil.reportSanYanInitLog("预取号失败" + (TextUtils.isEmpty(result) ? "" : result), code, "1", UclientApplication.isLogin() ? "1" : "2");
                            }
                        }
                    });
                } else {
                    LoginServiceUtil.reportSanYanInitLog("初始化失败" + (TextUtils.isEmpty(result) ? "" : result), code, "2", UclientApplication.isLogin() ? "1" : "2");
                }
            }
        });
    }

    /**
     * The daemon config needs an Application and is skipped for other Context types, but
     * PushManager.initialize runs either way.
     */
    private void initGtuiPush() {
        if (context instanceof Application) {
            GeTuiDaemonManager.initializeDaemonConfig((Application) context);
        }
        PushManager.getInstance().initialize(context);
    }

    /**
     * 第三方获取oaid sdk ，用于广告上传
     */
    private void initOAIDSDK() {
        // The OAID goes to BaiduAction only when it is non-empty and the channel is exactly
        // "baidu_ocpc" and also in StoreAdUtil's list. The store-info upload and the Meerkat UUID
        // update run on every callback, even when the OAID is empty.
        OAIDHelper.get().init(context, "com.torlanex.jlongg.kqb", false, oaid -> {
            if (!TextUtils.isEmpty(oaid)) {
                String channelValue = AppsUtils.getChannelValue(UclientApplication.getInstance());
                if (!TextUtils.isEmpty(channelValue) && StoreAdUtil.getChannel().contains(channelValue)) {
                    if (channelValue.equals("baidu_ocpc")) {
                        LogProxy.instance().d("OAIDHelper", "埋点注册事件*****设置baidu_ocpc_oaid*");
                        //百度上传
                        LogProxy.instance().d("OAIDHelper", "baidu_action:设置oaid");
                        BaiduAction.setOaid(oaid);
                    }
                }
            }
            StoreAdUtil.UpdaLoadSoreInfo(context, 1, null);
            Meerkat.configAppInfo().setUuid(OAIDHelper.get().getUnencryptedOaidOrUuid());
        });
    }

    private void initWebViewPool() {
        X5WebViewSDK.initWebViewPool(context);
    }

    /**
     * adService 初始化
     */
    private void initAd() {
        //广告
        //禁止sdk收集应用安装状态
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        // requireNonNull makes a missing ad service or Sigmob ID fail here with
        // NullPointerException, not later inside adService.
        AdService adService = Objects.requireNonNull(AdServiceKt.getAdService());
        adService.init(context, Objects.requireNonNull(MetaDataUtils.INSTANCE.getSigmobID(context)), new JGJAdConfigProvider(), true);
        adService.openAdMaterialReport();
    }

    /***
     * 埋点初始化
     */
    private void initPoint() {
        // The context is cast to Application without an instanceof check, so a non-Application
        // context throws ClassCastException here.
        new BuriedPointInit().pointInit((Application) context, null);
    }

    private void initCrashAirbag() {
        // java层崩溃安全气囊
        new CrashExceptionManager().init(context, new JgjCatchCrashExceptionHandler());

        // c层崩溃安全气囊
        int[] signals = new int[]{3, 6, 11};
        // The Java handler is installed for any Context, but the native signal handler only for an
        // Application; the int array of signal numbers is passed to SignalController as it is.
        if (context instanceof Application) {
            SignalController.initSignal((Application) context, signals, new JgjCatchCrashExceptionHandler());
        }
    }

    /**
     * 注册微信sdk
     */
    private void initUMeng() {
        // Creates the WeChat IWXAPI with its app ID, stores it in the static api field, then
        // registers that ID.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }


    /**
     * 百度隐私授权
     */
    private void initBaidu() {
        // BaiduAction gets privacy status 1 only for channel "baidu_ocpc", and only if
        // StoreAdUtil's list also holds it; every other channel leaves BaiduAction untouched.
        String channelValue = AppsUtils.getChannelValue(context);
        if (!TextUtils.isEmpty(channelValue) && StoreAdUtil.getChannel().contains(channelValue)) {
            if (channelValue.equals("baidu_ocpc")) {
                BaiduAction.setPrivacyStatus(1);
            }
        }
    }

    /**
     * 日志
     */
    private void initLogService() {
        // A level stored under "sls_level_value" wins; when none is stored, LogProducerUtil's
        // lowest level is the default.
        int intValue = DataStoreProxy.instance().getValue("sls_level_value", LogProducerUtil.getInstance().getLowestLevel());
        LogProducerUtil.getInstance().initLogService(context, intValue);
    }

    private void initUmeng() {
        // Channel and version fall back to "", so StatisticsHelper is never handed null for them
        // here.
        String channelValue = ChannelUtils.getChannelValue(context);
        if (TextUtils.isEmpty(channelValue)) {
            channelValue = "";
        }
        String version = AppUtils.getVersionName(context);
        if (TextUtils.isEmpty(version)) {
            version = "";
        }
        String versionCode = "";
        String buildType = "debug";

        // Debug builds send versionCode "" and buildType "debug". Release builds send the version
        // code as text, e.g. 215 becomes "215", with "release".
        if (!AppRuntimeUtils.INSTANCE.isDebug()) {
            versionCode = AppUtils.getVersionCode(context) + "";
            buildType = "release";
        }

        // preInit runs first, then setUserId if a UID exists, then init, so the ID is set before
        // full initialisation; an empty UID skips setUserId. Logging is on only in debug.
        StatisticsHelper.INSTANCE.setLogEnabled(AppRuntimeUtils.INSTANCE.isDebug());
        StatisticsHelper.INSTANCE.preInit(context, channelValue, "YOUR_UMENG_APP_KEY");
        String myUid = UclientApplication.getUid();
        if (!TextUtils.isEmpty(myUid)) {
            StatisticsHelper.INSTANCE.setUserId(myUid);
        }

        StatisticsHelper.INSTANCE.init(context, channelValue, version, versionCode, buildType, "YOUR_UMENG_APP_KEY", "");
    }
}
