package com.jz.common.meerkat.event

import com.google.gson.Gson
import com.jz.basic.log.LogProxy

/** The app's event tracking (Meerkat): page visits and clicks, each with its map of properties. */
class AppMarKEventUtil private constructor() {

    companion object {
        private val INSTANCE = AppMarKEventUtil()

        @JvmStatic
        fun initialize() = INSTANCE
    }

    /** A click, with the properties of [getPublicClickMap]. */
    fun clickButton(position: Map<String, Any?>) {
        LogProxy.instance().d("meerkat", "click ${Gson().toJson(position)}")
    }
}

/** The common properties of a click: page, element, module and seat (its place on the page). */
fun getPublicClickMap(page: String, elementName: String, module: String, seat: Int): HashMap<String, Any?> =
    hashMapOf("page" to page, "element_name" to elementName, "module" to module, "seat" to seat)
