package com.jz.common.interfaci.token

import android.content.Context
import com.jz.common.mamanger.UserManager

/** The [ITokenManager] provider (META-INF/services): the token UserManager keeps. */
class UserTokenManager : ITokenManager {
    override fun readToken(context: Context): String? = UserManager.getToken()
}
