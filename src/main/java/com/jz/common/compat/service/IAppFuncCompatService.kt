package com.jz.common.compat.service

/** Told by the user module what the other modules need to know of the user. */
interface IAppFuncCompatService {
    fun cvPublished(published: Boolean)

    fun realNameAuth(verified: Boolean?)
}
