package com.jz.bookkeepingimpl.bean

/**
 * The records of the month on the main page: the mark of each recorded day, keyed "yyyy-MM-dd".
 */
data class MainRecordBean(val dayMarks: Map<String, String> = emptyMap())
