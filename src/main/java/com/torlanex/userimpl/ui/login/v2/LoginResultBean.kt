package com.torlanex.userimpl.ui.login.v2

import com.google.gson.annotations.SerializedName

/** What a login returns: the user and whether the account was just made. */
class LoginResultBean {
    var uid: Int? = null

    @SerializedName("new_user_flag")
    var newUserFlag: Int = 0
}
