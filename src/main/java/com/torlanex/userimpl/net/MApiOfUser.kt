package com.torlanex.userimpl.net

import com.google.gson.JsonElement
import com.torlanex.userimpl.bean.CancellationReasonList
import com.torlanex.userimpl.bean.CompanyCategoryEnumsBean
import com.torlanex.userimpl.bean.CompanyDetailBean
import com.torlanex.userimpl.bean.CompanyIndustryEnumsBean
import com.torlanex.userimpl.bean.ContactReasonDataBean
import com.torlanex.userimpl.bean.EconomicalPackagesBean
import com.torlanex.userimpl.bean.QuestionListBean
import com.torlanex.userimpl.bean.QuestionResult
import com.torlanex.userimpl.bean.ResidueAssetsBean
import com.torlanex.userimpl.bean.ShieldFilterStatusBean
import com.torlanex.userimpl.bean.SystemPopupStatusBean
import com.torlanex.userimpl.bean.UpdateUserInfoResultBean
import com.torlanex.userimpl.bean.UserInfoSimpleBean
import com.torlanex.userimpl.bean.UserWechatBean
import com.torlanex.userimpl.bean.dto.BlockFuncGroupDto
import com.torlanex.userimpl.bean.dto.UserInfoExtraDto
import com.torlanex.userimpl.bean.dto.req.ScanToLoginReq
import com.torlanex.userimpl.bean.dto.resp.CompanyInfoResp
import com.torlanex.userimpl.net.PathOfUser.ACCOUNT_CANCELLATION
import com.torlanex.userimpl.net.PathOfUser.ACCOUNT_CANCEL_REASON_LIST
import com.torlanex.userimpl.net.PathOfUser.ACCOUNT_LOGOUT
import com.torlanex.userimpl.net.PathOfUser.ACTIVITY_CHAT_FREE_PACKAGES
import com.torlanex.userimpl.net.PathOfUser.ACTIVITY_ECONOMICAL_PACKAGES
import com.torlanex.userimpl.net.PathOfUser.API_LOGIN_NOTE_CODE
import com.torlanex.userimpl.net.PathOfUser.API_UPDATE_TELEPHONE
import com.torlanex.userimpl.net.PathOfUser.API_UPDATE_TELEPHONE_NEW
import com.torlanex.userimpl.net.PathOfUser.API_UPDATE_TELEPHONE_NOTE_CODE
import com.torlanex.userimpl.net.PathOfUser.AUTH_LOGIN
import com.torlanex.userimpl.net.PathOfUser.COMPANY_CATEGORY_ENUMS
import com.torlanex.userimpl.net.PathOfUser.COMPANY_INDUSTRY_ENUMS
import com.torlanex.userimpl.net.PathOfUser.COMPANY_INFO
import com.torlanex.userimpl.net.PathOfUser.FIND_ACCOUNT_CHANGE_PHONE
import com.torlanex.userimpl.net.PathOfUser.FIND_ACCOUNT_QUESTION
import com.torlanex.userimpl.net.PathOfUser.FIND_ACCOUNT_VALIDATION
import com.torlanex.userimpl.net.PathOfUser.GET_MY_PUBLISH_RECRUIT
import com.torlanex.userimpl.net.PathOfUser.GET_RESIDUAL_ASSETS
import com.torlanex.userimpl.net.PathOfUser.GET_SHIELD_FILTER_CONFIG_UPDATE
import com.torlanex.userimpl.net.PathOfUser.GET_WX_QR_CODE
import com.torlanex.userimpl.net.PathOfUser.LOGIN_WITH_SCAN
import com.torlanex.userimpl.net.PathOfUser.QUERY_MINE_BLOCK_FUNC
import com.torlanex.userimpl.net.PathOfUser.QUERY_USER_INFO_EXTRA
import com.torlanex.userimpl.net.PathOfUser.REFRESH_FIND_ACCOUNT_QUESTION
import com.torlanex.userimpl.net.PathOfUser.REPORT_LOGIN_QRCODE_SCANNED
import com.torlanex.userimpl.net.PathOfUser.SET_WORKER_STATUS
import com.torlanex.userimpl.net.PathOfUser.SIGN
import com.torlanex.userimpl.net.PathOfUser.SYSTEM_POPUP_STATUS
import com.torlanex.userimpl.net.PathOfUser.UPDATE_USER_INFO
import com.torlanex.userimpl.net.PathOfUser.USER_INFO_SIMPLE
import com.torlanex.userimpl.net.PathOfUser.USER_TEL_CONTENT_REASON
import com.torlanex.userimpl.ui.login.v2.LoginResultBean
import com.torlanex.userimpl.ui.recruitbrowse.MyPublishRecruitBean
import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.net.interceptor.ApiGrayscaleTestInterceptor
import com.jz.common.net.interceptor.ApiTrackInterceptor
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillToFormInterceptor
import com.jz.common.net.interceptor.SystemParamsFillToHeaderInterceptor
import com.jz.scaffold.keel.bean.RespRoot
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 传递作用域：系统参数填充：Form，Header; 响应拦截：系统异常提示，API记录，灰度测试
 */
@BaseUrlDec("https://mapi.example/")
@InterceptorDec(
    SystemParamsFillToFormInterceptor::class,
    SystemParamsFillToHeaderInterceptor::class,
    RespSystemErrorInterceptor::class,
    ApiTrackInterceptor::class,
    ApiGrayscaleTestInterceptor::class,
)
/**
 * Every call here goes through the five interceptors in the order listed. Paths are resolved
 * against the BaseUrlDec URL, so a path with a leading slash would resolve from the host root
 * instead. The suspend methods return RespRoot directly and throw on HTTP or network failure. The
 * Observable methods only send when subscribed. Map and HashMap bodies are serialized by the
 * converter, while a RequestBody is sent as given. bindWechat and getCompanyDetail use literal
 * paths equal to BIND_WECHAT and COMPANY_DETAIL, so a change to those paths must be made in both
 * places.
 */
@JvmSuppressWildcards
interface MApiOfUser {

    /**
     * 获取用户信息
     */
    @GET(QUERY_USER_INFO_EXTRA)
    fun queryUserInfoExtra(): Observable<RespRoot<UserInfoExtraDto>>

    /**
     * 查询个人中心 - 功能分组和功能列表
     */
    @GET(QUERY_MINE_BLOCK_FUNC)
    fun queryMineBlockFunc(): Observable<RespRoot<BlockFuncGroupDto>>

    /**
     * 设置班组人员状态（也用作更新在线状态）
     * @param map label 班组人员状态
     */
    @PUT(SET_WORKER_STATUS)
    fun setWorkerStatus(@Body map: Map<String, Any>): Observable<RespRoot<Any>>

    /**
     * 绑定微信
     */
    @PUT("service/user/wechat/v2/bind")
    fun bindWechat(@Body map: Map<String, Any>): Observable<RespRoot<Any>>

    /**
     * 扫码确认登录
     */
    @POST(LOGIN_WITH_SCAN)
    suspend fun loginWithScan(@Body req: ScanToLoginReq): RespRoot<JsonElement>

    /**
     * 上报登录二维码已被扫描
     */
    @POST(REPORT_LOGIN_QRCODE_SCANNED)
    suspend fun reportLoginQrcodeScanned(@Body req: ScanToLoginReq): RespRoot<JsonElement>

    /**
     * 登录
     * @param map login_type 登录类型: 1.手机号密码登录,2辅助功能自动登录
     * 辅助功能自动登录登录参数 token、username、device_code
     * ----------------------
     * 账号密码登录参数 username、password、device_code
     */
    @POST(AUTH_LOGIN)
    fun login(@Body map: Map<String, Any>): Observable<RespRoot<LoginResultBean>>

    /**
     * 获取客服微信二维码
     */
    @POST(GET_WX_QR_CODE)
    fun getWechatQrCode(): Observable<RespRoot<UserWechatBean>>

    /**
     * 查询经济套餐
     */
    @GET(ACTIVITY_ECONOMICAL_PACKAGES)
    fun getActivityEconomicalPackages(): Observable<RespRoot<EconomicalPackagesBean>>

    /**
     * 安全
     * ---------------------------------------
     * 以下为找回密码相关
     * ---------------------------------------
     */

    /**
     * FindAccount - 找回账号、密码
     * 提交验证
     */
    @POST(FIND_ACCOUNT_VALIDATION)
    fun findAccountVerification(
        @Body map: HashMap<String, Any>
    ): Observable<RespRoot<QuestionResult>>

    /**
     * FindAccount - 找回账号、密码
     * 查询问题列表
     */
    @POST(FIND_ACCOUNT_QUESTION)
    fun findAccountQuestion(
        @Body map: HashMap<String, String>
    ): Observable<RespRoot<QuestionListBean>>

    /**
     * FindAccount - 刷新找回账号、密码的问题列表
     * 查询问题列表
     */
    @POST(REFRESH_FIND_ACCOUNT_QUESTION)
    fun refreshFindAccountQuestion(
        @Body map: HashMap<String, String>
    ): Observable<RespRoot<QuestionListBean>>

    /**
     * 获取验证码
     */
    @POST(API_LOGIN_NOTE_CODE)
    fun getNoteCode(
        @Body map: HashMap<String, Any>
    ): Observable<RespRoot<Any>>

    /**
     * This is the find-account phone change, and every body value must be a String. Updating the
     * phone of a logged-in account uses updateTelephone or updateTelephoneNew instead.
     */
    @POST(FIND_ACCOUNT_CHANGE_PHONE)
    fun changePhone(@Body map: Map<String, String>): Observable<RespRoot<Any>>

    /**
     * 更新手机号 - 获取新的手机号验证码
     */
    @POST(API_UPDATE_TELEPHONE_NOTE_CODE)
    fun getNoteCodeWhenUpdateTelephone(
        @Body map: HashMap<String, Any>
    ): Observable<RespRoot<Any>>

    /**
     * 更新手机号
     */
    @POST(API_UPDATE_TELEPHONE)
    fun updateTelephone(
        @Body map: HashMap<String, Any>
    ): Observable<RespRoot<Any>>

    /**
     * 更新手机号
     */
    @POST(API_UPDATE_TELEPHONE_NEW)
    fun updateTelephoneNew(
        @Body map: HashMap<String, Any>
    ): Observable<RespRoot<Any>>

    /**
     * 获取我的招聘信息
     */
    @GET(GET_MY_PUBLISH_RECRUIT)
    fun getRecruitBrowseRecord(
        @Query("pg") index: Int,
        @Query("pagesize") pageSize: Int,
        @Query("opt") isQueryJob: Boolean,
    ): Observable<RespRoot<MyPublishRecruitBean>>

    /**
     * 获取企业详情
     */
    @GET("service/user/company/detail/{company_id}")
    fun getCompanyDetail(@Path("company_id") companyId: Long): Observable<RespRoot<CompanyDetailBean>>

    /**
     * 获取注销原因文案
     */
    @GET(ACCOUNT_CANCEL_REASON_LIST)
    fun getAccountCancelReasonList(): Observable<RespRoot<List<CancellationReasonList>>>

    /**
     * 注销账号
     */
    @POST(ACCOUNT_CANCELLATION)
    fun accountCancellation(@Body paramsMap: Map<String, Any>): Observable<RespRoot<Any>>

    /**
     * 退出登录
     */
    @POST(ACCOUNT_LOGOUT)
    fun accountLogout(): Observable<RespRoot<Any>>

    /**
     * fields goes out as one query value. The parameter is non-null, so the query is never
     * omitted.
     */
    @GET(USER_INFO_SIMPLE)
    fun getUserInfoSimple(
        @Query("fields") fields: String
    ): Observable<RespRoot<UserInfoSimpleBean>>

    /**
     * 更新用户信息
     */
    @POST(UPDATE_USER_INFO)
    fun updateUserInfo(@Body map: Map<String, Any>): Observable<RespRoot<UpdateUserInfoResultBean>>

    /**
     * windows goes out as one query value named "windows". It is never omitted because the
     * parameter is non-null.
     */
    @GET(SYSTEM_POPUP_STATUS)
    fun getSystemPopupStatus(@Query("windows") windows: String): Observable<RespRoot<SystemPopupStatusBean>>

    /**
     * This is a plain GET with no parameters; only the interceptor-filled system params are sent.
     */
    @GET(GET_RESIDUAL_ASSETS)
    fun getResidualAssets(): Observable<RespRoot<ResidueAssetsBean>>

    /**
     * 获取电话联系原因文案
     */
    @GET(USER_TEL_CONTENT_REASON)
    fun getUserTelContentReason(@Query("reply_obj") replyObj: Int): Observable<RespRoot<List<ContactReasonDataBean>>>

    /**
     * This GET takes no parameters; the response parses into CompanyCategoryEnumsBean.
     */
    @GET(COMPANY_CATEGORY_ENUMS)
    fun getCompanyCategoryEnums(): Observable<RespRoot<CompanyCategoryEnumsBean>>

    /**
     * This GET takes no parameters; the response parses into CompanyIndustryEnumsBean.
     */
    @GET(COMPANY_INDUSTRY_ENUMS)
    fun getCompanyIndustryEnums(): Observable<RespRoot<CompanyIndustryEnumsBean>>

    /**
     * The response parses into EconomicalPackagesBean, the same type as
     * getActivityEconomicalPackages. A change to that bean affects both endpoints.
     */
    @GET(ACTIVITY_CHAT_FREE_PACKAGES)
    fun getActivityChatFreePackages(): Observable<RespRoot<EconomicalPackagesBean>>

    /**
     * 签到
     */
    @POST(SIGN)
    fun sign(@Body paramsMap: Map<String, Any>): Observable<RespRoot<CompanyDetailBean>>

    /**
     * 获取屏蔽策略配置
     */
    @GET(GET_SHIELD_FILTER_CONFIG_UPDATE)
    fun getShieldSwitch(): Observable<RespRoot<ShieldFilterStatusBean>>

    /**
     * 设置屏蔽策略配置
     */
    @POST(GET_SHIELD_FILTER_CONFIG_UPDATE)
    fun setShieldSwitch(@Body body: RequestBody): Observable<RespRoot<Any>>

    /**
     * 查询企业信息
     */
    @GET(COMPANY_INFO)
    suspend fun queryCompanyInfo(): RespRoot<CompanyInfoResp>
}
