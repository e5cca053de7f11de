package com.torlanex.userimpl.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.torlanex.userimpl.bean.vo.UserNumberInfoBubbleVo
import com.jz.userimpl.R

/** A count of the Mine page: its number ("-" while unknown) over its label, with an optional bubble above. */
class UserNumberInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val bubbleView = TextView(context).apply {
        setBackgroundResource(R.drawable.user_bg_bubble)
        setTextColor(0xFFFFFFFF.toInt())
        textSize = 10f
        compoundDrawablePadding = 4
        visibility = GONE
    }
    val numberView = TextView(context).apply {
        textSize = 18f
        setTextColor(0xFF212121.toInt())
        text = "-"
    }
    val labelView = TextView(context).apply {
        textSize = 12f
        setTextColor(0xFF757575.toInt())
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        listOf(bubbleView, numberView, labelView).forEach { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }
        val a = context.obtainStyledAttributes(attrs, R.styleable.UserNumberInfoView)
        labelView.text = a.getString(R.styleable.UserNumberInfoView_univ_label)
        a.recycle()
    }

    fun setNumber(number: Int?) {
        numberView.text = number?.toString() ?: "-"
    }

    fun setBubble(bubble: UserNumberInfoBubbleVo?) {
        bubbleView.visibility = if (bubble?.bubbleText().isNullOrEmpty()) GONE else VISIBLE
        bubbleView.text = bubble?.bubbleText()
        bubbleView.setCompoundDrawables(bubble?.bubbleDrawableStart(), null, null, null)
    }
}
