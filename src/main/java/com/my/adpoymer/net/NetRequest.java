package com.my.adpoymer.net;

import android.content.Context;
import android.text.TextUtils;

import com.my.adpoymer.parse.encryption.ByteCodec;
import com.my.adpoymer.util.DisplayUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class NetRequest  extends BaseRequest {
    private ResponseListener listener;
    private final Context context;
    private static String tag = "";

    /**
     * Returns null only if UTF-8 is unsupported, which every Java runtime must support. A null
     * body throws NullPointerException.
     */
    public static byte[] toUtf8Bytes(String body) {
        try {
            return body.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public NetRequest(Context context, ResponseListener listener) {
        // tag is an empty static string shared by every instance.
        super(tag);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void notifySuccess(int statusCode, String data) {
        Response response = new ResponseImpl();
        response.code = statusCode;
        response.message = data;
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    protected void notifyFailure(int statusCode, String message) {
        Response response = new ResponseImpl();
        response.code = statusCode;
        response.message = message;
        if (listener != null){
            listener.onResponse(response);
        }
    }

    @Override
    public String getUrl() {
        return getBaseUrl();
    }

    @Override
    protected void handleError(int statusCode, String msg) {
        if (context == null) {
            return;
        }

        if(!TextUtils.isEmpty(msg)){
            DisplayUtil.showMessage(context, msg, statusCode != 200);
        }
    }

    public NetRequest setBody(String body) {
        this.body = toUtf8Bytes(body);
        return this;
    }
    public NetRequest setUrl(String url) {
        setBaseUrl(url);
        return this;
    }
    public NetRequest setParams(String params) {
        setBaseParams(params);
        return this;
    }

    /**
     * 设置body并且进行加密
     */
    public NetRequest setEncryptedBody(String body) {
        try {
            this.body = ByteCodec.encode(body.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return this;
    }
}
