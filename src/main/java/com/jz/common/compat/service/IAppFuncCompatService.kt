package com.jz.common.compat.service

/** Tells the app shell what the user module learnt about the user. */
interface IAppFuncCompatService {
    fun cvPublished(published: Boolean)
    fun realNameAuth(verified: Boolean?)
}
