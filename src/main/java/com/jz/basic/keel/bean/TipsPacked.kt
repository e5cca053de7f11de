package com.jz.basic.keel.bean

/** A tip for the page to show: its kind, its mood (0 plain, 1 success, negative failure) and text. */
data class TipsPacked(val tipType: Int, val tipMood: Int, val msg: String?)
