package com.torlanex.userimpl.ui.login.v2

/** The reply of a login (MApiOfUser.login): the user, their login token, and 1 in [newUserFlag] for a new account. */
class LoginResultBean(
    var uid: Int? = null,
    var token: String? = null,
    var newUserFlag: Int? = null,
)
