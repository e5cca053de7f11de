package com.jz.scaffold.popup.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jz.basic.tools.DisplayUtils

/** The content of a plain centred dialog: a title, a text and a row of buttons of equal width. */
internal fun textDialogContent(context: Context, title: CharSequence?, content: CharSequence?, buttons: List<View>): View {
    val pad = DisplayUtils.dp2px(context, 16)
    val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(pad, pad, pad, pad)
        setBackgroundColor(0xFFFFFFFF.toInt())
    }
    root.addView(TextView(context).apply { text = title; textSize = 17f; gravity = Gravity.CENTER })
    root.addView(TextView(context).apply { text = content; setPadding(0, pad, 0, pad) })
    val row = LinearLayout(context)
    buttons.forEach { row.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
    root.addView(row)
    return root
}

/** A dialog button with [label]; a tap goes to [onClick]. */
internal fun dialogButton(context: Context, label: CharSequence?, onClick: (View) -> Unit) = TextView(context).apply {
    id = View.generateViewId()
    text = label
    gravity = Gravity.CENTER
    setPadding(0, DisplayUtils.dp2px(context, 10), 0, DisplayUtils.dp2px(context, 10))
    setOnClickListener(onClick)
}
