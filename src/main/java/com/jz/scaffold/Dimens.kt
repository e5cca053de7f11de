package com.jz.scaffold

import android.content.res.Resources
import kotlin.math.roundToInt

/** [dp] in pixels of the screen. */
fun getDp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

/** [count] as a badge text: above 99 it reads "99+". */
fun max99(count: Int): String = if (count > 99) "99+" else count.toString()
