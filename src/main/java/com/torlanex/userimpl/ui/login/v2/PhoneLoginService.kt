/*
 * Logs in with a phone number and verification code supplied by the caller, through
 * performRequestLogin in AbstractLoginService. performLogin builds the request map from
 * loginParams, caching the event title on the way. It sends the request with a lifecycle-bound
 * loading transformer when the activity allows one. Results come back in the onLoginSucceed and
 * onLoginFailed overrides, which report events using the cached title.
 */
package com.torlanex.userimpl.ui.login.v2

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.jz.scaffold.keel.bean.RespRoot
import com.jz.scaffold.keel.processor.ActivityLoadingCountProcessor
import com.jz.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.jz.scaffold.popup.toast.JgjCommonToast

open class PhoneLoginService : AbstractLoginService() {

    /**
     * Refreshed on each initLoginParams call; a null or empty value suppresses the page event
     * outside dialog mode.
     */
    private var mMarkEventTitle: String? = null

    override fun loginServiceType(): Int {
        return 1
    }

    override fun performLogin(activity: Activity?, loginParams: Map<String, Any?>?) {
        super.performLogin(activity, loginParams)

        // Null or empty params send no request, so neither result callback fires.
        if (loginParams.isNullOrEmpty()) {
            return
        }

        requestLogin(initLoginParams(loginParams))
    }

    private fun initLoginParams(loginParams: Map<String, Any?>): Map<String, Any> {
        mMarkEventTitle = loginParams["markEventTitle"]?.toString()

        val params = getCommonLoginParams()
        // A missing phoneNum or verificationCode is sent as an empty string.
        params["telph"] = loginParams["phoneNum"] ?: ""
        params["vcode"] = loginParams["verificationCode"] ?: ""
        // A role that is not a number, such as "", is sent as 0.
        params["role"] = LoginServiceUtil.getRole().toIntOrNull() ?: 0

        val inviteCode = LoginServiceUtil.getInviteCode()
        // invite_code and unionId are only added when they are non-empty.
        if (inviteCode.isNotEmpty()) {
            params["invite_code"] = inviteCode
        }

        val unionId = loginParams["unionId"]?.toString()
        if (!unionId.isNullOrEmpty()) {
            params["unionId"] = unionId
        }

        return params
    }

    private fun requestLogin(params: Map<String, Any>) {
        // The loading count is tied to the activity's lifecycle; an activity that is not a
        // LifecycleOwner gets no transformer and no loading.
        val transformer: LoadingCountProcessTransformer<RespRoot<LoginResultBean>>? = if (mActivity is LifecycleOwner) {
            LoadingCountProcessTransformer(
                ActivityLoadingCountProcessor(
                    mActivity,
                    mActivity as LifecycleOwner
                )
            )
        } else {
            null
        }

        performRequestLogin(params, transformer)
    }

    override fun onLoginSucceed(loginResult: LoginResultBean) {
        LoginServiceUtil.syncLoginSucceedData(loginResult)

        val newUserFlag = loginResult.newUserFlag == 1
        val userId = (loginResult.uid ?: 0).toLong()
        onClickLoginMarKEvent(newUserFlag, true, userId)

        LoginServiceUtil.reportSanYanLoginLog("其他方式登录成功", "12")
    }

    override fun onLoginFailed(failedMsg: String) {
        if (failedMsg.isNotEmpty()) {
            JgjCommonToast.instance()?.showShortToast(mActivity, failedMsg, -2)
        }

        // The failure is reported with userId defaulting to 0.
        onClickLoginMarKEvent(false, false)

        LoginServiceUtil.reportSanYanLoginLog("登录失败: $failedMsg", "14", "0")
    }

    private fun onClickLoginMarKEvent(firstLogin: Boolean, loginResult: Boolean, userId: Long = 0) {
        // Dialog mode always reports with the fixed title "登录" and ignores mMarkEventTitle.
        if (mIsDialog) {
            LoginServiceUtil.markEventLoginInDialog(userId, "登录")
            return
        }

        val title = mMarkEventTitle
        if (title.isNullOrEmpty()) {
            return
        }

        LoginServiceUtil.markEvent(
            "/login/mobile",
            2,
            firstLogin,
            loginResult,
            userId,
            title
        )
    }
}
