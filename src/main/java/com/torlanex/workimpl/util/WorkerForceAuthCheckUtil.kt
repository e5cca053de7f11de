package com.torlanex.workimpl.util

import android.content.Context
import com.jz.basic.network.ApiManager
import com.jz.scaffold.extension.showShortToast
import com.jz.scaffold.extension.subscribeIoObserveMain
import com.torlanex.workimpl.net.MApiOfWork

/** Publishing a job needs a real-name verified user: asks the backend and says so when not. */
object WorkerForceAuthCheckUtil {
    @JvmStatic
    fun checkForceAuth(context: Context, callback: (Boolean) -> Unit) {
        ApiManager.getAnnotationApiService(MApiOfWork::class.java).getVerifyState().subscribeIoObserveMain()
            .subscribe({ resp ->
                val verified = resp.success() && resp.data?.verified == 1
                if (!verified) context.showShortToast(resp.msg?.takeIf { it.isNotEmpty() } ?: "请先完成实名认证", -2)
                callback(verified)
            }, {
                context.showShortToast("网络异常，请稍后重试", -2)
                callback(false)
            })
    }
}
