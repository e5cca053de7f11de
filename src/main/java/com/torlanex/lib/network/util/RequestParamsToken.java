package com.torlanex.lib.network.util;

import android.content.Context;

import com.jz.common.mamanger.UserManager;

import org.xutils.http.RequestParams;

public class RequestParamsToken {

    /**
     * A POST to {@code url} that carries the logged-in user's token and uid in its headers.
     */
    public static RequestParams getExpandRequestParams(Context context, String url) {
        RequestParams params = new RequestParams(url);
        params.addHeader("token", UserManager.getToken());
        params.addHeader("uid", UserManager.getUserId());
        return params;
    }
}
