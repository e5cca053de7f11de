package com.jz.common.mamanger

import com.jz.basic.datastore.DataStoreProxy

/** The server's setup switches, kept in [DataStoreProxy]. */
object SetupConfigManager {
    const val KEY_DAILY_FLOW_SWITCH = "daily_flow_switch"

    /** true: the server turned on the daily-flow native ad of the resource page. */
    @JvmStatic
    fun getDailyFlowSwitchStatus(): Boolean = DataStoreProxy.instance().getValue(KEY_DAILY_FLOW_SWITCH, false)
}
