/*
 * Shows a splash ad on a hot start and closes itself on whichever trigger fires first. onCreate
 * makes the status bar translucent, inflates the layout, asks HotSplashController to show the ad,
 * fades in the logo and schedules the skip button. A main-looper Handler drives the timing:
 * SKIP_TYPE fades the skip button in after 5000 ms. MAIN_TYPE, posted 7000 ms after the
 * controller's first callback, finishes the screen. The controller's second callback, the skip
 * button and onSplashAction also finish it, and onDestroy cancels the animation and drops pending
 * messages.
 */
package com.torlanex.jlongg.main.activity.hotsplash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import androidx.lifecycle.ViewModelProvider
import com.bytedance.applog.tracker.Tracker
import com.torlanex.jlongg.R
import com.torlanex.jlongg.databinding.ActivityHotSplashBinding
import com.jz.ad.splash.HotSplashController
import com.jz.ad.splash.interf.ISplashPage
import com.jz.scaffold.keel.ui.BasicActivity

/**
 * app热启动使用的广告页
 */
class HotSplashActivity: BasicActivity<HotSplashViewModel>(), ISplashPage {

    /**
     * Message codes for mHandler, compared against msg.what.
     */
    companion object {
        /**
         * 显示跳过按钮
         */
        const val SKIP_TYPE = 1

        /**
         * 关闭广告页
         */
        const val MAIN_TYPE = 2
    }
    /**
     * Assigned in onCreate before any Handler message can run. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mHotSplashBinding : ActivityHotSplashBinding

    /**
     * Each initAlphaAnimation call replaces this instance, so onDestroy cancels only the latest
     * one.
     */
    private var mAlphaAnimation: AlphaAnimation? = null

    override fun configDefaultStatusBarColor(): Boolean {
        return false
    }

    override fun createViewModel(): HotSplashViewModel {
        return ViewModelProvider(this@HotSplashActivity)[HotSplashViewModel::class.java]
    }

    /**
     * Returning false leaves the message unmarked as handled, so Handler.handleMessage also runs,
     * which does nothing on a plain Handler.
     */
    private val mHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == SKIP_TYPE) {
            val tvSkip = mHotSplashBinding.tvSkip
            // Builds a new animation object for the skip button instead of reusing the logo's.
            initAlphaAnimation()
            tvSkip.visibility = View.VISIBLE
            tvSkip.startAnimation(mAlphaAnimation)
        } else if(msg.what == MAIN_TYPE){
            finish()
        }
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTranslucentStatus()
        mHotSplashBinding = ActivityHotSplashBinding.inflate(layoutInflater)
        setContentView(mHotSplashBinding.root)
        // Must come after setContentView, because common_splash_container is looked up in the
        // inflated layout.
        initSplashAd()
        initView()
        delayedShowSkipView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAlphaAnimation?.cancel()
        try {
            // Dropping both codes stops a delayed message from touching the binding or calling
            // finish after destruction.
            mHandler.removeMessages(SKIP_TYPE)
            mHandler.removeMessages(MAIN_TYPE)
        } catch (e: Exception) {
            //ignore
        }
    }

    private fun setTranslucentStatus() {
        try {
            val winParams = window.attributes
            val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            // The OR adds the translucent flag and keeps every flag already set.
            winParams.flags = winParams.flags or bits
            window.attributes = winParams
        } catch (e: Exception) {
            //ignore
        }
    }

    private fun initView() {
        initAlphaAnimation()
        mHotSplashBinding.ivLogo.startAnimation(mAlphaAnimation)
        mHotSplashBinding.tvVersion.text = "版本号: V8.4.0"
        mHotSplashBinding.tvSkip.setOnClickListener {
            Tracker.onClick(it)
            finish()
        }
    }

    /**
     * 初始化渐变动画
     */
    private fun initAlphaAnimation() {
        mAlphaAnimation = AlphaAnimation(0.1f, 1.0f).apply {
            // A fade from 0.1 to 1.0 alpha over 1000 ms. fillAfter keeps the view fully opaque
            // once it ends.
            duration = 1000
            fillAfter = true
        }
    }

    /**
     * 延迟5秒显示跳过按钮
     */
    private fun delayedShowSkipView() {
        mHandler.sendEmptyMessageDelayed(SKIP_TYPE, 5000)
    }

    private fun initSplashAd(){
        val adSplashContainer = findViewById<ViewGroup>(R.id.common_splash_container)
        // The first lambda schedules MAIN_TYPE, so the page finishes 7000 ms later unless
        // something closes it sooner. The second lambda clears the container and finishes at once.
        HotSplashController.showAd(this,adSplashContainer ,{
            mHandler.sendEmptyMessageDelayed(MAIN_TYPE, 7000)
        }, {
            adSplashContainer.removeAllViews()
            finish()
        })
    }


    override fun onSplashAction() {
        finish()
    }

    override fun finish() {
        super.finish()
        // Passing zero for both resources turns off the exit transition on every finish path here.
        overridePendingTransition(0,0)
    }

}
