package com.jz.ad.pointer

import com.jz.common.meerkat.MeerkatElder

/** Sends ad reports as tracking events. */
object AdPointUtils {
    /** The report a page sends when it closes. */
    @JvmStatic
    fun handleFinishAdPoint(params: Map<String, Any>) {
        MeerkatElder.onEvent("ad_finish") { it.putAll(params) }
    }

    /** The ad at [position] could be seen (a theory exposure). */
    @JvmStatic
    fun handleTheoryAdPoint(position: String) {
        MeerkatElder.onEvent("ad_theory_show") { it["ad_position"] = position }
    }
}
