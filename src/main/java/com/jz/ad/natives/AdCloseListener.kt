package com.jz.ad.natives

/** Told when the user closes an ad. */
interface AdCloseListener {
    fun onAdClose()
}
