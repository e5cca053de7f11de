package com.torlanex.jlongg.account.widget.drawer

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The side drawer of the record-work page that lists the projects. */
open class MainDrawerLayoutProView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr)
