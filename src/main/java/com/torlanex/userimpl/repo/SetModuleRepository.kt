/*
 * Wraps user settings network calls as RxJava streams: shield and filter switches, user info
 * config, account cancellation and logout, WeChat binding and residual assets. Most methods run
 * the service call with blockingFirst inside Observable.create, so the request happens on the
 * subscribing thread. The shake-ad switch also keeps per-user pending state in DataStoreProxy.
 * That state is written before the request and cleared on success or on a non-retryable failure,
 * so retryPendingShakeAdSwitch can resend a change that never reached the server.
 */
package com.torlanex.userimpl.repo

import com.torlanex.userimpl.bean.CancellationReasonList
import com.torlanex.userimpl.bean.ResidueAssetsBean
import com.torlanex.userimpl.bean.ShieldFilterSettingItemBean
import com.torlanex.userimpl.bean.ShieldFilterStatusBean
import com.torlanex.userimpl.bean.UserSetConfig
import com.torlanex.userimpl.bean.UserWechatBean
import com.torlanex.userimpl.net.MApiOfUser
import com.torlanex.userimpl.net.MApiOfUserEncrypt
import com.torlanex.userimpl.net.NApiOfUser
import com.jz.basic.datastore.DataStoreProxy
import com.jz.basic.keel.error.BusinessException
import com.jz.basic.network.ApiManager
import com.jz.common.mamanger.UserManager
import com.jz.common.utils.JsonBodyBuilder
import com.jz.scaffold.extension.exceptionSystemOrBusiness
import com.jz.scaffold.keel.bean.RespRoot

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.HashMap

class SetModuleRepository {

    /**
     * 获取屏蔽/过滤 开关状态
     */
    fun getShieldSwitch(): Observable<RespRoot<ShieldFilterStatusBean>> {
        // A null data field ends the stream with completion and no item, so subscribers must
        // handle an empty result.
        return Observable.create {
            val resp = ApiManager.getAnnotationApiService(MApiOfUser::class.java)
                .getShieldSwitch()
                .blockingFirst()
            if (resp.data != null) {
                it.onNext(RespRoot.createSuccessResp(resp.data))
            }
            it.onComplete()
        }
    }

    fun refreshShakeAdSwitch(): Completable {
        return ApiManager.getAnnotationApiService(MApiOfUser::class.java)
            .queryUserInfoExtra()
            .firstOrError()
            .doOnSuccess {
                // Only an explicit false disables it. A missing response, extra info or switch
                // status counts as enabled, since null != false is true.
                val shakeAd = it.data?.switchStatus?.shakeAd != false
                DataStoreProxy.instance().putValue("shakeAd", shakeAd)
            }
            .ignoreElement()
    }

    /**
     * 保存/取消 屏蔽按钮
     */
    fun setShieldSwitch(itemData: List<ShieldFilterSettingItemBean>): Observable<RespRoot<Any>> {
        // Keys and states are read when this method is called, while the body is built at
        // subscription time.
        val builder = JsonBodyBuilder.create()
        itemData.forEach {
            // The shakeAd entry is left out of this request because saveShakeAdSwitch sends it
            // separately.
            if (it.spKey == "shakeAd") {
                return@forEach
            }
            builder.add(it.spKey, it.openState)
        }
        return Observable.create {
            val resp = ApiManager.getAnnotationApiService(MApiOfUser::class.java)
                .setShieldSwitch(builder.build())
                .blockingFirst()
            // Unlike the getters, this emits a success response even when data is null.
            it.onNext(RespRoot.createSuccessResp(resp.data))
            it.onComplete()
        }
    }

    /**
     * 保存/取消 摇一摇开关
     */
    fun saveShakeAdSwitch(enabled: Boolean): Observable<RespRoot<Any>> {
        // Pending state is stored before the request is even subscribed, so a dropped or failed
        // request leaves it for retryPendingShakeAdSwitch.
        savePendingShakeAdSwitch(enabled)
        val json = JsonBodyBuilder.create()
            .add("switch_type", "shakeAd")
            .add("enabled", enabled)
            .build()
        return ApiManager.getAnnotationApiService(MApiOfUser::class.java)
            .saveAdSwitch(json)
            .exceptionSystemOrBusiness()
            .retry(2) { throwable -> isRetryableShakeAdError(throwable) }
            .doOnNext {
                saveSyncedShakeAdSwitch(enabled)
            }
            .doOnError {
                // A retryable error that outlasts the retries keeps the pending flag set for a
                // later retry. Any other error clears it, provided the pending value still
                // matches.
                if (!isRetryableShakeAdError(it)) {
                    clearPendingShakeAdSwitch(enabled)
                }
            }
    }

    fun retryPendingShakeAdSwitch(): Completable {
        val userId = UserManager.getUserId()
        // Completes at once when the current user has no pending sync flag.
        if (!DataStoreProxy.instance().getValue(pendingKey("shake_ad_pending_sync", userId), false)) {
            return Completable.complete()
        }
        // If no pending value was stored, true is resent.
        val pendingValue = DataStoreProxy.instance()
            .getValue(pendingKey("shake_ad_pending_value", userId), true)
        // This reruns the full save, which rewrites the pending state and resolves it according to
        // the outcome.
        return saveShakeAdSwitch(pendingValue).ignoreElements()
    }

    private fun savePendingShakeAdSwitch(enabled: Boolean) {
        val userId = UserManager.getUserId()
        DataStoreProxy.instance().putValue(pendingKey("shake_ad_pending_value", userId), enabled)
        DataStoreProxy.instance().putValue(pendingKey("shake_ad_pending_sync", userId), true)
    }

    private fun saveSyncedShakeAdSwitch(enabled: Boolean) {
        // The plain shakeAd key holds the last value the server accepted, and refreshShakeAdSwitch
        // writes the same key.
        DataStoreProxy.instance().putValue("shakeAd", enabled)
        clearPendingShakeAdSwitch(enabled)
    }

    private fun clearPendingShakeAdSwitch(enabled: Boolean) {
        val userId = UserManager.getUserId()
        // The flag is cleared only when the stored pending value still equals enabled. For
        // example, if true is saved and the user then sets false, the later success of the true
        // request sees false and leaves the newer pending change in place. A missing value
        // defaults to enabled and counts as the same.
        val isSameValue = DataStoreProxy.instance()
            .getValue(pendingKey("shake_ad_pending_value", userId), enabled) == enabled
        if (isSameValue) {
            DataStoreProxy.instance().putValue(pendingKey("shake_ad_pending_sync", userId), false)
        }
    }

    private fun pendingKey(key: String, userId: String): String {
        // For example, shake_ad_pending_sync with userId 42 gives shake_ad_pending_sync_42.
        return "${key}_$userId"
    }

    private fun isRetryableShakeAdError(throwable: Throwable): Boolean {
        // Only a BusinessException with code 0 is retried. Every other error is treated as final.
        return throwable is BusinessException && throwable.code == 0
    }

    /**
     * 获取用户信息配置
     */
    fun getUserInfoConfig(): Observable<RespRoot<UserSetConfig>> {
        return Observable.create {
            val resp = ApiManager.getAnnotationApiService(NApiOfUser::class.java)
                .getUserInfoConfig(
                    JsonBodyBuilder.create()
                        .add("type", "1")
                        .build()
                ).blockingFirst()
            if (resp.data != null) {
                it.onNext(RespRoot.createSuccessResp(resp.data))
            }
            it.onComplete()
        }
    }

    /**
     * 修改用户信息配置
     */
    fun updateUserInfoConfig(status: String): Observable<RespRoot<Any>> {
        return Observable.create {
            val resp = ApiManager.getAnnotationApiService(NApiOfUser::class.java)
                .updateUserInfoConfig(JsonBodyBuilder.create().add("type", "1").add("status", status).build()
                ).blockingFirst()
            if (resp.data != null) {
                it.onNext(RespRoot.createSuccessResp(resp.data))
            }
            it.onComplete()
        }
    }

    /**
     * 账号注销-注销原因-列表
     */
    fun getAccountCancelReasonList(): Observable<RespRoot<List<CancellationReasonList>>> {
        return ApiManager.getAnnotationApiService(MApiOfUser::class.java)
            .getAccountCancelReasonList()
    }

    /**
     * 账号注销
     */
    fun accountCancellation(paramsMap: MutableMap<String, Any>): Observable<RespRoot<Any>> {
        return ApiManager.getAnnotationApiService(MApiOfUserEncrypt::class.java)
            .accountCancellation(paramsMap)
    }

    /**
     * 账号注销-退出登录
     */
    fun accountLogout(): Observable<RespRoot<Any>> {
        return Observable.create {
            val resp = ApiManager.getAnnotationApiService(MApiOfUser::class.java)
                .accountLogout()
                .blockingFirst()
            // The raw response is passed on without being rewrapped, so its own status reaches the
            // caller.
            it.onNext(resp)
            it.onComplete()
        }
    }

    /**
     * 获取当前用户微信的绑定状态
     */
    fun getOpenWechatStatus(): Observable<RespRoot<UserWechatBean>> {
        return Observable.create {
            val resp = ApiManager.getAnnotationApiService(NApiOfUser::class.java)
                .openWechatStatus.blockingFirst()
            if (resp.data != null) {
                it.onNext(RespRoot.createSuccessResp(resp.data))
            }
            it.onComplete()
        }
    }

    /**
     * 获取微信授权二维码
     */
    fun getWechatQrCode(): Observable<RespRoot<UserWechatBean>> {
        return Observable.create {
            val resp = ApiManager.getAnnotationApiService(MApiOfUser::class.java)
                .getWechatQrCode()
                .blockingFirst()
            if (resp.data != null) {
                it.onNext(RespRoot.createSuccessResp(resp.data))
            }
            it.onComplete()
        }
    }

    /**
     * 解除微信绑定
     */
    fun unBindWx(type: String): Observable<RespRoot<Any>> {
        val map = HashMap<String, Any>()
        // The map is built when the method is called, so every subscription sends the same type.
        map["type"] = type
        return Observable.create {
            val resp = ApiManager.getAnnotationApiService(NApiOfUser::class.java)
                .unBindWx(map).blockingFirst()
            it.onNext(RespRoot.createSuccessResp(resp.data))
            it.onComplete()
        }
    }

    /**
     * 获取剩余资产
     */
    fun getResidueAssets(): Observable<RespRoot<ResidueAssetsBean>> {
        // Returned directly, without the blocking wrapper, so no request is made until it is
        // subscribed.
        return ApiManager.getAnnotationApiService(MApiOfUser::class.java).getResidualAssets()
    }
}
