package com.torlanex.jlongg.main.ad.point

import android.app.Application
import com.hcs.uclient.utils.AppUtils
import com.jz.common.utils.ChannelUtils
import com.jz.common.utils.LogProducerUtil
import com.daltato.pointer.factory.PointerApiStarter

/** Starts the ad buried points: starts the pointer SDK, reports the app start with its channel and version, then runs the callback. */
class BuriedPointInit {

    fun pointInit(application: Application, callback: Runnable?) {
        PointerApiStarter.instance.apiFindAll().init()
        LogProducerUtil.getInstance().setLevel(LogProducerUtil.LogLevel.INFO)
            .putContent("event", "point_init")
            .putContent("channel", ChannelUtils.getChannelValue(application))
            .putContent("version", AppUtils.getVersionName(application))
            .sendLog()
        callback?.run()
    }
}
