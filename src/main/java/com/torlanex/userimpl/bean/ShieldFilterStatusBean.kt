package com.torlanex.userimpl.bean

/** The shielding and filtering switches as the backend holds them: 1 on, 0 off. */
class ShieldFilterStatusBean {
    var pub_recommend = 0
    var content_recommendation = 0
    var information_recommendation = 0
    private var is_show = 0

    fun is_show() = is_show
}
