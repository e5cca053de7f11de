package com.jz.scaffold.textview

import android.widget.TextView

/**
 * The app's default bold: the text is drawn fake-bold, whatever the typeface.
 */
fun TextView.setTextBoldDefault() {
    paint.isFakeBoldText = true
    invalidate()
}
