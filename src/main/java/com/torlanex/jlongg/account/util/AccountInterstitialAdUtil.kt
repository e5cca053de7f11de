/*
 * Tags interstitial ads with a page-switch value based on the screen under NewAccountActivity, and
 * clears the activity stack after an interstitial closes. Every entry point reads the
 * application's activity list. backToSourcePage may first open the record-work screen, then
 * finishes every live screen that is not the main, record-work or message screen.
 * handleInterstitialAdSwitch sets the shared pageSwitchId, binds it through InterstitialAdUtils
 * and empties it again, so the field is empty between calls.
 */
package com.torlanex.jlongg.account.util

import android.app.Activity
import com.jigongjia.library_watermark_camera.activity.WorkWatermarkCameraActivity
import com.torlanex.jlongg.account.WeekCalendarActivity
import com.torlanex.jlongg.account.ui.activity.MergeTableNewActivity
import com.torlanex.jlongg.account.ui.activity.NewAccountActivity
import com.torlanex.jlongg.account.ui.activity.accountManage.SubstituteAccountActivity
import com.torlanex.jlongg.account.ui.activity.accountrecord.RecordWorkActivity
import com.torlanex.jlongg.main.AppMainActivity
import com.torlanex.jlongg.main.application.UclientApplication
import com.torlanex.messageimpl.ui.activity.MessageActivity
import com.jz.ad.interstitial.InterstitialAdUtils
import com.jz.bookkeepingi.aroute.BookkeepingARouteNavigationUtil
import com.jz.common.mamanger.SetupConfigManager
import com.jz.common.mamanger.UserManager
import util.DailyFlowNativeAdUtil

object AccountInterstitialAdUtil {

    /**
     * 插屏广告站点切换标识
     */
    private var pageSwitchId = ""

    /**
     * 插屏广告跳到资源页
     */
    @JvmStatic
    fun backToSourcePage() {
        // Any exception inside is caught and dropped, so a failure partway leaves some screens
        // open and reports nothing.
        try {
            // These checks gate only the navigation. The finishing step below runs whatever they
            // return.
            if (!UserManager.isRoleTypeGroupC() && canShowDailyFlowAd()) {
                val activityList = UclientApplication.getInstance().activityList
                // The screen is opened only when no RecordWorkActivity is anywhere in the list, so
                // a second copy is not pushed.
                val findActivity = activityList.find { it is RecordWorkActivity }
                if (findActivity == null) {
                    BookkeepingARouteNavigationUtil.navigationRecordWorkActivity()
                }
            }
            val activityList = UclientApplication.getInstance().activityList
            // distinct() means each instance is finished only once, and screens already finishing
            // or destroyed are skipped.
            activityList.distinct().filter {
                it !is AppMainActivity && it !is RecordWorkActivity && it !is MessageActivity && !it.isDestroyed && !it.isFinishing
            }.forEach {
                it.finish()
            }
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * 判断服务器是否开了资源页样式信息流广告开关
     *
     * @return true 开启 false 关闭
     */
    @JvmStatic
    fun canShowDailyFlowAd(): Boolean {
        // Both the server switch and requiredShowAd must be true. If either is false, the result
        // is false.
        return SetupConfigManager.getDailyFlowSwitchStatus() && DailyFlowNativeAdUtil.requiredShowAd
    }

    /**
     * 配置插屏广告
     */
    @JvmStatic
    fun handleInterstitialAdSwitch(activity: Activity) {
        if (activity !is NewAccountActivity) return
        val activityList = UclientApplication.getInstance().activityList
        // With fewer than two entries there is no screen below to inspect. With three entries, the
        // next line reads index 1.
        if (activityList.size < 2) return
        val lastActivity = activityList[activityList.size - 2]
        // AppMainActivity and RecordWorkActivity both map to "1". Any other type leaves
        // pageSwitchId empty, so nothing is bound.
        if (lastActivity is WorkWatermarkCameraActivity) {
            pageSwitchId = "4"
        } else if (lastActivity is MergeTableNewActivity) {
            pageSwitchId = "2"
        } else if (lastActivity is WeekCalendarActivity) {
            pageSwitchId = "3"
        } else if (lastActivity is MessageActivity) {
            pageSwitchId = "5"
        } else if(lastActivity is SubstituteAccountActivity){
            pageSwitchId = "6"
        }else if (lastActivity is AppMainActivity) {
            pageSwitchId = "1"
        } else if (lastActivity is RecordWorkActivity) {
            pageSwitchId = "1"
        }
        // Emptying the field after binding stops one call's value from being rebound by a later
        // call whose previous screen matches no branch.
        if (pageSwitchId.isNotEmpty()) {
            InterstitialAdUtils.bindPageSwitchId(pageSwitchId)
            pageSwitchId = ""
        }
    }
}
