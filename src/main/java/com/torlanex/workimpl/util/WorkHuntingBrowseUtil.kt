package com.torlanex.workimpl.util

/** Texts of the job-hunting lists. */
object WorkHuntingBrowseUtil {
    /** The entries' texts (their toString) joined with "、"; empty for a null list. */
    @JvmStatic
    fun appendList(list: List<*>?): StringBuilder = StringBuilder(list?.joinToString("、").orEmpty())
}
