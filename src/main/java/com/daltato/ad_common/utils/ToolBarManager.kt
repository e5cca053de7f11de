package com.daltato.ad_common.utils

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.daltato.ad_helper.R

/**
 * 页面顶部标题栏（布局中的 ad_toolbar_back / ad_toolbar_title）
 */
class ToolBarManager(private val activity: Activity) {

    private val titleView: TextView? get() = activity.findViewById(R.id.ad_toolbar_title)

    fun initToolBar(title: String, showBack: Boolean) {
        titleView?.text = title
        activity.findViewById<View>(R.id.ad_toolbar_back)?.apply {
            visibility = if (showBack) View.VISIBLE else View.GONE
            setOnClickListener { activity.finish() }
        }
    }

    fun setTitleBold() {
        titleView?.typeface = Typeface.DEFAULT_BOLD
    }
}
