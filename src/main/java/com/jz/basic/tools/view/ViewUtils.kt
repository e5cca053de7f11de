package com.jz.basic.tools.view

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/** View helpers. */
object ViewUtils {
    /** Makes [view] take touches [px] beyond each of its edges (set on its parent once laid out). */
    @JvmStatic
    fun expendTouchArea(view: View, px: Int) {
        val parent = view.parent as? View ?: return
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.inset(-px, -px)
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }
}
