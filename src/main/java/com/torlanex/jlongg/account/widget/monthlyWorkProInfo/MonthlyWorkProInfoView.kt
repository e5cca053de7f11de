package com.torlanex.jlongg.account.widget.monthlyWorkProInfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.torlanex.jlongg.databinding.MonthlyWorkProInfoViewBinding

/** The month's projects of the record-work page: the project setting, the project list, or "no project". */
class MonthlyWorkProInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    val binding: MonthlyWorkProInfoViewBinding

    init {
        orientation = VERTICAL
        binding = MonthlyWorkProInfoViewBinding.inflate(LayoutInflater.from(context), this)
    }
}
