package com.daltato.pointer.factory

import android.util.Log
import com.daltato.pointer.point.IPointer

/**
 * 埋点接口：初始化状态与提交
 */
class PointerApi internal constructor() {

    @Volatile
    private var init = false
    private val committed = mutableListOf<IPointer>()

    fun init() {
        init = true
    }

    fun isInit(): Boolean = init

    /** 提交埋点（由埋点服务批量上报） */
    @Synchronized
    fun autoCommit(pointer: IPointer) {
        committed.add(pointer)
        Log.d("pointer", "${pointer.eventName()} ${pointer.params()}")
    }

    @Synchronized
    fun committedPoints(): List<IPointer> = committed.toList()
}

private val pointerApi = PointerApi()

class PointerApiFactory private constructor() {
    fun apiFindAll(): PointerApi = pointerApi

    companion object {
        val instance: PointerApiFactory by lazy { PointerApiFactory() }
    }
}

class PointerApiStarter private constructor() {
    fun apiFindAll(): PointerApi = pointerApi

    companion object {
        val instance: PointerApiStarter by lazy { PointerApiStarter() }
    }
}
