package com.torlanex.userimpl.ui.login.v2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.jz.basic.datastore.DataStoreProxy
import com.jz.basic.log.LogProxy
import com.jz.common.utils.LogProducerUtil
import com.jz.common.mamanger.UserManager
import com.jz.common.meerkat.event.AppMarKEventUtil
import com.jz.userimpl.R
import com.torlanex.userimpl.utils.ConfigUtils

/** What the login services share: the params they read, keeping a login, events and the one-key login log. */
object LoginServiceUtil {

    /** The role the user picked before logging in (DataStore "login_role"), "" when none. */
    @JvmStatic
    fun getRole(): String = DataStoreProxy.instance().getValue("login_role", "")

    /** The invite code the app was opened with (DataStore "invite_code"), "" when none. */
    @JvmStatic
    fun getInviteCode(): String = DataStoreProxy.instance().getValue("invite_code", "")

    /** Keeps the logged-in user and their token. */
    @JvmStatic
    fun syncLoginSucceedData(loginResult: LoginResultBean) {
        UserManager.saveLogin((loginResult.uid ?: 0).toString(), loginResult.token ?: "")
    }

    /** A step of the one-key login flow, by its code (1-14); [type] 0 is another way, 1 the one-key login. */
    @JvmStatic
    @JvmOverloads
    fun reportSanYanLoginLog(msg: String, code: String, type: String = "") {
        LogProxy.instance().d("OneKeyLoginLog", "$code/$type: $msg")
    }

    /** The one-key login SDK's init at the app's start: [type] 1 pre-fetch, 2 init; [loginState] 1 logged in, 2 not. */
    @JvmStatic
    fun reportSanYanInitLog(msg: String, code: Int, type: String, loginState: String) {
        LogProducerUtil.getInstance().setLevel(LogProducerUtil.LogLevel.ERROR)
            .putContent("event", "shanyan_init")
            .putContent("msg", msg)
            .putContent("code", code.toString())
            .putContent("type", type)
            .putContent("login_state", loginState)
            .sendLog()
    }

    @JvmStatic
    fun markEventLoginInDialog(userId: Long, title: String) {
        AppMarKEventUtil.initialize().track("login_dialog", mapOf("user_id" to userId, "title" to title))
    }

    /** A login's result on [pageCode]: [loginWay] 1 one-key, 2 phone. */
    @JvmStatic
    fun markEvent(pageCode: String, loginWay: Int, firstLogin: Boolean, loginResult: Boolean, userId: Long, title: String) {
        AppMarKEventUtil.initialize().track(
            "login_result", mapOf(
                "page_code" to pageCode, "login_way" to loginWay, "first_login" to firstLogin,
                "result" to loginResult, "user_id" to userId, "title" to title
            )
        )
    }

    /** The agreements a one-key login asks the user to accept. */
    @JvmStatic
    fun getOneKeyLoginPrivacyContent(@Suppress("UNUSED_PARAMETER") manager: OneKeyLoginManager, context: Context?): String =
        "登录即同意《${ConfigUtils.getProtocolTitle(context)}》和《${ConfigUtils.getPrivacyTitle(context)}》"

    /** Asks to accept [content]; either button closes it and is handed to [onClick]. */
    @JvmStatic
    fun showAgreementTipsDialog(activity: Activity?, content: String, onClick: (View) -> Unit) {
        if (activity == null || activity.isFinishing) return
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.user_dialog_login_agreement)
        dialog.findViewById<TextView>(R.id.tv_content).text = content
        val listener = View.OnClickListener {
            dialog.dismiss()
            onClick(it)
        }
        dialog.findViewById<View>(R.id.bt_negative).setOnClickListener(listener)
        dialog.findViewById<View>(R.id.bt_positive).setOnClickListener(listener)
        dialog.show()
    }

    /** The app holds no welcome page ahead of the login, so there is none to close. */
    @JvmStatic
    fun finishWelcomePage(@Suppress("UNUSED_PARAMETER") activity: Activity?) {
    }
}
