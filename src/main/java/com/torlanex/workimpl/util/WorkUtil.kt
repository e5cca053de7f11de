package com.torlanex.workimpl.util

/** Helpers of the work module. */
object WorkUtil {
    /** The values [selector] takes from each item, joined by [separator]. */
    @JvmStatic
    fun <T> joinToString(list: List<T>, separator: String, selector: (T) -> Any?): String =
        list.joinToString(separator) { selector(it).toString() }
}
