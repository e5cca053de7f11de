package com.torlanex.library.core.base

import com.jz.scaffold.keel.bean.RespRoot

/**
 * The sign-in module's name for the backend's reply envelope; it is [RespRoot].
 */
open class BaseResponse<T> : RespRoot<T>()
