package com.my.adpoymer.edimob.http;

import android.content.Context;
import android.text.TextUtils;

import com.my.adpoymer.http.HttpErrorListener;
import com.my.adpoymer.http.HttpSuccessListener;
import com.my.adpoymer.net.NetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests ads from the SDK's own exchange, at the URL of the "edimob_url" setting (in the
 * "My_AD_KEY" preferences). With no exchange set, or no answer, the request fails with "20001".
 */
public class EdimobHttpClient {
    private static volatile EdimobHttpClient instance;

    public static EdimobHttpClient getInstance(Context context) {
        if (instance == null) {
            synchronized (EdimobHttpClient.class) {
                if (instance == null) {
                    instance = new EdimobHttpClient();
                }
            }
        }
        return instance;
    }

    public void requestAd(Context context, HttpSuccessListener success, HttpErrorListener error, String key,
                          String appId, String adSpaceId, String channel, int width, int height) {
        String url = context.getSharedPreferences("My_AD_KEY", Context.MODE_PRIVATE).getString("edimob_url", "");
        if (TextUtils.isEmpty(url)) {
            error.onError("20001");
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("key", key);
            body.put("appid", appId);
            body.put("adspaceid", adSpaceId);
            body.put("channel", channel);
            body.put("width", width);
            body.put("height", height);
        } catch (JSONException e) {
            error.onError("20001");
            return;
        }
        new NetRequest(null, response -> {
            if (response.code == 200) {
                success.onSuccess(response.message);
            } else {
                error.onError("20001");
            }
        }).setUrl(url).setBody(body.toString()).send();
    }
}
