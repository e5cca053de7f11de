package com.my.adpoymer.libs.gdt.controller;

import android.content.Context;
import android.text.TextUtils;

import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.ad.tailor.util.TailorUtils;

/**
 * Starts the GDT SDK once per app id, then lets each request go on. The SDK counts as present
 * when its entry class is packed in the app.
 */
public class GDTInitHolder {
    private static final String SDK_CLASS = "com.qq.e.comm.managers.GDTAdSdk";
    private static final GDTInitHolder INSTANCE = new GDTInitHolder();
    private String initAppId;

    public interface GDTInitListener {
        void onSuccess();

        void onFailed(int code, String msg);

        void setSDKCompleteSuccess();

        void setSDKCompleteFail(int code, String msg);
    }

    public static GDTInitHolder getInstance() {
        return INSTANCE;
    }

    public static boolean isPusClass() {
        return TailorUtils.isPusClass(SDK_CLASS);
    }

    public synchronized void setInitWithoutStart(Context context, TailorRequestForm form, GDTInitListener listener) {
        String appId = form == null ? null : form.getAppId();
        if (TextUtils.isEmpty(appId)) {
            listener.setSDKCompleteFail(-100197, "NO APPID");
            listener.onFailed(-100197, "NO APPID");
            return;
        }
        if (!appId.equals(initAppId)) {
            boolean ok;
            try {
                ok = startSdk(context.getApplicationContext(), appId);
            } catch (Throwable t) {
                ok = false;
            }
            if (!ok) {
                listener.setSDKCompleteFail(-100198, "GDT init failed");
                listener.onFailed(-100198, "GDT init failed");
                return;
            }
            initAppId = appId;
            listener.setSDKCompleteSuccess();
        }
        listener.onSuccess();
    }

    private static boolean startSdk(Context context, String appId) {
        com.qq.e.comm.managers.GDTAdSdk.init(context, appId);
        return true;
    }
}
