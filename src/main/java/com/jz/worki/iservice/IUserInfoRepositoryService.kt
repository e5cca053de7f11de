package com.jz.worki.iservice

import com.jz.scaffold.keel.service.IService
import io.reactivex.Observable

/** The user's info as the work module asks for it (offered by the user module). */
interface IUserInfoRepositoryService : IService {
    /** Reads the user's VIP state again; emits whether the user is VIP. */
    fun refreshVipStatus(): Observable<Boolean>
}
