/*
 * Supplies a video native ad layout to AbsNativeView, with flVideo as the media slot and no image
 * or desc slot. getViewDataBinding inflates and stores the binding that the other getters read.
 * The layout has two six-part labels. viewControl picks one by whether the title is blank, before
 * the base pass runs, and hides the other; getSixPartView returns the chosen label.
 */
package com.daltato.ad_render.render

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.daltato.ad_model.ServerNativeAdData
import com.daltato.ad_model.ViewBinder
import com.daltato.ad_model.YPNativeAdData
import com.daltato.ad_render.R
import com.daltato.ad_render.databinding.AdRenderLayoutVideoNativeViewBinding
import com.daltato.ad_render.interaction.natives.ShakeGuideStyle
import com.daltato.widget.view.extend.gone

class VideoNativeView : AbsNativeView {
    private var binding: AdRenderLayoutVideoNativeViewBinding? = null
    /**
     * Holds the six-part label chosen in viewControl, and is null until viewControl has run.
     */
    private var tvSixPart: TextView? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(
        context,
        attr,
        defStyle
    )

    override val shakeGuideStyle: ShakeGuideStyle
        get() = ShakeGuideStyle.EMBEDDED

    override fun getViewDataBinding(): ViewDataBinding? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.ad_render_layout_video_native_view,
            this, false
        )
        return binding
    }

    override fun getInteractionViewContainer(): ViewGroup? {
        return binding?.flInteraction
    }

    override fun getFullInteractionViewContainer(): ViewGroup? {
        return binding?.gestureLayout
    }

    override fun <AdData> viewControl(adData: AdData) where AdData : YPNativeAdData, AdData : ServerNativeAdData {
        // For example, a title of " " uses the top label and hides the lower one, while a title of
        // "Sale" uses the lower label and hides the top one.
        if (adData.title.isNullOrBlank()) {
            tvSixPart = binding?.tvSixPartTop
            binding?.tvSixPart?.gone()
        } else {
            tvSixPart = binding?.tvSixPart
            binding?.tvSixPartTop?.gone()
        }

        // This is called after the choice, so getSixPartView already returns the chosen label
        // during the base pass.
        super.viewControl(adData)
    }

    override fun getDescView(): TextView? {
        return null
    }

    override fun getMediaView(): ViewGroup? {
        return binding?.flVideo
    }

    override fun getTitleView(): TextView? {
        return binding?.tvTitle
    }

    override fun getCTAView(): TextView? {
        return binding?.tvCta
    }

    override fun getLogoView(): ImageView? {
        return binding?.ivLogo
    }

    override fun getSixPartView(): TextView? {
        return tvSixPart
    }

    override fun getImageViews(): List<ImageView>? {
        return null
    }

    override fun getViewBinder(): ViewBinder {
        // The video container id is passed by name, so the positional parameters between the title
        // and it keep their defaults.
        return ViewBinder(
            R.id.clAdRoot,
            R.id.tvTitle,
            videoContainerId = R.id.flVideo
        )
    }

    override fun getViewForInteraction(): ViewForInteraction {
        return ViewForInteraction(
            this,
            triggerClick = binding?.clAdRoot,
            clickView = binding?.tvCta,
            closeView = binding?.ivClose
        )
    }
}
