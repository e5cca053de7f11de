package com.torlanex.userimpl.ui.login

import com.jz.common.compat.service.LoginNavigationService
import com.torlanex.jlongg.main.application.UclientApplication
import com.torlanex.userimpl.ui.login.v2.OneKeyLoginService

/**
 * The [LoginNavigationService] provider (META-INF/services): a one-key login over the page on top; where
 * the one-key SDK has no number, the service itself opens the phone login page ([LoginActivity]).
 */
class LoginNavigationServiceImpl : LoginNavigationService {
    override fun startLoginActivity() {
        OneKeyLoginService().performLogin(UclientApplication.getInstance()?.activityList?.lastOrNull(), null)
    }
}
