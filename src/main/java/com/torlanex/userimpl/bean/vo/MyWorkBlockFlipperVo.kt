package com.torlanex.userimpl.bean.vo

/** The texts the "my work" flipper turns through. */
interface MyWorkBlockFlipperVo {
    fun texts(): List<String>?
    fun link(): String?
}
