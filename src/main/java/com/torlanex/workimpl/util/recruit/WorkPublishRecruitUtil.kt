package com.torlanex.workimpl.util.recruit

import com.jz.basic.datastore.DataStoreProxy

/** Marks what was last done to a published job (publish, refresh), kept per job. */
object WorkPublishRecruitUtil {
    private const val STORE = "publish_recruit_mark"

    @JvmStatic
    fun publishRecruitmentMarkForPid(pid: Long, type: Int, done: Boolean, action: String, extra: String) {
        DataStoreProxy.instance().putValue(pid.toString(), "$action|$type|$done|$extra", STORE)
    }

    @JvmStatic
    fun getMarkForPid(pid: Long): String = DataStoreProxy.instance().getValue(pid.toString(), "", STORE)
}
