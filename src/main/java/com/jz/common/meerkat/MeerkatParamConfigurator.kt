package com.jz.common.meerkat

import com.jz.common.mamanger.UserManager

/** Fills the parameters of an event (see [MeerkatElder]) for the page [pageName]. */
class MeerkatParamConfigurator(private val pageName: String, val params: MutableMap<String, Any?> = mutableMapOf()) {
    fun userId() { params["user_id"] = UserManager.getUserId() }
    fun page() { params["page"] = pageName }
    fun block(block: String) { params["block"] = block }
    fun title(title: String) { params["title"] = title }
    fun popupMark(mark: String) { params["popup_mark"] = mark }
}
