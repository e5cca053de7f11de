/*
 * Buffers tracking points while the pointer SDK reports it is not initialized, and on the first
 * commit after that sends the new point and then every buffered one.
 */
package com.daltato.ad_core.pointer

import com.daltato.pointer.factory.PointerApiFactory
import com.daltato.pointer.factory.PointerApiStarter
import com.daltato.pointer.point.IPointer

object AdPointer {

    private val pointDataCache: MutableList<IPointer> = mutableListOf()

    private fun isSdkUnInitialized() = !PointerApiStarter.instance.apiFindAll().isInit()

    fun commitPoint(pointData: IPointer) {
        if (isSdkUnInitialized()) {
            pointDataCache.add(pointData)
            return
        }
        PointerApiFactory.instance.apiFindAll().autoCommit(pointData)
        // Buffered points go out after the current one, in the order they arrived.
        pointDataCache.forEach {
            PointerApiFactory.instance.apiFindAll().autoCommit(it)
        }
        pointDataCache.clear()
    }

}
