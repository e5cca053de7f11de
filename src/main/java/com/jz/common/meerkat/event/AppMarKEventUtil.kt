package com.jz.common.meerkat.event

import com.jz.basic.log.LogProxy

/** The app's event tracking: page visits, clicks and popups, written to the log. */
class AppMarKEventUtil private constructor() {
    companion object {
        private val INSTANCE = AppMarKEventUtil()

        @JvmStatic
        fun initialize(): AppMarKEventUtil = INSTANCE
    }

    fun track(event: String, props: Map<String, Any?>) {
        LogProxy.instance().d("AppMarKEvent", "$event $props")
    }

    /** A click, with the properties of [getPublicClickMap]. */
    fun clickButton(position: Map<String, Any?>) = track("click_button", position)

    fun visitPage(pageCode: String) = track("visit_page", mapOf("page_code" to pageCode))

    fun clickButton(pageCode: String, index: Int, title: String, area: String, type: Int) = track(
        "click_button", mapOf("page_code" to pageCode, "index" to index, "title" to title, "area" to area, "type" to type)
    )

    fun showModal(pageCode: String, title: String, kind: String) =
        track("show_modal", mapOf("page_code" to pageCode, "title" to title, "kind" to kind))
}

/** The common properties of a click: page, element, module and seat (its place on the page). */
fun getPublicClickMap(page: String, elementName: String, module: String, seat: Int): HashMap<String, Any?> =
    hashMapOf("page" to page, "element_name" to elementName, "module" to module, "seat" to seat)
