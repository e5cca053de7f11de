package com.jz.scaffold.popup.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jz.basic.tools.DisplayUtils

/** A centred dialog with a title, a text and a negative and a positive button. */
class SimpleActionDialog private constructor(context: Context, private val b: Builder) : Dialog(context) {
    lateinit var negativeButton: TextView
        private set
    lateinit var positiveButton: TextView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pad = DisplayUtils.dp2px(context, 16)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(0xFFFFFFFF.toInt())
        }
        root.addView(TextView(context).apply { text = b.title; textSize = 17f; gravity = Gravity.CENTER })
        root.addView(TextView(context).apply { text = b.content; setPadding(0, pad, 0, pad) })
        val buttons = LinearLayout(context)
        negativeButton = button(b.negativeText, b.onNegative)
        positiveButton = button(b.positiveText, b.onPositive)
        buttons.addView(negativeButton, LinearLayout.LayoutParams(0, -2, 1f))
        buttons.addView(positiveButton, LinearLayout.LayoutParams(0, -2, 1f))
        root.addView(buttons)
        setContentView(root)
    }

    private fun button(label: CharSequence?, listener: ((SimpleActionDialog, View) -> Unit)?) =
        TextView(context).apply {
            text = label
            gravity = Gravity.CENTER
            setPadding(0, DisplayUtils.dp2px(context, 10), 0, DisplayUtils.dp2px(context, 10))
            setOnClickListener { v -> listener?.invoke(this@SimpleActionDialog, v) ?: dismiss() }
        }

    class Builder(private val context: Context) {
        internal var title: CharSequence? = null
        internal var content: CharSequence? = null
        internal var negativeText: CharSequence? = null
        internal var positiveText: CharSequence? = null
        internal var onNegative: ((SimpleActionDialog, View) -> Unit)? = null
        internal var onPositive: ((SimpleActionDialog, View) -> Unit)? = null

        fun setTitle(value: CharSequence?) = apply { title = value }
        fun setContent(value: CharSequence?) = apply { content = value }
        fun setNegativeButtonText(value: CharSequence?) = apply { negativeText = value }
        fun setPositiveButtonText(value: CharSequence?) = apply { positiveText = value }
        fun setOnNegativeClickListener(l: (SimpleActionDialog, View) -> Unit) = apply { onNegative = l }
        fun setOnPositiveClickListener(l: (SimpleActionDialog, View) -> Unit) = apply { onPositive = l }
        fun build() = SimpleActionDialog(context, this)
    }
}
