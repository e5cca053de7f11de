package com.torlanex.userimpl.ui.login

import androidx.appcompat.app.AppCompatActivity

/**
 * The login page (route "/user_impl/ui/login/login_activity"). Its screen is not among this app's
 * sources; the type stands so that the login services can tell when it is already on top.
 */
class LoginActivity : AppCompatActivity()
