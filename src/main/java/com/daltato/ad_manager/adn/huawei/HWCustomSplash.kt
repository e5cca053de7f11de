/*
 * Bridges a Huawei splash ad into WindMill's custom splash adapter and decides which container
 * shows it. loadAd creates a SplashView, wires show and click callbacks, and loads in portrait
 * with a listener that reports price, success, failure and dismissal. onStart remembers a
 * hot-splash activity weakly. showAd uses that activity's tag_hot_splash container while it is
 * still alive and still a hot-splash page, and otherwise uses the caller's container. After the
 * view is attached, pageDestroy ties its teardown to that activity's ON_DESTROY; either that
 * observer or destroyAd clears splashView, after which isReady returns false.
 */
package com.daltato.ad_manager.adn.huawei

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.splash.SplashAdDisplayListener
import com.huawei.hms.ads.splash.SplashView
import com.windmill.sdk.base.WMAdapterError
import com.windmill.sdk.custom.WMCustomSplashAdapter
import com.windmill.sdk.models.BidPrice
import com.daltato.ad_adn.R
import com.daltato.ad_common.AdLogger
import com.daltato.ad_tobid_adn.SplashAdHelper
import java.lang.ref.WeakReference

class HWCustomSplash : WMCustomSplashAdapter() {

    companion object {
        private const val TAG = "HWCustomSplash"
    }

    /**
     * Set by loadAd and cleared by destroyAd or by the page's ON_DESTROY observer; isReady and
     * showAd both read it.
     */
    private var splashView: SplashView? = null

    private val hWBidding = HWBiddingImpl()

    override fun isReady(): Boolean {
        return splashView?.isLoaded ?: false
    }

    /**
     * Tears down the splash view, whether or not it was ever shown.
     */
    override fun destroyAd() {
        splashView?.destroyView()
        // Clearing the field makes later isReady calls return false.
        splashView = null
    }

    override fun onStart(activity: Activity?) {
        super.onStart(activity)
        // Only activities SplashAdHelper treats as hot-splash pages are remembered; any other
        // start leaves the previous reference in place.
        if (SplashAdHelper.isHotSplashAdPage(activity)) {
            hotSplashActivityWK = WeakReference(activity)
        }
    }

    /**
     * Only a FragmentActivity gets an observer; for any other activity, or null, the view is freed
     * only through destroyAd.
     */
    private fun pageDestroy(activity: Activity?) {
        (activity as? FragmentActivity)?.run {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        splashView?.destroyView()
                        splashView = null
                        // The observer removes itself after the one ON_DESTROY, so the lifecycle
                        // stops holding it.
                        lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    override fun loadAd(activity: Context?, viewGroup: ViewGroup?, localExtra: Map<String, Any>?, serverExtra: Map<String, Any>?) {
        AdLogger.log(TAG, "华为开屏加载")
        if (activity == null) {
            AdLogger.log(TAG, "activity不能为空")
            return
        }
        val placementId = (serverExtra?.get("placementId")) as String?
        splashView = SplashView(activity).apply {
            // Display callbacks are set before the load starts, so a shown or clicked ad gets
            // reported.
            adDisplayListener = object : SplashAdDisplayListener() {
                override fun onAdShowed() {
                    AdLogger.log(TAG, "华为开屏显示成功")
                    callSplashAdShow()
                }

                override fun onAdClick() {
                    AdLogger.log(TAG, "华为开屏点击")
                    callSplashAdClick()
                }
            }
        }
        // screen orientation: portrait
        splashView?.load(placementId, 1, AdParam.Builder().build(),
                object : SplashView.SplashAdLoadListener() {
                    override fun onAdLoaded() {
                        AdLogger.log(TAG, "华为开屏加载成功")
                        super.onAdLoaded()
                        @Suppress("SpellCheckingInspection")
                        val eCpm = (splashView?.biddingInfo?.price ?: 0f) * 100f
                        hWBidding.setBiddingInfo(splashView?.biddingInfo)
                        callLoadBiddingSuccess(BidPrice(eCpm.toString()))
                        // The bid is reported before load success, as in the reward adapter.
                        callLoadSuccess()
                    }

                    override fun onAdFailedToLoad(errCode: Int) {
                        AdLogger.log(TAG, "华为开屏加载失败")
                        callLoadFail(
                                WMAdapterError(errCode, "华为开屏加载失败",
                                ))
                    }

                    override fun onAdDismissed() {
                        AdLogger.log(TAG, "华为开屏关闭")
                        super.onAdDismissed()
                        callSplashAdClosed()
                    }
                })
    }

    /**
     * Held weakly so the adapter does not keep a finished activity alive; get() then returns null
     * and showAd falls back to the caller's container.
     */
    private var hotSplashActivityWK: WeakReference<Activity>? = null

    private fun getHotSplashActivity(): Activity? {
        return hotSplashActivityWK?.get()
    }

    override fun showAd(activity: Activity?, viewGroup: ViewGroup?, localExtra: Map<String, Any>?) {
        val hotSplashActivity = getHotSplashActivity()
        // The page check is repeated at show time, so a remembered activity that no longer passes
        // it is skipped.
        if (hotSplashActivity != null && SplashAdHelper.isHotSplashAdPage(hotSplashActivity)
        ) {
            showHotSplashAd(
                    hotSplashActivity,
                    hotSplashActivity.findViewById(R.id.tag_hot_splash), localExtra
            )
            // Teardown is bound to the activity whose container now holds the splash view.
            pageDestroy(hotSplashActivity)
        } else {
            showSplashAd(activity, viewGroup, localExtra)
            pageDestroy(activity)
        }
    }

    private fun showSplashAd(activity: Activity?, viewGroup: ViewGroup?, localExtra: Map<String, Any>?) {
        // The container is emptied so the splash view fills it alone, match-parent in both
        // directions; a null container leaves the ad unshown.
        viewGroup?.removeAllViews()
        viewGroup?.addView(splashView, ViewGroup.LayoutParams(-1, -1))
    }

    private fun showHotSplashAd(
            hotSplashActivity: Activity,
            viewGroup: ViewGroup?,
            localExtra: Map<String, Any>?
    ) {
        // Same attach steps as showSplashAd, but into the hot-splash page's tag_hot_splash
        // container, which findViewById may return as null.
        viewGroup?.removeAllViews()
        viewGroup?.addView(splashView, ViewGroup.LayoutParams(-1, -1))
    }

    override fun notifyBiddingResult(isSuccess: Boolean, ecpm: String?, biddingInfo: Map<String, Any>?) {
        super.notifyBiddingResult(isSuccess, ecpm, biddingInfo)
        // Forwarded after super to the helper that holds the bidding info saved in onAdLoaded.
        hWBidding.notifyBiddingResult(isSuccess, ecpm, biddingInfo)
    }
}
