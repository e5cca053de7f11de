package com.torlanex.userimpl.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** The Mine page's card of the economical package: its per-day price; gone without one. */
class CustomUserMineBuySavePackageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    val priceView = TextView(context).apply { setTextColor(0xFFE65100.toInt()) }

    init {
        addView(priceView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        visibility = GONE
    }

    fun setPerDayPrice(price: String?) {
        visibility = if (price == null) GONE else VISIBLE
        priceView.text = "省钱套餐 低至${price}元/天"
    }
}
