package com.jz.basic.databus

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap

/** The app's in-process event bus: one live channel per key. */
class JgjDataBus private constructor() {

    companion object {
        private val INSTANCE = JgjDataBus()

        @JvmStatic
        fun instance() = INSTANCE
    }

    private val channels = ConcurrentHashMap<String, Channel>()

    fun with(key: String): Channel = channels.getOrPut(key) { Channel() }

    class Channel : MutableLiveData<Any?>() {
        /** Posts from any thread. */
        fun postData(value: Any?) = postValue(value)
    }
}
