package com.torlanex.workimpl.bean.dto.resp

/**
 * Reply to a job refresh. needBuy 0: refreshed; otherwise a refresh card must be bought. annual_consumed tells
 * which right paid for it (1 annual package, 2 refresh card, 3 VIP package).
 */
data class WorkerFlashResp(
    val pid: Long? = null,
    val needBuy: Int? = null,
    val annual_consumed: Int? = null,
)
