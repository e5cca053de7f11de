package com.torlanex.workimpl.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jz.basic.keel.bean.TipsPacked
import com.jz.basic.network.ApiManager
import com.jz.scaffold.keel.bean.RespRoot
import com.torlanex.workimpl.bean.bean.PostJobSnapshot
import com.torlanex.workimpl.net.MApiOfWork
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Posts a job. [draft] is a job being written (none when a whole snapshot is posted); [pid] the job the page is
 * about. What the post says goes out through [tipFlow].
 */
class PostJobViewmodel(
    application: Application,
    val draft: PostJobSnapshot?,
    val pid: Long,
) : AndroidViewModel(application) {
    private val api = ApiManager.getAnnotationApiService(MApiOfWork::class.java)
    private val _tipFlow = MutableSharedFlow<TipsPacked>(extraBufferCapacity = 4)
    val tipFlow: SharedFlow<TipsPacked> get() = _tipFlow

    /** Posts [snapshot] as [type]; the new job's id, or null when the post failed (the failure is a tip). */
    suspend fun post(type: Int, snapshot: PostJobSnapshot, extra: Map<String, Any?>?): Long? {
        val body = mutableMapOf<String, Any?>(
            "type" to type,
            "pid" to snapshot.id,
            "title" to snapshot.title,
            "detail" to snapshot.detail,
            "salary" to snapshot.salary,
            "pub_type" to snapshot.pub_type,
            "city" to snapshot.city,
            "work_types" to snapshot.work_types,
        )
        extra?.let { body.putAll(it) }
        val resp: RespRoot<Long> = try {
            api.publishJob(body)
        } catch (e: Exception) {
            _tipFlow.emit(TipsPacked(1, -2, "网络异常，请稍后重试"))
            return null
        }
        if (!resp.success()) {
            _tipFlow.emit(TipsPacked(1, -2, resp.msg))
            return null
        }
        _tipFlow.emit(TipsPacked(1, 1, "发布成功"))
        return resp.data
    }

    class Factory(
        private val application: Application,
        private val draft: PostJobSnapshot?,
        private val pid: Long,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PostJobViewmodel(application, draft, pid) as T
    }
}
