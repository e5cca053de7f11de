package com.torlanex.userimpl.bean

import android.graphics.drawable.Drawable
import com.torlanex.userimpl.bean.vo.UserNumberInfoBubbleVo

class UserNumberInfoBubbleCompat(private var text: CharSequence? = null) : UserNumberInfoBubbleVo {
    private var drawableStart: Drawable? = null
    private var animation = 0

    fun setBubbleText(text: CharSequence?) {
        this.text = text
    }

    fun setBubbleDrawableStart(drawable: Drawable?) {
        drawableStart = drawable
    }

    fun setBubbleAnimation(animation: Int) {
        this.animation = animation
    }

    override fun bubbleText(): CharSequence? = text
    override fun bubbleDrawableStart(): Drawable? = drawableStart
    override fun bubbleAnimation(): Int = animation
}
