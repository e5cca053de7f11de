package com.torlanex.userimpl.utils

import android.app.Activity
import android.content.Context
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.jz.userimpl.R

/** The look of the one-key login auth page and the app's own agreements it shows. */
object ConfigUtils {

    @JvmStatic
    fun getOneKeyLogBtnText(): String = "本机号码一键登录"

    @JvmStatic
    fun getProtocolTitle(context: Context?): String = context?.getString(R.string.user_login_protocol_title) ?: ""

    @JvmStatic
    fun getProtocolUrl(context: Context?): String = context?.getString(R.string.user_login_protocol_url) ?: ""

    @JvmStatic
    fun getPrivacyTitle(context: Context?): String = context?.getString(R.string.user_login_privacy_title) ?: ""

    @JvmStatic
    fun getPrivacyUrl(context: Context?): String = context?.getString(R.string.user_login_privacy_url) ?: ""

    /** The auth page as a page of its own. */
    @JvmStatic
    fun getActivityUiConfig(activity: Activity?, otherWay: ShanYanCustomInterface): ShanYanUIConfig =
        uiConfig(activity, false, otherWay)

    /** The auth page as a dialog over the current page. */
    @JvmStatic
    fun getDialogUiConfig(activity: Activity?, otherWay: ShanYanCustomInterface): ShanYanUIConfig =
        uiConfig(activity, true, otherWay)

    private fun uiConfig(context: Context?, dialog: Boolean, otherWay: ShanYanCustomInterface): ShanYanUIConfig =
        ShanYanUIConfig.Builder()
            .setDialogTheme(dialog)
            .setLogBtnText(getOneKeyLogBtnText())
            .addPrivacy(getProtocolTitle(context), getProtocolUrl(context))
            .addPrivacy(getPrivacyTitle(context), getPrivacyUrl(context))
            .addCustomView("其他方式登录", otherWay)
            .build()
}
