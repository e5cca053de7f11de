package com.jz.bookkeepingi.aroute

import android.content.Intent
import com.jz.common.AppGlobal

/** Opens the bookkeeping module's pages by name. */
object BookkeepingARouteNavigationUtil {

    private const val RECORD_WORK_ACTIVITY = "com.torlanex.jlongg.account.ui.activity.accountrecord.RecordWorkActivity"

    @JvmStatic
    fun navigationRecordWorkActivity() {
        val app = AppGlobal.getInstance().application
        app.startActivity(Intent().setClassName(app, RECORD_WORK_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
