/*
 * Drives one-key login through OneKeyLoginManager and falls back to the phone-number login page
 * whenever a step fails. performLogin reuses an existing pre-fetch, or on a first login re-runs
 * SDK init with a 6000 ms timeout posted on the main-thread handler; the timeout runnable and the
 * init callback share initTimedOut so only one of them proceeds. performOneKeyLogin applies the UI
 * config, opens the auth page and registers listeners, and the auth page's click callback sends
 * the token through requestLogin. The results come back in onLoginSucceed and onLoginFailed, which
 * hide the SDK loading and report events. In dialog mode an automatic fallback only reports a
 * false result through mResultCallback instead of navigating.
 */
package com.torlanex.userimpl.ui.login.v2

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.collection.ArrayMap
import com.alibaba.android.arouter.launcher.ARouter
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity
import com.torlanex.userimpl.ui.login.LoginActivity
import com.torlanex.userimpl.utils.ConfigUtils
import com.jz.basic.datastore.DataStoreProxy
import com.jz.basic.log.LogProxy
import com.jz.common.meerkat.event.AppMarKEventUtil
import com.jz.common.webview.H5Helper
import com.jz.common.webview.H5ParamsBean
import com.jz.scaffold.popup.toast.JgjCommonToast
import com.jz.userimpl.R
import org.json.JSONObject

class OneKeyLoginService : AbstractLoginService() {

    /**
     * Bound to the main looper so loginRunnable runs on the UI thread; removeCallbacks only
     * cancels it when called on this same handler.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set only by loginRunnable and read by the init callback so that a result arriving after the
     * timeout is dropped; reset before each timeout is armed.
     */
    private var initTimedOut = false

    /**
     * Timeout fallback that uses isAuto = true, so in dialog mode it only reports a failed result
     * rather than opening the login page.
     */
    private val loginRunnable = Runnable {
        initTimedOut = true
        finishOneKeyLoginAuthActivity()
        openPhoneNumberLoginPage()
    }

    /**
     * Button text from the last UI config applied; it stays null until setAuthThemeConfig runs,
     * and onClickLoginMarKEvent then uses the ConfigUtils default.
     */
    private var logBtnText: String? = null

    //授权页点击“其他方式登录”
    private val shanYanCustomInterface = ShanYanCustomInterface { _, _ ->
        finishOneKeyLoginAuthActivity()
        // isAuto = false because the user chose this, so even dialog mode navigates to the phone
        // login page instead of only reporting failure.
        openPhoneNumberLoginPage(false)

        val pageCode = if (mIsDialog) "/find/work" else "/login/flush"

        AppMarKEventUtil.initialize().clickButton(pageCode, 0, "其他方式登录", "main", 2)
        AppMarKEventUtil.initialize().visitPage("/login/other/way")

        LoginServiceUtil.reportSanYanLoginLog("其他登录方式", "9")
    }

    /**
     * This service is type 2; PhoneLoginService returns 1.
     */
    override fun loginServiceType(): Int {
        return 2
    }

    private fun isFirstLogin(): Boolean {
        // Defaults to true, so an absent key counts as a first login.
        return DataStoreProxy.instance().getValue("package_first_login_sign", true, "jlongg")
    }

    override fun performLogin(activity: Activity?, loginParams: Map<String, Any?>?) {
        super.performLogin(activity, loginParams)

        //当前已在登录页或授权页时，不拉起一键登录
        if (topActivity is LoginActivity || topActivity is ShanYanOneKeyActivity) {
            return
        }

        val appId = LoginServiceConfig.getShanYanSDKAppId()
        // With no appId the SDK cannot be initialised, so the phone login page opens at once.
        if (appId.isNullOrEmpty()) {
            LoginServiceUtil.reportSanYanLoginLog("闪验平台创建应用生成的appId为空，请检查配", "1")
            LogProxy.instance().w("OneKeyLoginService", "闪验平台创建应用生成的appId为空，请检查配置")
            openPhoneNumberLoginPage()
            return
        }

        val manager = OneKeyLoginManager.getInstance()
        // A pre-fetch already done lets the auth page open right away, without init or the
        // timeout.
        if (manager.preIntStatus) {
            LoginServiceUtil.reportSanYanLoginLog("已预取号,开始拉取授权页", "2")
            performOneKeyLogin(manager)
            return
        }

        // Only a first login gets a second init attempt; any other case falls back at once.
        if (isFirstLogin()) {
            // Arms the 6000 ms fallback; the init callback below cancels it, or is ignored once it
            // has run.
            initTimedOut = false
            handler.postDelayed(loginRunnable, 6000)

            //初始化闪验sdk,预取号重新请求结果是code=1022
            OneKeyLoginManager.getInstance().init(activity, appId) { code, _ ->
                handler.removeCallbacks(loginRunnable)
                if (initTimedOut) return@init

                if (code == 1022) { //闪验预取号code
                    LoginServiceUtil.reportSanYanLoginLog("首次登录重新预取号成功，开始拉取授权页", "3")
                    performOneKeyLogin(manager)
                } else {
                    LoginServiceUtil.reportSanYanLoginLog("首次登录重新预取号失败", "4")
                    openPhoneNumberLoginPage()
                }
            }
        } else {
            openPhoneNumberLoginPage()
            LoginServiceUtil.reportSanYanLoginLog("非首次登录，预取号失败", "13")
        }
    }

    /**
     * finishOneKeyLoginAuthActivity removes all SDK listeners, so every attempt must register the
     * action and privacy listeners again here.
     */
    private fun performOneKeyLogin(manager: OneKeyLoginManager) {
        setAuthThemeConfig(manager)
        openLoginAuth(manager)
        setOnActionListener(manager)
        setPrivacyOnClickListener(manager)
    }

    private fun setAuthThemeConfig(manager: OneKeyLoginManager) {
        val uiConfig: ShanYanUIConfig
        // Both configs get shanYanCustomInterface, so the "other way" button on either style of
        // auth page runs the same fallback.
        if (mIsDialog) {
            uiConfig = ConfigUtils.getDialogUiConfig(mActivity, shanYanCustomInterface)
        } else {
            uiConfig = ConfigUtils.getActivityUiConfig(mActivity, shanYanCustomInterface)
        }
        // Cached so that login events use the text actually shown on the button.
        logBtnText = uiConfig.logBtnText
        manager.setAuthThemeConfig(uiConfig, null)
    }


    /**
     * 开启授权登录（单击登录按钮后会有sdk内部转圈圈，设置openLoadingAnimation = false关闭转圈圈，自定义在这里统一处理）
     * openLoadingAnimation: 是否打开授权页loading
     * closeListener: 拉起授权页回调
     * eventListener： 结果回调
     */
    private fun openLoginAuth(manager: OneKeyLoginManager) {
        // The first callback reports whether the auth page opened (anything but 1000 falls back).
        // The second reports clicks: 1000 carries JSON with the token, 1011 is logged as a back
        // press, and other codes are ignored.
        manager.openLoginAuth(false, { code, msg ->
            if (code != 1000) {
                openPhoneNumberLoginPage()
                finishOneKeyLoginAuthActivity()
                LoginServiceUtil.reportSanYanLoginLog("拉取授权页失败:errorCode: $code, errorInfo: $msg", "5")
            } else {

                if (mIsDialog) {
                    AppMarKEventUtil.initialize().showModal("/find/work", "一键登录弹窗", "popup")
                } else {
                    AppMarKEventUtil.initialize().visitPage("/login/flush")
                }

                LoginServiceUtil.reportSanYanLoginLog("拉取授权页成功", "6")
            }
        }, { code, msg ->
            LogProxy.instance().e("---openLoginAuth----", "$code, $msg")
            if (code == 1000) {
                // msg is parsed as JSON, and its "token" field becomes access_token.
                requestLogin(initLoginParams(msg))
                LoginServiceUtil.reportSanYanLoginLog("授权页点击登录", "8")
            } else if (code == 1011) {
                openPhoneNumberLoginPage()
                finishOneKeyLoginAuthActivity()
                LoginServiceUtil.reportSanYanLoginLog("授权页点击返回", "7")
            }
        })
    }

    private fun setOnActionListener(manager: OneKeyLoginManager) {
        manager.setActionListener { type, code, _ ->
            //点击登录按钮且未勾选协议时，弹出协议提示框
            if (type == 3 && code == 0) {
                showAgreementTipsDialog(manager)
            }
        }
    }

    private fun setPrivacyOnClickListener(manager: OneKeyLoginManager) {
        manager.setPrivacyOnClickListener { url, title ->
            val h5ParamsBean = H5ParamsBean(url)

            // The app's own privacy and protocol URLs open with default page settings; any other
            // agreement gets a title bar showing the title the SDK passes.
            if (url != ConfigUtils.getPrivacyUrl(topActivity) && url != ConfigUtils.getProtocolUrl(topActivity)) {
                h5ParamsBean.showTitle = true
                h5ParamsBean.title = title
            }
            //在此处协议处理
            H5Helper.openH5Page(topActivity, h5ParamsBean)
        }
    }

    private fun finishOneKeyLoginAuthActivity() {
        OneKeyLoginManager.getInstance().finishAuthActivity()
        // Clears every listener registered in performOneKeyLogin, along with closing the auth
        // page.
        OneKeyLoginManager.getInstance().removeAllListener()
    }

    /**
     * 显示协议提示弹框，确认后勾选协议并执行一键登录
     *
     * @param manager 闪验一键登录管理类
     */
    private fun showAgreementTipsDialog(manager: OneKeyLoginManager) {
        val data = LoginServiceUtil.getOneKeyLoginPrivacyContent(manager, topActivity)
        LoginServiceUtil.showAgreementTipsDialog(topActivity, data) {
            // Only the positive button acts; any other dismissal leaves the checkbox unchecked and
            // login is not retried.
            if (it.id == R.id.bt_positive) {
                // Checking the box first lets performLoginClick pass the agreement check that
                // raised this dialog (action type 3, code 0).
                manager.setCheckBoxValue(true)

                //执行一键登录，选中复选框，显示loading
                manager.performLoginClick()
            }
        }
    }

    private fun openPhoneNumberLoginPage(isAuto: Boolean = true) {
        //弹窗模式下自动跳转时，只回调一键登录失败结果
        if (mIsDialog && isAuto) {
            // Carries only one_key_login_result = false; the caller decides what to show next.
            val resMap = ArrayMap<String, Any>()
            resMap["one_key_login_result"] = false
            mResultCallback?.invoke(resMap)
        } else {
            // START_LOGIN_TYPE tells the login activity to open in phone-number mode, and the
            // welcome page is then finished.
            ARouter.getInstance().build("/user_impl/ui/login/login_activity").withString("START_LOGIN_TYPE","START_LOGIN_PHONE_NUMBER").navigation(mActivity)
            LoginServiceUtil.finishWelcomePage(mActivity)
        }
    }


    private fun initLoginParams(result: String): Map<String, Any> {
        var token = ""
        // Malformed JSON is reported as event 10 and leaves the token empty; the request is still
        // sent, with an empty access_token.
        try {
            token = JSONObject(result).optString("token")
        } catch (e: Exception) {
            LoginServiceUtil.reportSanYanLoginLog("授权业token为空", "10")
        }
        // Starts from the shared base parameters and adds only the token.
        val params = getCommonLoginParams()
        params["access_token"] = token
        return params
    }

    private fun requestLogin(params: Map<String, Any>) {
        performRequestLogin(params)
    }

    override fun onLoginSucceed(loginResult: LoginResultBean) {
        // Hides the SDK loading shown by the login click before the auth page closes.
        OneKeyLoginManager.getInstance()?.setLoadingVisibility(false)
        // back to the page that asked
        finishOneKeyLoginAuthActivity()

        LoginServiceUtil.syncLoginSucceedData(loginResult)

        val newUserFlag = loginResult.newUserFlag == 1
        // A missing uid is reported as user 0.
        val userId = (loginResult.uid ?: 0).toLong()
        onClickLoginMarKEvent(newUserFlag, true, userId)
        LoginServiceUtil.reportSanYanLoginLog("一键登录成功", "11")
    }

    override fun onLoginFailed(failedMsg: String) {
        OneKeyLoginManager.getInstance()?.setLoadingVisibility(false)

        if (failedMsg.isNotEmpty()) {
            // An empty message skips the toast, but the failure events are still reported.
            JgjCommonToast.instance()?.showShortToast(topActivity, failedMsg, -2)
        }

        onClickLoginMarKEvent(false, false, 0)
        LoginServiceUtil.reportSanYanLoginLog("登录失败: $failedMsg", "14", "1")
    }

    //登录结果埋点，弹窗模式与授权页模式分别上报
    private fun onClickLoginMarKEvent(firstLogin: Boolean, loginResult: Boolean, userId: Long) {
        // Prefers the text from the applied UI config, e.g. whatever setAuthThemeConfig cached,
        // over the ConfigUtils default.
        val title = logBtnText ?: ConfigUtils.getOneKeyLogBtnText()
        if (mIsDialog) {
            LoginServiceUtil.markEventLoginInDialog(userId, title)
        } else {
            LoginServiceUtil.markEvent("/login/flush", 1, firstLogin, loginResult, userId, title)
        }
    }
}
