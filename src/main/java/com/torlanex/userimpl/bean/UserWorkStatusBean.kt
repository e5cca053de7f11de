package com.torlanex.userimpl.bean

/** One work status option: its text and its status code. */
class UserWorkStatusBean(val name: String, val status: Int)
