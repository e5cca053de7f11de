package com.jz.common.interfaci.token

import android.content.Context

/** Reads the login token. */
interface ITokenManager {
    fun readToken(context: Context): String?
}
