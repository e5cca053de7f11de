package com.torlanex.userimpl.bean

import com.torlanex.userimpl.bean.vo.MyWorkBlockFlipperVo

/** A flipper request; a higher [priority] replaces a lower one. */
class MyWorkBlockFlipperCompat(
    private val priority: Int,
    private val texts: List<String>?,
    private val link: String?
) : MyWorkBlockFlipperVo {
    fun getPriority(): Int = priority
    override fun texts(): List<String>? = texts
    override fun link(): String? = link
}
