package com.torlanex.workimpl.repo

import com.jz.basic.network.ApiManager
import com.jz.common.bean.EnterpriseEquityBean
import com.jz.scaffold.keel.bean.RespRoot
import com.torlanex.workimpl.net.MApiOfWork
import io.reactivex.Observable

/** The work module's calls that other pages share. */
class WorkRepository {
    private val api = ApiManager.getAnnotationApiService(MApiOfWork::class.java)

    /** The enterprise's VIP job quota. */
    val enterpriseEquity: Observable<RespRoot<EnterpriseEquityBean>>
        get() = api.getEnterpriseEquity()
}
