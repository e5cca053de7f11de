package com.torlanex.lib.network.request;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jz.basic.network.ApiManager;
import com.jz.scaffold.keel.bean.RespRoot;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.torlanex.lib.network.listener.CommonRequestCallBack;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Posts a request through xUtils and answers on the main thread. The backend wraps every answer as
 * {"code": 1, "msg": "...", "data": ...} (RespRoot); code 1 is success and data is parsed into
 * {@code clazz} (a list of it when {@code isList}); any other code, or no answer, is a failure with
 * its message. Like ApiManager, the setting backend.url sends the request to that server.
 */
public class CommonsHttpRequest {

    public static void commonRequest(Activity activity, Class<?> clazz, boolean isList, RequestParams params,
                                     boolean showErrorToast, CommonRequestCallBack callBack) {
        String backend = System.getProperty(ApiManager.BACKEND_URL_SETTING);
        if (backend != null) {
            Uri to = Uri.parse(backend);
            params.setUri(Uri.parse(params.getUri()).buildUpon().scheme(to.getScheme()).encodedAuthority(to.getEncodedAuthority()).build().toString());
        }
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                String error;
                try {
                    JsonObject root = JsonParser.parseString(result).getAsJsonObject();
                    if (root.has("code") && root.get("code").getAsInt() == RespRoot.SUCCESS) {
                        JsonElement data = root.get("data");
                        Object bean = isList
                                ? new Gson().fromJson(data, TypeToken.getParameterized(java.util.List.class, clazz).getType())
                                : new Gson().fromJson(data, clazz);
                        callBack.onSuccess(bean);
                        return;
                    }
                    error = root.has("msg") ? root.get("msg").getAsString() : result;
                } catch (RuntimeException e) {
                    error = String.valueOf(e.getMessage());
                }
                fail(error);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                fail(String.valueOf(ex.getMessage()));
            }

            private void fail(String error) {
                if (showErrorToast && !activity.isFinishing()) {
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                }
                callBack.onFailure(error);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
