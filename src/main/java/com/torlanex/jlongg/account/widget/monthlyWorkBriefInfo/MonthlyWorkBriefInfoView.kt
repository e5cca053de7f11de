package com.torlanex.jlongg.account.widget.monthlyWorkBriefInfo

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The month's work in brief on the record-work page. */
class MonthlyWorkBriefInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr)
