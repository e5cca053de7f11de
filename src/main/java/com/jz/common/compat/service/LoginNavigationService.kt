package com.jz.common.compat.service

import com.jz.scaffold.keel.service.IService

/** Opens the login page (offered by the user module). */
interface LoginNavigationService : IService {
    fun startLoginActivity()
}
