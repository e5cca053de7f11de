package com.torlanex.jlongg.main.application;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.jz.basic.datastore.DataStoreProxy;
import com.jz.basic.log.LogProxy;
import com.jz.common.AppGlobal;
import com.jz.common.mamanger.UserManager;
import com.torlanex.jlongg.main.activity.hotsplash.HotSplashActivity;
import com.torlanex.userimpl.ui.login.LoginRouteGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application: keeps the list of live activities (oldest first) and answers the login state.
 */
public class UclientApplication extends Application {

    public static UclientApplication instance;

    /** DataStoreProxy key: true once the user agreed to the privacy terms. */
    public static final String KEY_PRIVACY_AGREED = "privacy_agreed";

    private final List<Activity> activityList = new ArrayList<>();

    /** Started activities; back to 0 means the app went to the background. */
    private int startedCount;
    private boolean wentBackground;

    public static UclientApplication getInstance() {
        return instance;
    }

    public static boolean isLogin() {
        return UserManager.isLogin();
    }

    public static String getUid() {
        return UserManager.getUserId();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppGlobal.getInstance().init(this);
        DataStoreProxy.init(this);
        // no route table is generated in this build: arouter-api's own group (its interceptor service) and the user module's
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("user_impl", new LoginRouteGroup());
        } catch (ReflectiveOperationException e) {
            LogProxy.instance().e("ARouter", e.toString());
        }
        ARouter.init(this);
        if (DataStoreProxy.instance().getValue(KEY_PRIVACY_AGREED, false)) {
            startPrivacySdk();
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityList.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityList.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // back from the background: the hot-start splash ad comes first
                if (startedCount++ == 0 && wentBackground && !(activity instanceof HotSplashActivity)) {
                    wentBackground = false;
                    activity.startActivity(new Intent(activity, HotSplashActivity.class));
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedCount == 0 && !activity.isChangingConfigurations()) {
                    wentBackground = true;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** The user agreed to the privacy terms: kept, and the SDKs start at once. */
    public void agreePrivacy() {
        DataStoreProxy.instance().putValue(KEY_PRIVACY_AGREED, true);
        startPrivacySdk();
    }

    private void startPrivacySdk() {
        PrivacySdkManager privacySdkManager = new PrivacySdkManager(this);
        privacySdkManager.initPrivacySdk();
        privacySdkManager.delayInitPrivacySdk();
    }

    public List<Activity> getActivityList() {
        return activityList;
    }

    /**
     * The ad SDKs of the app store channel, started once the user has agreed to the privacy terms. No
     * store channel SDK is on board, so the start is only logged with its channel.
     */
    public void initStoreAdSdk(String channel) {
        LogProxy.instance().d("initSDK", "storeAdSdk " + channel);
    }
}
