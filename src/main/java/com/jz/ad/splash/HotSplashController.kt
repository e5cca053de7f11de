package com.jz.ad.splash

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.jz.ad.splash.interf.ISplashPage

/**
 * The splash ad of a hot start. No ad network answers here, so it shows a plain local ad in the
 * container: onShow once it is shown, the page's onSplashAction when the ad is tapped; with no
 * container there is no fill and onClose runs at once.
 */
object HotSplashController {

    fun showAd(activity: Activity, container: ViewGroup?, onShow: () -> Unit, onClose: () -> Unit) {
        if (container == null || activity.isFinishing) {
            onClose()
            return
        }
        val ad = TextView(activity).apply {
            text = "广告"
            textSize = 24f
            gravity = Gravity.CENTER
            setBackgroundColor(0xFFE3F2FD.toInt())
            setOnClickListener { (activity as? ISplashPage)?.onSplashAction() }
        }
        container.removeAllViews()
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        onShow()
    }
}
