package com.torlanex.jongg.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/** The list of the record-work page (a ListView). */
open class PageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.listViewStyle) :
    ListView(context, attrs, defStyleAttr)
