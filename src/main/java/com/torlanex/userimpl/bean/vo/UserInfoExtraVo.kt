package com.torlanex.userimpl.bean.vo

import com.torlanex.userimpl.bean.dto.UserInfoExtraDto

/** What the Mine page shows of the user's extra info (service/user/self/info). */
interface UserInfoExtraVo {
    fun name(): String?
    fun phone(): String?
    fun avatar(): String?
    fun job(): String?
    fun company(): UserInfoExtraDto.Company?
    fun workStatusText(): String?

    /** -1: no CV published. */
    fun workStatusCode(): Int?
    fun isPublishedBusinessCard(): Boolean
}
