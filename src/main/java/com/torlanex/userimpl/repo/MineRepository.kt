/*
 * Gathers the data access for the user's "mine" screen: remote calls through ApiManager services
 * returned as Observables, a local JSON cache of the extra user info in DataStoreProxy, and fixed,
 * locally built function cells. The stateful part is the extra-info flow.
 * queryUserInfoExtraObservable can first emit the cached copy, then blocks on the network request.
 * When the response carries data, updateLocalUserInfoCache rewrites the cache, broadcasts the
 * profile and pushes derived values to other services before the remote response is emitted.
 * cacheUserInfoFromRemote runs that flow in the background, and clearCacheForUser empties the
 * cache.
 */
package com.torlanex.userimpl.repo

import android.content.Context
import com.google.gson.Gson
import com.torlanex.userimpl.bean.CompanyCategoryEnumsBean
import com.torlanex.userimpl.bean.CompanyDetailBean
import com.torlanex.userimpl.bean.CompanyIndustryEnumsBean
import com.torlanex.userimpl.bean.ContactReasonDataBean
import com.torlanex.userimpl.bean.EconomicalPackagesBean
import com.torlanex.userimpl.bean.MineBlockFuncCellBean
import com.torlanex.userimpl.bean.SystemPopupStatusBean
import com.torlanex.userimpl.bean.UpdateUserInfoResultBean
import com.torlanex.userimpl.bean.UserWorkStatusBean
import com.torlanex.userimpl.bean.dto.BlockFuncGroupDto
import com.torlanex.userimpl.bean.dto.UserInfoExtraDto
import com.torlanex.userimpl.bean.vo.MineBlockFuncCellVo
import com.torlanex.userimpl.net.MApiOfUser
import com.jz.ad.AdConfigDataCache
import com.jz.basic.databus.JgjDataBus
import com.jz.basic.datastore.DataStoreProxy
import com.jz.basic.network.ApiManager
import com.jz.common.compat.service.IAppFuncCompatService
import com.jz.common.keel.model.dto.DynamicFuncGroupsOfMineDto
import com.jz.common.keel.net.ApiOfCommon
import com.jz.common.mamanger.UserManager
import com.jz.scaffold.keel.bean.RespRoot
import com.jz.scaffold.keel.service.ServiceHelper
import com.jz.userimpl.R
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import retrofit2.http.Body

class MineRepository {

    companion object {
        /**
         * Store name used together with KEY_USER_INFO_EXTRA by both the cache read and write
         * paths.
         */
        const val STORE_USER_DATA = "store_user_data"
        const val KEY_USER_INFO_EXTRA = "key_user_info_extra"
        const val KEY_TODAY_COMPANY_GUIDE_MESSAGE = "key_toady_company_guide_message"
    }

    /**
     * No scheduler is applied here, so the request runs on whichever thread subscribes.
     */
    fun queryDynamicFuncOfMine(): Observable<DynamicFuncGroupsOfMineDto?> {
        return ApiManager.getAnnotationApiService(ApiOfCommon::class.java)
            .getDynamicFunc("userinfo", null)
            .map { it.data?.dynamicFunGroupOfMine }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    fun queryUserInfoExtraFromLocalSync(): UserInfoExtraDto? {
        val cacheValue = DataStoreProxy.instance().getValue(KEY_USER_INFO_EXTRA, "", STORE_USER_DATA)
        // An empty string means no cache; this includes the value cacheUserInfoExtra writes for
        // null.
        if (cacheValue.isNullOrEmpty()) return null
        // Malformed JSON gives null instead of throwing, so a corrupt cache behaves like a missing
        // one.
        return try {
            Gson().fromJson(cacheValue, UserInfoExtraDto::class.java)
        } catch (e: Exception) {
            null
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private fun queryUserInfoExtraFromRemoteSync(): RespRoot<UserInfoExtraDto> {
        // blockingFirst blocks the current thread and rethrows any request error;
        // queryUserInfoExtraObservable catches it and turns it into onError.
        return ApiManager.getAnnotationApiService(MApiOfUser::class.java)
            .queryUserInfoExtra()
            .blockingFirst()
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    fun cacheUserInfoExtra(userInfoExtraDto: UserInfoExtraDto?) {
        // A null dto is stored as an empty string, which queryUserInfoExtraFromLocalSync reads
        // back as absent.
        val value = userInfoExtraDto?.let { Gson().toJson(userInfoExtraDto) }.orEmpty()
        DataStoreProxy.instance().putValue(KEY_USER_INFO_EXTRA, value, STORE_USER_DATA)
    }

    fun clearCacheForUser() {
        cacheUserInfoExtra(null)
    }

    /**
     * Fire-and-forget: with useCache false only the network result is awaited, so the cache and
     * side effects update on the IO thread, and the empty error handler swallows failures.
     */
    fun cacheUserInfoFromRemote() {
        Observable.fromCallable {
            queryUserInfoExtraObservable(false).blockingFirst()
        }.subscribeOn(Schedulers.io())
            .subscribe({ }, { })
    }


    /**
     * With useCache true and a readable cache, a subscriber receives two items, first the cached
     * copy as a success response and then the remote response. Without a cache it receives only
     * the remote one.
     */
    fun queryUserInfoExtraObservable(useCache: Boolean): Observable<RespRoot<UserInfoExtraDto>> {
        return Observable.create { emitter ->
            // 1. 优先尝试从缓存中获取并返回
            if (useCache) {
                try {
                    queryUserInfoExtraFromLocalSync()
                        ?.let {
                            emitter.onNext(RespRoot.createSuccessResp(it))
                        }
                } catch (e: Exception) {
                    // 同步执行不应有异常，但保留以防万一
                }
            }
            // 2. 无论是否有缓存，接着请求网络
            try {
                // Observable.create runs this synchronously, so the blocking request uses the
                // subscriber's thread unless the caller adds subscribeOn.
                val remoteResp = queryUserInfoExtraFromRemoteSync()

                // 3. 如果网络请求成功且有数据，则更新缓存
                if (remoteResp.data != null) {
                    // A response with null data is still forwarded below, but the previous cache
                    // and broadcasts stay untouched.
                    updateLocalUserInfoCache(remoteResp.data!!)
                }

                // 将网络返回的结果转发给订阅者
                emitter.onNext(remoteResp)
            } catch (e: Exception) {
                // After onError, the onComplete in finally is ignored because the emitter accepts
                // only one terminal event.
                emitter.onError(e)
            } finally {
                emitter.onComplete()
            }
        }
    }

    // 将缓存更新逻辑提取为一个私有函数，保持代码整洁
    private fun updateLocalUserInfoCache(data: UserInfoExtraDto) {
        // 广播用户资料
        val genericUserData =  data.userProfile
        // Posts the profile on the "user_self_info_data" channel only when the response included
        // one.
        if (genericUserData != null) {
            JgjDataBus.instance().with("user_self_info_data").postData(genericUserData)
        }
        cacheUserInfoExtra(data)

        // If no IAppFuncCompatService provider is registered, these two updates are skipped.
        ServiceHelper.getServiceProvider(IAppFuncCompatService::class.java)?.run {
            // Any work status code other than -1 counts as published.
            cvPublished(data.workStatusCode() != -1)
            realNameAuth(data.verifiedInfo?.verified)
        }
        // A missing bean count is saved as 0.
        UserManager.saveUserBeans(data.beanCount?:0)
        val createTime = data.createTime
        // 10 位时间戳按秒处理，转换为毫秒
        AdConfigDataCache.putUserRegistrationDate(if(createTime.toString().length == 10) createTime * 1000 else createTime)
    }

    /**
     * Emits one success response only when data is present; otherwise it just completes. Errors
     * thrown by blockingFirst inside create reach subscribers as onError.
     */
    fun queryBlockFunc():Observable<RespRoot<BlockFuncGroupDto>> {
        return Observable.create { emitter ->
            val remoteResp = ApiManager.getAnnotationApiService(MApiOfUser::class.java)
                .queryMineBlockFunc()
                .blockingFirst() // 阻塞等待结果

            if (remoteResp.data != null) {
                emitter.onNext(RespRoot.createSuccessResp(remoteResp.data))
            }
            emitter.onComplete()
        }
    }

    /**
     * Unlike updateUserInfo, this sets no scheduler, so the caller must pick the thread.
     */
    fun setWorkerStatus(map: Map<String, Any>): Observable<RespRoot<Any>> = ApiManager.getAnnotationApiService(MApiOfUser::class.java)
        .setWorkerStatus(map)

    /**
     * The popup type is fixed to "jumbo_package".
     */
    fun getSystemPopupStatus(): Observable<RespRoot<SystemPopupStatusBean>> = ApiManager.getAnnotationApiService(MApiOfUser::class.java)
        .getSystemPopupStatus("jumbo_package")

    // 获取活动的经济实惠套餐列表
    fun getActivityEconomicalPackages(): Observable<RespRoot<EconomicalPackagesBean>> = ApiManager.getAnnotationApiService(MApiOfUser::class.java)
        .getActivityEconomicalPackages()

    // 获取活动的畅聊无忧套餐列表
    fun getActivityChatFreePackages(): Observable<RespRoot<EconomicalPackagesBean>> = ApiManager.getAnnotationApiService(MApiOfUser::class.java)
        .getActivityChatFreePackages()

    fun updateUserInfo(map: Map<String, Any>): Observable<RespRoot<UpdateUserInfoResultBean>> = ApiManager.getAnnotationApiService(MApiOfUser::class.java)
        .updateUserInfo(map)
        .subscribeOn(Schedulers.io())

    /**
     * The role value passed comes from UserManager.getUserRole(1).
     */
    fun getUserTelContentReason(): Observable<RespRoot<List<ContactReasonDataBean>>> = ApiManager.getAnnotationApiService(MApiOfUser::class.java)
        .getUserTelContentReason(UserManager.getUserRole(1))
        .subscribeOn(Schedulers.io())


    /**
     * 获取工作状态选项列表。
     * @param context Android 上下文（未使用）。
     * @return 包含所有工作状态选项的列表。
     */
    fun getWorkStatusOptional(context: Context): List<UserWorkStatusBean> = listOf(
        UserWorkStatusBean("正在找工作", 0),
        UserWorkStatusBean("有活干，找下一份工作", 2),
        UserWorkStatusBean("暂不找工作", 1)
    )


    /**
     * With 4 cells per row, the index is size rounded down to a multiple of 4. Six cells put the
     * setting cell at index 4, eight append it at index 8, and an empty list puts it at index 0.
     */
    fun addSettingFuncCellVo(funcList: MutableList<MineBlockFuncCellVo>) {
        val size = funcList.size
        val lastCellBean = MineBlockFuncCellBean(
            id = -3,
            name = "设置",
            router = createRouterLink("/my/set"),
            rightDrawableResId =  R.drawable.user_ic_setting,
            type = 2
        )
        // 插入到最后一整行（每行 4 个）的起始位置
        funcList.add(size.div(4).times(4), lastCellBean)
    }

    /**
     * Always returns an empty list.
     */
    fun getBlockFunc(): List<MineBlockFuncCellVo> {
        return emptyList()
    }
    /**
     * Returns the setting cell first and the contact-service cell second, with fixed negative ids
     * -3 and -2.
     */
    fun getOtherBlockFunc(): List<MineBlockFuncCellVo> {
        val rightBottom = R.drawable.user_ic_setting
        val rightTop = R.drawable.user_icon_set_right_top

        // 创建"设置"项 (id = -3)
        val settingName = "设置"
        val settingRouter = createRouterLink("/my/set")
        val settingItem = MineBlockFuncCellBean(
            id = -3,
            name = settingName,
            router = settingRouter,
            rightDrawableResId = rightBottom,
            rightTopDrawableResId = rightTop
        )


        // 创建"联系客服"项 (id = -2)
        val contactServiceName = "联系客服"
        val contactServiceLogoRes = R.drawable.user_ic_feedback
        // A bare route string, not wrapped by createRouterLink like the setting cell's router.
        val contactServiceRouter = "mine/contact/customer/service"

        val contactServiceItem = MineBlockFuncCellBean(
            id = -2,
            name = contactServiceName,
            router = contactServiceRouter,
            rightDrawableResId = contactServiceLogoRes,
            type = 3
        )

        return listOf(
            settingItem,
            contactServiceItem
        )


    }

    /**
     * A single cell with no router, unlike the cells in getOtherBlockFunc.
     */
    fun getBlockFunc2(): MineBlockFuncCellVo  {
        val safetyCenterName = "安全保障中心"
        val safetyCenterIconRes = R.drawable.user_ic_safe_center
        return MineBlockFuncCellBean(
            id = -8, // 使用负数ID避免与后端定义的ID冲突
            name = safetyCenterName,
            rightDrawableResId = safetyCenterIconRes
        )
    }


    /**
     * 私有工具方法，用于构建统一的 Deeplink。
     *
     * @param route 目标页面的路由，例如 "/my/set"。
     * @return 返回一个完整的 Deeplink URL 字符串。
     */
    private fun createRouterLink(route: String): String {
        return "https://funcclick?open_type=native&open_path=$route"
    }

    // 构建打开网页的 Deeplink
    private fun createWebLink(path: String): String {
        // The path is appended without encoding, so any '&' inside it would split into separate
        // parameters of this link.
        return "https://funcclick?open_type=web&open_path=/open/webview&url=${path}"
    }








    // 获取公司类型枚举
    fun getCompanyCategoryEnums(): Observable<RespRoot<CompanyCategoryEnumsBean>> = ApiManager.getAnnotationApiService(MApiOfUser::class.java)
    .getCompanyCategoryEnums()
    .subscribeOn(Schedulers.io())

    // 获取企业行业分类列表
    fun getCompanyIndustryEnums(): Observable<RespRoot<CompanyIndustryEnumsBean>> = ApiManager.getAnnotationApiService(MApiOfUser::class.java)
    .getCompanyIndustryEnums()
    .subscribeOn(Schedulers.io())

    // 获取企业详情
    fun getCompanyDetail(companyId: Long): Observable<RespRoot<CompanyDetailBean>> = ApiManager.getAnnotationApiService(MApiOfUser::class.java)
    .getCompanyDetail(companyId)
    .subscribeOn(Schedulers.io())


    // 执行签到
    fun signJifen(@Body paramsMap:  Map<String, Any>): Observable<RespRoot<CompanyDetailBean>> = ApiManager.getAnnotationApiService(MApiOfUser::class.java)
    .sign(paramsMap)
    .subscribeOn(Schedulers.io())

}
