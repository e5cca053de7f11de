package com.jz.scaffold.popup.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jz.basic.tools.DisplayUtils

/**
 * A centred dialog with a title, a text and two unfilled buttons (start and end); the listener gets every button
 * click.
 */
open class TextContentDoubleUnfilledBtWctDialog(context: Context) : Dialog(context) {

    /** The two buttons' views. */
    class DoubleUnfilledBtBinding(val btBottomStart: TextView, val btBottomEnd: TextView)

    var doubleUnfilledBtBinding: DoubleUnfilledBtBinding? = null
        private set
    private var builder: Builder<*>? = null

    fun dismissPopup() = dismiss()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = builder ?: return
        val pad = DisplayUtils.dp2px(context, 16)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(0xFFFFFFFF.toInt())
        }
        root.addView(TextView(context).apply { text = b.title; textSize = 17f; gravity = Gravity.CENTER })
        root.addView(TextView(context).apply { text = b.content; setPadding(0, pad, 0, pad) })
        val row = LinearLayout(context)
        val start = button(b.startText, b)
        val end = button(b.endText, b)
        row.addView(start, LinearLayout.LayoutParams(0, -2, 1f))
        row.addView(end, LinearLayout.LayoutParams(0, -2, 1f))
        root.addView(row)
        doubleUnfilledBtBinding = DoubleUnfilledBtBinding(start, end)
        setContentView(root)
        setCancelable(b.cancelable)
        setCanceledOnTouchOutside(b.cancelableOutside)
    }

    private fun button(label: CharSequence?, b: Builder<*>) = TextView(context).apply {
        id = View.generateViewId()
        text = label
        gravity = Gravity.CENTER
        setPadding(0, DisplayUtils.dp2px(context, 10), 0, DisplayUtils.dp2px(context, 10))
        setOnClickListener { v -> b.listener?.invoke(this@TextContentDoubleUnfilledBtWctDialog, v) ?: dismiss() }
    }

    class Builder<D : TextContentDoubleUnfilledBtWctDialog>(private val supplier: () -> D) {
        internal var title: CharSequence? = null
        internal var content: CharSequence? = null
        internal var startText: CharSequence? = null
        internal var endText: CharSequence? = null
        internal var listener: ((TextContentDoubleUnfilledBtWctDialog, View) -> Unit)? = null
        internal var cancelable = true
        internal var cancelableOutside = true

        fun setTitleText(value: CharSequence?) = apply { title = value }
        fun setContentText(value: CharSequence?) = apply { content = value }
        fun setBottomStartBtText(value: CharSequence?) = apply { startText = value }
        fun setBottomEndBtText(value: CharSequence?) = apply { endText = value }
        fun setOnDialogViewClickListener(l: (TextContentDoubleUnfilledBtWctDialog, View) -> Unit) =
            apply { listener = l }
        fun setCancelable(value: Boolean) = apply { cancelable = value }
        fun setCancelableOnTouchOutside(value: Boolean) = apply { cancelableOutside = value }
        fun build(): D = supplier().also { it.builder = this }
    }
}
