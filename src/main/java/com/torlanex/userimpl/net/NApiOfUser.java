package com.torlanex.userimpl.net;

import com.jz.basic.network.annotation.BaseUrlDec;
import com.jz.basic.network.annotation.InterceptorDec;
import com.jz.common.net.interceptor.RespSystemErrorInterceptor;
import com.jz.common.net.interceptor.SystemParamsFillToFormInterceptor;
import com.jz.common.net.interceptor.SystemParamsFillToHeaderInterceptor;
import com.jz.scaffold.keel.bean.RespRoot;
import com.torlanex.userimpl.bean.UserSetConfig;
import com.torlanex.userimpl.bean.UserWechatBean;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The user module's calls on the older API (user settings, WeChat binding). */
@BaseUrlDec("https://api.example/")
@InterceptorDec({
        SystemParamsFillToFormInterceptor.class,
        SystemParamsFillToHeaderInterceptor.class,
        RespSystemErrorInterceptor.class,
})
public interface NApiOfUser {

    @POST(PathOfUser.GET_USER_INFO_CONFIG)
    Observable<RespRoot<UserSetConfig>> getUserInfoConfig(@Body RequestBody body);

    @POST(PathOfUser.UPDATE_USER_INFO_CONFIG)
    Observable<RespRoot<Object>> updateUserInfoConfig(@Body RequestBody body);

    @GET(PathOfUser.GET_WX_STATUS)
    Observable<RespRoot<UserWechatBean>> getOpenWechatStatus();

    @POST(PathOfUser.GET_WX_UNBIND)
    Observable<RespRoot<Object>> unBindWx(@Body Map<String, Object> map);
}
