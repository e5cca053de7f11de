package com.jz.scaffold.banner.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.jz.common.keel.model.dto.banner.BannerInfoResult
import com.jz.userimpl.R

/** Shows a banner (its title on a plate) and opens its link on a tap; gone without one. */
class CommonBannerViewContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val titleView = TextView(context).apply {
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.user_bg_banner)
        setTextColor(0xFF5D4037.toInt())
    }

    init {
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        visibility = GONE
    }

    fun setBanner(banner: BannerInfoResult.BannerInfo?) {
        visibility = if (banner == null) GONE else VISIBLE
        titleView.text = banner?.title
        setOnClickListener {
            val link = banner?.link ?: return@setOnClickListener
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
        }
    }
}
