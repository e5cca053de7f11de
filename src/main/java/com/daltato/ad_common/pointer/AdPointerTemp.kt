/*
 * Sends pointer data through the pointer SDK. While the SDK is not initialised, items wait in an
 * in-memory list. The next commit after initialisation sends its own item and then flushes that
 * list.
 */
package com.daltato.ad_common.pointer

import com.daltato.pointer.factory.PointerApiFactory
import com.daltato.pointer.factory.PointerApiStarter
import com.daltato.pointer.point.IPointer

object AdPointerTemp {

    private val pointDataCache = mutableListOf<IPointer>()

    private fun isSdkUnInitialized() = !PointerApiStarter.getInstance().apiFindAll().isInit()

    fun commitPoint(pointData: IPointer) {
        if (isSdkUnInitialized()) { //未初始化,加入缓存
            pointDataCache.add(pointData)
            return
        }
        PointerApiFactory.getInstance().apiFindAll().autoCommit(pointData)
        // Cached items go out after the current one, so the commit order differs from the arrival
        // order.
        pointDataCache.forEach {
            PointerApiFactory.getInstance().apiFindAll().autoCommit(it)
        }
        pointDataCache.clear()
    }

}
