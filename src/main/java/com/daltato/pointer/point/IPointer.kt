package com.daltato.pointer.point

/**
 * 一个埋点：事件名 + 参数
 */
interface IPointer {
    fun eventName(): String
    fun params(): Map<String, Any?>
}
