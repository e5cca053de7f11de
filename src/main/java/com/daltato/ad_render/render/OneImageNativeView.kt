/*
 * Supplies a one-image native ad layout to AbsNativeView. getViewDataBinding inflates the layout
 * and stores its binding, and every other getter reads that binding, so each returns null until
 * inflation has run. The title, CTA, logo, six-part label and single image are the slots it
 * offers, and the desc and media slots are always null. The root acts as the click trigger and the
 * CTA as the click view.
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
import com.daltato.ad_render.databinding.AdRenderLayoutOneImageNativeViewBinding
import com.daltato.ad_render.interaction.natives.ShakeGuideStyle
import com.daltato.widget.view.extend.gone

class OneImageNativeView : AbsNativeView {
    private var binding: AdRenderLayoutOneImageNativeViewBinding? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(
        context,
        attr,
        defStyle
    )

    /**
     * This is never null, so the ICON_ONLY fallback in NativeAdRenderImpl does not apply to this
     * view.
     */
    override val shakeGuideStyle: ShakeGuideStyle
        get() = ShakeGuideStyle.EMBEDDED

    override fun getViewDataBinding(): ViewDataBinding? {
        // attachToRoot is false, so this only builds the binding and does not add its root to this
        // layout here.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.ad_render_layout_one_image_native_view,
            this,
            false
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
        super.viewControl(adData)

        // This runs after the base pass, and a null or empty CTA text hides the CTA view.
        if (adData.CTAText.isNullOrEmpty()) {
            binding?.tvCta?.gone()
        }
    }

    override fun getDescView(): TextView? {
        return null
    }

    override fun getMediaView(): ViewGroup? {
        return null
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
        return binding?.tvSixPart
    }

    override fun getImageViews(): List<ImageView>? {
        // Returns a one-element list, or null when the binding or its image view is null.
        return binding?.ivImage?.let {
            arrayListOf(it)
        }
    }

    override fun getViewBinder(): ViewBinder {
        // The ids are positional: root, title, then null, then CTA and image.
        return ViewBinder(
            R.id.clAdRoot,
            R.id.tvTitle,
            null,
            R.id.tvCta,
            R.id.ivImage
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
