/*
 * Declares the Retrofit endpoints for sign-in and sign-out, abnormal and replenish (make-up) sign
 * records, per-user statistics, trace paths and sign settings, each returning an RxJava Observable
 * of a response wrapper. Relative paths resolve against the base URL of the Retrofit instance that
 * creates this service, while the absolute URLs bypass it. Requests are sent three ways: JSON
 * bodies, form fields and multipart parts. Most replies are wrapped in BaseResponse; only the
 * labor list uses RespRoot.
 */
package com.library.signinretrosign.network;

import com.torlanex.library.core.base.BaseResponse;
import com.jz.basic.network.annotation.BaseUrlDec;
import com.jz.basic.network.annotation.InterceptorDec;
import com.jz.common.net.interceptor.SystemParamsFillToHeaderInterceptor;
import com.jz.scaffold.keel.bean.RespRoot;
import com.library.signinretrosign.bean.AdditionalParmsBean;
import com.library.signinretrosign.bean.HelpLaborSignInBean;
import com.library.signinretrosign.bean.JGBAdditionalSignaturesListBean;
import com.library.signinretrosign.bean.LaborParmasBean;
import com.library.signinretrosign.bean.ReplenishSignDetailBean;
import com.library.signinretrosign.bean.ResultList;
import com.library.signinretrosign.bean.ResultListBean;
import com.library.signinretrosign.bean.SignApplyReplenishBean;
import com.library.signinretrosign.bean.SignDetailStatisticsBean;
import com.library.signinretrosign.bean.SignDetailStatisticsItemBean;
import com.library.signinretrosign.bean.SignInSuccess;
import com.library.signinretrosign.bean.SignSetBean;
import com.library.signinretrosign.bean.SignUserDetailDayBean;
import com.library.signinretrosign.bean.TraceDetailBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

@BaseUrlDec("https://api.signin.example/")
@InterceptorDec({SystemParamsFillToHeaderInterceptor.class})
public interface SignApiService {
    /**
     * The params bean is serialized into the JSON body by the converter, and the Content-Type
     * header is declared here explicitly.
     */
    @POST("jgb-sign/sign-abnormal-record")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<ResultList<JGBAdditionalSignaturesListBean>>> getAbnormalRecord(@Body AdditionalParmsBean parms);

    //上传图片文件
    @POST("https://api.signin.example/file/upload")
    @Multipart
    Observable<BaseResponse<List<String>>> loadImage(@Part List<MultipartBody.Part> files);


    //生成签到签退
    @POST("jgb-sign/sign-in")
    @Multipart
    Observable<BaseResponse<SignInSuccess>> signInSignIn(@Part List<MultipartBody.Part> files,
                                                         @PartMap Map<String, RequestBody> map);

    /**
     * Form-encoded from the map: each key becomes a field name and each value its string form, and
     * Retrofit rejects the call if a key or value is null.
     */
    @POST("jgb-sign/appoint-user-date-info")
    @FormUrlEncoded
    Observable<BaseResponse<SignUserDetailDayBean>> getUserDetailDay(@FieldMap Map<String, Object> options);

    /**
     * Uses the same form-map style as the day query; the reply wraps a list of per-type statistics
     * items.
     */
    @POST("jgb-sign/appoint-user-type-list")
    @FormUrlEncoded
    Observable<BaseResponse<ResultListBean<SignDetailStatisticsItemBean>>> getUserDetailItemStatistics(@FieldMap Map<String, Object> options);

    /**
     * Takes the same kind of option map and returns a single statistics summary rather than a
     * list.
     */
    @POST("jgb-sign/sign-detail-statistics")
    @FormUrlEncoded
    Observable<BaseResponse<SignDetailStatisticsBean>> getUserDetailStatistics(@FieldMap Map<String, Object> options);

    //协助他人工作 信息查询接口
    @POST("jgb-sign/sign-agent-members")
    @Headers("Content-Type: application/json")
    Observable<RespRoot<HelpLaborSignInBean>> getLaborListData(@Body LaborParmasBean parms);

    /**
     * Mixes form fields in the body with id sent as a URL query parameter; the absolute URL
     * ignores the base URL.
     */
    @FormUrlEncoded
    @POST("https://api.signin.example/jgb-sign/replenish-sign-info")
    Observable<BaseResponse<ReplenishSignDetailBean>> getRepairData(@Field("group_id") String groupId,
                                                                    @Field("class_type") String classType,
                                                                    @Query("id") int userId);

    /*用于提交补签信息*/
    @POST("https://api.signin.example/jgb-sign/apply-replenish-sign")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Object>> repairSign(@Body SignApplyReplenishBean bean);

    /**
     * The whole trace goes as one JSON string in a single form field named param, so callers must
     * serialize it before calling.
     */
    @FormUrlEncoded
    @POST("jgb-sign/upload-sign-trace-path")
    Observable<BaseResponse<Object>> uploadSignTrace(@Field("param") String json);

    /*用于提交已补签信息*/
    @POST("https://api.signin.example/jgb-sign/replenish-sign-edit")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Object>> repairEditSign(@Body SignApplyReplenishBean bean);


    /**
     * Every argument becomes its own form field, and Retrofit leaves out any field whose value is
     * null.
     */
    @FormUrlEncoded
    @POST("jgb-sign/get-sign-trace")
    Observable<BaseResponse<TraceDetailBean>> getTraceDetail(@Field(value = "class_type") String classType,
                                                             @Field(value = "group_id") String groupId,
                                                             @Field(value = "appoint_time") String appointTime,
                                                             @Field(value = "attendance_group_id") String attendance_group_id,
                                                             @Field(value = "sign_uid") String sign_uid,
                                                             @Field(value = "user_type") String user_type);


    /**
     * Unlike the form-map endpoints, this map is serialized as a JSON body, so nested values keep
     * their structure.
     */
    @POST("jgb-sign/get-sign-set")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<SignSetBean>> getSignInSet(@Body Map<String, Object> params);
}
