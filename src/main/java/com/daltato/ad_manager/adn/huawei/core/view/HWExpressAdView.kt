/*
 * Inflates a native-ad layout, lets a subclass fill it and hands the result out through getAdView.
 * All the work runs once, in the constructor. The subclass supplies the layout id, renders the
 * content and returns its NativeView. The base class then hooks that view's click to the listener
 * and, if the subclass asks for it, adds the app info strip. Any failure along the way is reported
 * through the listener's onRenderError.
 */
package com.daltato.ad_manager.adn.huawei.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.bytedance.applog.tracker.Tracker
import com.google.android.flexbox.FlexboxLayout
import com.huawei.hms.ads.AppInfo
import com.huawei.hms.ads.nativead.NativeView
import com.daltato.ad_manager.adn.huawei.R
import com.daltato.ad_manager.adn.huawei.core.HWFeedRenderError
import com.daltato.ad_manager.adn.huawei.core.HWFeedRenderListener
import com.daltato.ad_manager.adn.huawei.core.HWNativeAdData

abstract class HWExpressAdView(
    protected val context: Context,
    protected val hwFeedRenderListener: HWFeedRenderListener,
    protected val hwNativeAdData: HWNativeAdData
) {
    /**
     * Null until every init step succeeds, and stays null if any step throws.
     */
    private var _adView: View? = null

    fun getAdView(): View? = _adView

    init {
        try {
            val adView = LayoutInflater.from(context).inflate(getLayoutId(), null)
            render(adView)
            // If the subclass returns no NativeView, no click listener is set and onAdClick never
            // fires for this ad.
            getNativeAdView(adView)?.setOnNativeAdClickListener {
                hwFeedRenderListener.onAdClick()
            }
            if (isShowAppInfo()) {
                renderAppInfo(adView)
            }
            // Set last, so a half-rendered view is never handed out.
            _adView = adView
        }catch (e:Exception) {
            // A missing exception message is reported as an empty string.
            hwFeedRenderListener.onRenderError(HWFeedRenderError(e.message ?: ""))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderAppInfo(adView: View) {
        val layout = adView.findViewById<FlexboxLayout>(R.id.fl_app_info)
        val tvInfo = adView.findViewById<TextView>(R.id.tv_app_info)
        val tvDetail = adView.findViewById<TextView>(R.id.tv_app_detail)
        val tvPrivacy = adView.findViewById<TextView>(R.id.tv_app_privacy)
        val tvPermission = adView.findViewById<TextView>(R.id.tv_app_permission)

        val appInfo = hwNativeAdData.appInfo
        // Missing app info hides the strip and throws, which stops init before _adView is set.
        if (appInfo == null) {
            layout.visibility = View.GONE
            throw HWFeedRenderError("下载类广告六要素不能为空")
        } else {
            layout.visibility = View.VISIBLE
            tvInfo.text = genAppInfoText(appInfo)
        }

        tvDetail.setOnClickListener {
            Tracker.onClick(it)
            hwNativeAdData.nativeData.showAppDetailPage(context)
        }
        tvPermission.setOnClickListener {
            Tracker.onClick(it)
            appInfo.showPermissionPage(context)
        }
        tvPrivacy.setOnClickListener {
            Tracker.onClick(it)
            appInfo.showPrivacyPolicy(context)
        }
    }

    /**
     * With appName Foo, developerName Bar and versionName 1.2, this gives "Foo 广告 Bar 版本 1.2" when
     * the flag is on. When it is off, the result is "Foo  Bar 版本 1.2", with two spaces.
     */
    private fun genAppInfoText(appInfo: AppInfo): String {
        return "${appInfo.appName} ${
            if (isShowAdFlagInAppInfo()) {
                "广告"
            } else {
                ""
            }
        } ${appInfo.developerName} 版本 ${appInfo.versionName}"
    }

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun render(adView: View)
    abstract fun getNativeAdView(adView: View): NativeView?
    abstract fun isShowAppInfo(): Boolean
    abstract fun isShowAdFlagInAppInfo(): Boolean
}
