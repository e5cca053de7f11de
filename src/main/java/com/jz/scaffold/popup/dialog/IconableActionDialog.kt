package com.jz.scaffold.popup.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.jz.scaffold.R

/**
 * A dialog with an icon, a title, a text and two action buttons, negative on the left and positive on
 * the right. The eccentricity moves the split of the button row towards the positive button.
 */
class IconableActionDialog private constructor(context: Context, private val builder: Builder) :
    AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scaffold_dialog_iconable_action)
        findViewById<TextView>(R.id.scaffold_dialog_title)?.text = builder.title
        findViewById<TextView>(R.id.scaffold_dialog_content)?.text = builder.content
        findViewById<TextView>(R.id.scaffold_dialog_negative)?.let { button ->
            button.text = builder.negativeText
            button.isSingleLine = builder.negativeWidthFixed
            (button.layoutParams as LinearLayout.LayoutParams).weight = 1 - builder.eccentricity
            button.setOnClickListener { builder.onNegative?.invoke(this, it) }
        }
        findViewById<TextView>(R.id.scaffold_dialog_positive)?.let { button ->
            button.text = builder.positiveText
            (button.layoutParams as LinearLayout.LayoutParams).weight = 1 + builder.eccentricity
            button.setOnClickListener { builder.onPositive?.invoke(this, it) }
        }
    }

    class Builder(private val context: Context) {
        internal var title: CharSequence? = null
        internal var content: CharSequence? = null
        internal var negativeText: CharSequence? = null
        internal var positiveText: CharSequence? = null
        internal var eccentricity = 0f
        internal var negativeWidthFixed = false
        internal var onNegative: ((IconableActionDialog, View) -> Unit)? = null
        internal var onPositive: ((IconableActionDialog, View) -> Unit)? = null

        fun setTitle(title: CharSequence?) = apply { this.title = title }
        fun setContent(content: CharSequence?) = apply { this.content = content }
        fun setNegativeButtonText(text: CharSequence?) = apply { negativeText = text }
        fun setPositiveButtonText(text: CharSequence?) = apply { positiveText = text }

        /** -1..1: 0 splits the button row evenly, a positive value widens the positive button. */
        fun setActionButtonEccentricity(eccentricity: Float) = apply { this.eccentricity = eccentricity }

        /** true: the negative button's text keeps to one line. */
        fun setNegativeWidthFixed(fixed: Boolean) = apply { negativeWidthFixed = fixed }
        fun setOnNegativeClickListener(listener: (IconableActionDialog, View) -> Unit) = apply { onNegative = listener }
        fun setOnPositiveClickListener(listener: (IconableActionDialog, View) -> Unit) = apply { onPositive = listener }

        fun build() = IconableActionDialog(context, this)
    }
}
