/*
 * Base FrameLayout for native ad templates: subclasses supply the content binding and the title,
 * description, CTA, logo, image, media and interaction views, and this class assembles them and
 * binds ad data into them. Construction runs initView, which adds the binding root as the click
 * view, puts a 1x1 clickable trigger view above it, and enlarges the close view's touch area.
 * bindData then hides the interaction container if nothing was added to it, applies viewControl,
 * and pushes the data through NativeViewBindDataHelper. Extra views can be added later through
 * addInteractionView and the immediate or delayed mask-layer methods.
 */
package com.daltato.ad_render.render

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding

import com.daltato.ad_model.ServerNativeAdData
import com.daltato.ad_model.ViewBinder
import com.daltato.ad_model.YPNativeAdData
import com.daltato.ad_render.interaction.natives.ShakeGuideStyle
import com.daltato.utils.system.window.DensityUtils
import com.daltato.widget.view.extend.gone

/**
 * 原始数据为 [YPNativeAdData]
 */
abstract class AbsNativeView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    /**
     * Created in initView and set from then on; it is a 1x1 clickable view passed as the only
     * trigger view to bindViewForInteraction.
     */
    lateinit var triggerClickView: View
        private set
    var clickView: View? = null
        private set
    var disLikeView: View? = null
        private set
    var disLikeView2: View? = null
    var gestureLayout: View? = null
        private set


    /**
     * 内容布局
     */
    protected abstract fun getViewDataBinding(): ViewDataBinding?

    /**
     * 标题view
     */
    protected abstract fun getTitleView(): TextView?

    /**
     * 详细内容view
     */
    protected abstract fun getDescView(): TextView?

    /**
     * 六要素 view或者lp view
     */
    protected abstract fun getSixPartView(): TextView?

    /**
     * cta view
     */
    protected abstract fun getCTAView(): TextView?

    /**
     * logo view
     */
    protected abstract fun getLogoView(): ImageView?

    protected abstract fun getViewBinder(): ViewBinder?
    protected abstract fun getImageViews(): List<ImageView>?

    /**
     * 交互视图
     */
    protected abstract fun getViewForInteraction(): ViewForInteraction

    /**
     * 媒体视图
     */
    protected abstract fun getMediaView(): ViewGroup?

    /**
     * 交互区域父布局
     */
    protected abstract fun getInteractionViewContainer(): ViewGroup?

    /**
     * 全屏点击父布局
     */
    protected abstract fun getFullInteractionViewContainer(): ViewGroup?

    /**
     * 摇一摇引导样式 ICON_ONLY
     */
    open val shakeGuideStyle: ShakeGuideStyle = ShakeGuideStyle.ICON_ONLY


    /**
     * initView runs from the base constructor, so the abstract getters it calls execute before any
     * subclass property initializers.
     */
    init {
        initView()
    }


    private fun initView() {
        triggerClickView = View(context).apply {
            isClickable = true
            layoutParams = LayoutParams(1, 1)
        }
        getViewDataBinding()?.root?.let {
            clickView = it
            // Puts 12dp of padding on every side of the content root.
            val padding = DensityUtils.dp2px(context, 12f)
            it.setPadding(padding, padding, padding, padding)
            (it.layoutParams as? LayoutParams)?.gravity = Gravity.CENTER
            addView(it)
        }
        gestureLayout = getFullInteractionViewContainer()
        // Added after the content root, so it is the last child and is drawn above it.
        addView(triggerClickView)

        setBackgroundColor(Color.WHITE)
        getViewForInteraction().closeView?.let {
            // Posting waits until after layout so getHitRect reads real bounds; the rectangle then
            // grows by 20 pixels on each side, so a 40x40 close view gets an 80x80 touch area,
            // installed on its parent.
            it.post {
                //增加disLikeView的触摸区域
                val rect = Rect()
                it.getHitRect(rect)
                rect.inset(-20, -20)
                (it.parent as? View)?.touchDelegate = TouchDelegate(rect, it)
            }
            disLikeView = it
        }
    }



    fun <AdData> bindData(adData: AdData) where AdData : YPNativeAdData, AdData : ServerNativeAdData {
        // This runs before any binding, so a container still empty here is hidden; interaction
        // views meant to show must be added through addInteractionView before bindData.
        getInteractionViewContainer()?.takeIf { it.childCount == 0 }?.gone()
        // 视图控制
        viewControl(adData)

        // 绑定视图
        NativeViewBindDataHelper(adData).apply {
            bindTitle(getTitleView())
            bindDesc(getDescView())
            bindCTAText(getCTAView())
            bindLogo(getLogoView())
            bindSixPart(getSixPartView())
            bindViewBinder(getViewBinder())
            // Qualified with this@AbsNativeView so the call resolves to the view's getter rather
            // than to a member of the helper receiver.
            val viewForInteraction = this@AbsNativeView.getViewForInteraction()
            bindViewForInteraction(
                context,
                viewForInteraction.view,
                arrayListOf(triggerClickView),
                arrayListOf<View>().apply {
                    // The creative list is empty when clickView is null.
                    viewForInteraction.clickView?.let { add(it) }
                },
                viewForInteraction.closeView
            )
            bindImages(context, getImageViews())
            bindMedia(context, getMediaView())
        }

    }

    /**
     * 添加交互视图
     */
    fun addInteractionView(view: View?) {
        getInteractionViewContainer()?.run {
            // A null view returns from the method without adding anything; a null container skips
            // the block entirely.
            addView(view ?: return)
        }
    }

    fun addAnimMaskLayoutDelay(view: View?) {
        if (view == null) return
        // Same attach-gated timer as the shake guide: the mask is added one second after the view
        // is on a window, and a detach before then cancels it.
        if (ViewCompat.isAttachedToWindow(this)) {
            val runnable = Runnable { addAnimMaskLayout(view) }
            postDelayed(runnable, 1000)
            if (!ViewCompat.isAttachedToWindow(this)) {
                removeCallbacks(runnable)
            } else {
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {

                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        removeOnAttachStateChangeListener(this)
                        removeCallbacks(runnable)
                    }
                })
            }
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    val runnable = Runnable { addAnimMaskLayout(view) }
                    postDelayed(runnable, 1000)
                    if (!ViewCompat.isAttachedToWindow(this@AbsNativeView)) {
                        removeCallbacks(runnable)
                    } else {
                        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {

                            }

                            override fun onViewDetachedFromWindow(v: View) {
                                removeOnAttachStateChangeListener(this)
                                removeCallbacks(runnable)
                            }
                        })
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {

                }
            })
        }
    }

    /**
     * The view becomes the last child, so it is drawn over the content and the trigger view.
     */
    fun addAnimMaskLayout(view: View?) {
        if (view == null) return
        addView(view)
    }

    /**
     * 判断 appinfo 是否缺参
     */
    private fun <AdData> appInfoInvalid(data: AdData): Boolean where AdData : YPNativeAdData,
                                                                     AdData : ServerNativeAdData {
        // The inner return leaves appInfoInvalid directly: true only when all six fields are null
        // or blank, false as soon as any one is filled, and a missing appInfo counts as invalid.
        return data.appInfo?.run {
            return (appName.isNullOrBlank()
                    && appVersion.isNullOrBlank()
                    && developerName.isNullOrBlank()
                    && privacyUrl.isNullOrBlank()
                    && permissionInfoUrl.isNullOrBlank()
                    && functionDescUrl.isNullOrBlank())
        } ?: true
    }


    /**
     * 视图控制
     */
    protected open fun <AdData> viewControl(adData: AdData) where AdData : YPNativeAdData, AdData : ServerNativeAdData {
        // appinfo
        if (adData.interactionType != 1 || appInfoInvalid(adData)) {
            getSixPartView()?.gone()
        }
    }

    /**
     * Bundle of views a subclass exposes for interaction; closeView also gets the enlarged touch
     * area in initView.
     */
    protected data class ViewForInteraction(
        val view: View,
        val triggerClick: View?,
        val clickView: View?,
        val closeView: View?
    )

}
