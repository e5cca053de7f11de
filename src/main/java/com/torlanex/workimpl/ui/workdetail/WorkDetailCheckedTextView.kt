package com.torlanex.workimpl.ui.workdetail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatCheckedTextView

/** A button of the owner's bottom bar: setting its operation shows it with the operation's text. */
class WorkDetailCheckedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatCheckedTextView(context, attrs) {

    var operationType: MineWorkOperation? = null
        set(value) {
            field = value
            text = value?.label
            visibility = if (value == null) View.GONE else View.VISIBLE
        }
}
