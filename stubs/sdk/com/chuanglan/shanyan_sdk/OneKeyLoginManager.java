/* Stand-in of the one-key login SDK (carrier number authentication), which no registry serves. */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.AuthPageListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.LoginResultListener;
import com.chuanglan.shanyan_sdk.listener.PrivacyClickListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's entry. It has no carrier to ask: the token that a carrier would give this device's SIM
 * is {@link #carrierToken}, set by whoever runs the app here (null: no SIM or no number, so init and
 * pre-fetch fail). The SDK checks nothing itself; the app's backend decides whose number a token is.
 * Callbacks run at once on the caller's thread.
 */
public final class OneKeyLoginManager {
    public static final int CODE_PREFETCH_OK = 1022;
    public static final int CODE_OK = 1000;
    public static final int CODE_BACK = 1011;
    public static final int CODE_FAIL = 1023;

    /** The carrier token of this device's number; null: no number can be had. */
    public static volatile String carrierToken;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private Context context;
    private String appId;
    private boolean preIntStatus;
    private ShanYanUIConfig uiConfig;
    private AuthPageListener authPageListener;
    private LoginResultListener loginResultListener;
    private ActionListener actionListener;
    private PrivacyClickListener privacyClickListener;
    private ShanYanOneKeyActivity page;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** Whether a number was pre-fetched and waits for an auth page. */
    public boolean getPreIntStatus() {
        return preIntStatus;
    }

    public void init(Context context, String appId, InitListener listener) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        int code = prefetch();
        listener.getInitStatus(code, code == CODE_PREFETCH_OK ? "预取号成功" : "无法获取本机号码");
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        int code = prefetch();
        listener.getPhoneInfoStatus(code, code == CODE_PREFETCH_OK ? "预取号成功" : "无法获取本机号码");
    }

    private int prefetch() {
        preIntStatus = !TextUtils.isEmpty(appId) && carrierToken != null;
        return preIntStatus ? CODE_PREFETCH_OK : CODE_FAIL;
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        uiConfig = portrait;
    }

    public ShanYanUIConfig getAuthThemeConfig() {
        return uiConfig;
    }

    /** Opens the auth page; [opened] hears 1000 once it shows, [result] the user's choice on it. */
    public void openLoginAuth(boolean openLoadingAnimation, AuthPageListener opened, LoginResultListener result) {
        authPageListener = opened;
        loginResultListener = result;
        if (!preIntStatus || context == null) {
            opened.onResult(CODE_FAIL, "未预取号");
            return;
        }
        context.startActivity(new Intent(context, ShanYanOneKeyActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    public void setPrivacyOnClickListener(PrivacyClickListener listener) {
        privacyClickListener = listener;
    }

    public PrivacyClickListener getPrivacyClickListener() {
        return privacyClickListener;
    }

    public void setCheckBoxValue(boolean checked) {
        if (page != null) page.setChecked(checked);
    }

    public void setLoadingVisibility(boolean visible) {
        if (page != null) page.setLoading(visible);
    }

    /** The login button's tap. */
    public void performLoginClick() {
        if (page == null) return;
        if (!page.isChecked()) {
            if (actionListener != null) actionListener.onAction(3, 0, "未勾选协议");
            return;
        }
        page.setLoading(true);
        JSONObject json = new JSONObject();
        try {
            json.put("token", carrierToken);
        } catch (JSONException ignored) {
        }
        preIntStatus = false;
        if (loginResultListener != null) loginResultListener.onResult(CODE_OK, json.toString());
    }

    public void finishAuthActivity() {
        if (page != null) page.finish();
        page = null;
    }

    public void removeAllListener() {
        authPageListener = null;
        loginResultListener = null;
        actionListener = null;
        privacyClickListener = null;
    }

    /** The auth page shows. */
    public void onPageShown(ShanYanOneKeyActivity activity) {
        page = activity;
        if (authPageListener != null) authPageListener.onResult(CODE_OK, "授权页拉起成功");
    }

    /** Back on the auth page. */
    public void onPageBack() {
        if (loginResultListener != null) loginResultListener.onResult(CODE_BACK, "用户点击返回");
    }

    public void onPageGone(ShanYanOneKeyActivity activity) {
        if (page == activity) page = null;
    }
}
