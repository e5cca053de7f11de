package com.torlanex.userimpl.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jz.common.bean.UserRightsInfoBean

/** The Mine page's membership card: the user's rights, or an offer to open them. */
class CustomUserMineBuyVipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    val rightsView = TextView(context).apply { setTextColor(0xFF6A1B9A.toInt()) }

    init {
        addView(rightsView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setRights(rights: UserRightsInfoBean?) {
        rightsView.text = if (rights?.is_vip == 1) "会员 有效期至${rights.expire_date.orEmpty()}" else "开通会员"
    }
}
