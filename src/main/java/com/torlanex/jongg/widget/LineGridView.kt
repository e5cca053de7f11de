package com.torlanex.jongg.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/** The navigation grid of the record-work page (a GridView). */
class LineGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.gridViewStyle) :
    GridView(context, attrs, defStyleAttr)
