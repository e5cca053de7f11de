package com.torlanex.jongg.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The round head of a user: holds the user's picture, or a text on a colour. */
open class IncludeJgjImgRoundeImageHashCodeTextLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
