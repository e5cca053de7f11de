package com.jz.scaffold.popup.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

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
        val onClick = { v: View -> b.listener?.invoke(this, v) ?: dismiss() }
        val start = dialogButton(context, b.startText, onClick)
        val end = dialogButton(context, b.endText, onClick)
        doubleUnfilledBtBinding = DoubleUnfilledBtBinding(start, end)
        setContentView(textDialogContent(context, b.title, b.content, listOf(start, end)))
        setCancelable(b.cancelable)
        setCanceledOnTouchOutside(b.cancelableOutside)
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
