package com.jz.basic.listener

import android.graphics.Bitmap

interface BitMapResultListener {
    /** The loaded bitmap, or null when it could not be had. */
    fun onCoverResult(mBitmap: Bitmap?)
}
