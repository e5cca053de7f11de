/*
 * Sends the two server requests of the face-verification sign flow. One fetches a token that is
 * parsed as FaceTokenBean, and the other posts a verification record id. Both build token-extended
 * request params for the given activity and send them through CommonsHttpRequest. Success is
 * forwarded to httpSuccess with the parsed object, and failure to httpFail without the error text;
 * a null listener is ignored.
 */
package com.library.signinretrosign.util;

import android.app.Activity;

import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.lib.network.request.CommonsHttpRequest;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.library.signinretrosign.bean.FaceTokenBean;

import org.xutils.http.RequestParams;

public class SignClientHttpUtil {
    private static SignClientHttpUtil httpUtils;

    /**
     * The class keeps no per-call state, so the one lazily created instance serves every request.
     */
    public static SignClientHttpUtil initialize() {
        if (httpUtils == null)
            synchronized (SignClientHttpUtil.class) {
                httpUtils = new SignClientHttpUtil();
            }
        return httpUtils;
    }

    public void getFaceDetectSignStr(Activity activity, HttpRequestListener httpRequestListener) {
        // The response body is parsed into FaceTokenBean and handed on unchanged as the success
        // object.
        CommonsHttpRequest.commonRequest(activity, FaceTokenBean.class, false, RequestParamsToken.getExpandRequestParams(activity, "https://api.example/sign/get-face-detect-sign-str"), true, new CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpSuccess(object);
                }
            }

            @Override
            public void onFailure(String error) {
                // The error string is dropped, so callers learn only that the request failed.
                if (httpRequestListener != null) {
                    httpRequestListener.httpFail();
                }
            }
        });
    }

    public void uploadServerVerified(Activity activity, String id, HttpRequestListener httpRequestListener) {
        RequestParams requestParams = RequestParamsToken.getExpandRequestParams(activity, "https://api.example/sign/get-face-detect-sign-str-verified");
        // The record id from the token bean is sent as the body parameter "id".
        requestParams.addBodyParameter("id", id);
        // This response is also parsed as FaceTokenBean, though RPVerifyUtils only uses success to
        // trigger getSignClick.
        CommonsHttpRequest.commonRequest(activity, FaceTokenBean.class, false, requestParams, true, new CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpSuccess(object);
                }
            }

            @Override
            public void onFailure(String error) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpFail();
                }
            }
        });
    }
}
