package com.torlanex.userimpl.bean.vo

import android.graphics.drawable.Drawable

/** The bubble above a number of the Mine page (e.g. points to pick up). */
interface UserNumberInfoBubbleVo {
    fun bubbleText(): CharSequence?
    fun bubbleDrawableStart(): Drawable?

    /** 0: none, 1: bounce. */
    fun bubbleAnimation(): Int
}
