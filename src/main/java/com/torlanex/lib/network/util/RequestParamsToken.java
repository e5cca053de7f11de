package com.torlanex.lib.network.util;

import android.app.Application;
import android.content.Context;

import com.jz.common.mamanger.UserManager;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class RequestParamsToken {

    /**
     * A POST to {@code url} that carries the logged-in user's token and uid in its headers. xUtils
     * is started with the app on first use.
     */
    public static RequestParams getExpandRequestParams(Context context, String url) {
        x.Ext.init((Application) context.getApplicationContext());
        RequestParams params = new RequestParams(url);
        params.addHeader("token", UserManager.getToken());
        params.addHeader("uid", UserManager.getUserId());
        return params;
    }
}
