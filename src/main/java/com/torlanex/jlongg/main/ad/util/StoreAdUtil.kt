package com.torlanex.jlongg.main.ad.util

import android.content.Context
import com.jz.common.utils.ChannelUtils
import com.jz.common.utils.LogProducerUtil
import com.jz.common.utils.oaid.OAIDHelper

/** The app-store channels that carry an ad conversion SDK, and the store info the app reports for them. */
object StoreAdUtil {

    private val CHANNELS = listOf("baidu_ocpc")

    @JvmStatic
    fun getChannel(): List<String> = CHANNELS

    /** Reports the channel and device id of this install (type: 1 = app start), then runs the callback. */
    @JvmStatic
    fun UpdaLoadSoreInfo(context: Context, type: Int, callback: Runnable?) {
        LogProducerUtil.getInstance().setLevel(LogProducerUtil.LogLevel.INFO)
            .putContent("event", "store_info")
            .putContent("type", type.toString())
            .putContent("channel", ChannelUtils.getChannelValue(context))
            .putContent("oaid", OAIDHelper.get().getUnencryptedOaidOrUuid())
            .sendLog()
        callback?.run()
    }
}
