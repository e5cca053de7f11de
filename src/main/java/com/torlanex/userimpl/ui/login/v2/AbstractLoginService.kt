package com.torlanex.userimpl.ui.login.v2

import android.app.Activity
import com.jz.basic.keel.error.BusinessException
import com.jz.basic.network.ApiManager
import com.jz.scaffold.extension.exceptionSystemOrBusiness
import com.jz.scaffold.extension.subscribeIoObserveMain
import com.jz.scaffold.keel.bean.RespRoot
import com.jz.scaffold.keel.transformer.errorTips
import com.torlanex.jlongg.main.application.UclientApplication
import com.torlanex.userimpl.net.MApiOfUser
import io.reactivex.ObservableTransformer

/**
 * A way of logging in: the subclass gathers its params and calls [performRequestLogin], which posts
 * them to the login API and answers [onLoginSucceed] or [onLoginFailed] on the main thread.
 */
abstract class AbstractLoginService {

    protected lateinit var mActivity: Activity

    /** Login inside a dialog (params key "isDialog") rather than on a page of its own. */
    protected var mIsDialog = false

    /** Told the result where the login runs in a dialog. */
    var mResultCallback: ((Map<String, Any>) -> Unit)? = null

    /** The page on top of the app's activity list. */
    protected val topActivity: Activity?
        get() = UclientApplication.getInstance()?.activityList?.lastOrNull()

    /** 1: phone number and verification code; 2: one-key login. */
    abstract fun loginServiceType(): Int

    open fun performLogin(activity: Activity?, loginParams: Map<String, Any?>?) {
        (activity ?: topActivity)?.let { mActivity = it }
        mIsDialog = loginParams?.get("isDialog") == true
    }

    /** The params every login sends. */
    protected fun getCommonLoginParams(): MutableMap<String, Any> =
        mutableMapOf("login_type" to loginServiceType())

    protected fun performRequestLogin(
        params: Map<String, Any>,
        transformer: ObservableTransformer<RespRoot<LoginResultBean>, RespRoot<LoginResultBean>>? = null
    ) {
        var request = ApiManager.getAnnotationApiService(MApiOfUser::class.java).login(params)
            .subscribeIoObserveMain()
        if (transformer != null) {
            request = request.compose(transformer)
        }
        request.exceptionSystemOrBusiness().subscribe({
            val result = it.data
            if (result == null) onLoginFailed(it.msg ?: "") else onLoginSucceed(result)
        }, {
            onLoginFailed(if (it is BusinessException) it.message ?: "" else errorTips(it).msg ?: "")
        })
    }

    abstract fun onLoginSucceed(loginResult: LoginResultBean)

    abstract fun onLoginFailed(failedMsg: String)
}
