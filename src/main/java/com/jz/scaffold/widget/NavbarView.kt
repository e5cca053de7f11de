package com.jz.scaffold.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** A page's top bar: a back button at its left, then the views the layout puts in it (its title). */
class NavbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val leftView = TextView(context).apply {
        text = "返回"
        textSize = 15f
        gravity = Gravity.CENTER
        setPadding(40, 0, 40, 0)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(leftView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnNavbarLeftClickListener(listener: () -> Unit) {
        leftView.setOnClickListener { listener() }
    }
}
