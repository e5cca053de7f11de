package com.torlanex.userimpl.bean

/** Reply of POST service/user/info: the head picture now in force. */
class UpdateUserInfoResultBean(val avatar: String? = null)
