package com.torlanex.userimpl.ui.login

/** The reply of a sign-up login (LoginApi); its callers read none of its fields. */
class LoginStatus
