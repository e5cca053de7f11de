package com.my.adpoymer.libs.ks.controller;

import android.content.Context;
import android.text.TextUtils;

import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.ad.tailor.util.TailorUtils;

/**
 * Starts the Kuaishou SDK once per app id, then lets each request go on. The SDK counts as present
 * when its entry class is packed in the app.
 */
public class KSInitHolder {
    private static final String SDK_CLASS = "com.kwad.sdk.api.KsAdSDK";
    private static final KSInitHolder INSTANCE = new KSInitHolder();
    private String initAppId;

    public interface KSInitListener {
        void onSuccess();

        void onFailed(int code, String msg);

        void setSDKCompleteSuccess();

        void setSDKCompleteFail(int code, String msg);
    }

    public static KSInitHolder getInstance() {
        return INSTANCE;
    }

    public static boolean isPusClass() {
        return TailorUtils.isPusClass(SDK_CLASS);
    }

    /** Starts the SDK under the lock; the listener is called after it, outside the lock. */
    public void setInitWithoutStart(Context context, TailorRequestForm form, KSInitListener listener) {
        String appId = form == null ? null : form.getAppId();
        if (TextUtils.isEmpty(appId)) {
            listener.setSDKCompleteFail(-100197, "NO APPID");
            listener.onFailed(-100197, "NO APPID");
            return;
        }
        boolean started = false;
        boolean ok = true;
        synchronized (this) {
            if (!appId.equals(initAppId)) {
                try {
                    ok = startSdk(context.getApplicationContext(), appId);
                } catch (Throwable t) {
                    ok = false;
                }
                if (ok) {
                    initAppId = appId;
                    started = true;
                }
            }
        }
        if (!ok) {
            listener.setSDKCompleteFail(-100198, "Kuaishou init failed");
            listener.onFailed(-100198, "Kuaishou init failed");
            return;
        }
        if (started) {
            listener.setSDKCompleteSuccess();
        }
        listener.onSuccess();
    }

    private static boolean startSdk(Context context, String appId) {
        return com.kwad.sdk.api.KsAdSDK.init(context, new com.kwad.sdk.api.SdkConfig.Builder().appId(appId).build());
    }
}
