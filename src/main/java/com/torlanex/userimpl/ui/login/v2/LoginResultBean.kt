package com.torlanex.userimpl.ui.login.v2

/** Reply of MApiOfUser.login; its fields come with the login screens. */
class LoginResultBean
