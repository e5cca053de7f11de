package com.jz.scaffold.popup.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

/** A centred dialog with a title, a text and a negative and a positive button. */
class SimpleActionDialog private constructor(context: Context, private val b: Builder) : Dialog(context) {
    lateinit var negativeButton: TextView
        private set
    lateinit var positiveButton: TextView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        negativeButton = dialogButton(context, b.negativeText) { v -> b.onNegative?.invoke(this, v) ?: dismiss() }
        positiveButton = dialogButton(context, b.positiveText) { v -> b.onPositive?.invoke(this, v) ?: dismiss() }
        setContentView(textDialogContent(context, b.title, b.content, listOf(negativeButton, positiveButton)))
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
