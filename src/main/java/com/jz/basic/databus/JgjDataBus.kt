package com.jz.basic.databus

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap

/** An app-wide bus of named channels; a channel keeps its last value for late observers. */
class JgjDataBus private constructor() {
    private val channels = ConcurrentHashMap<String, Channel<Any>>()

    class Channel<T> : MutableLiveData<T>() {
        /** Posts from any thread. */
        fun postData(value: T) = postValue(value)
    }

    fun with(key: String): Channel<Any> = channels.getOrPut(key) { Channel() }

    companion object {
        private val bus = JgjDataBus()

        @JvmStatic
        fun instance(): JgjDataBus = bus
    }
}
