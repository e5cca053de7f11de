package com.torlanex.workimpl.util.workerlist

/** The worker-list tips banner's state: whether a job was refreshed since it was last shown. */
class WorkerTipsBannerUtil private constructor() {
    private var refreshWork = false

    fun setIsRefreshWork(refreshed: Boolean) {
        refreshWork = refreshed
    }

    fun isRefreshWork(): Boolean = refreshWork

    companion object {
        private val INSTANCE = WorkerTipsBannerUtil()

        @JvmStatic
        fun getInstance(): WorkerTipsBannerUtil = INSTANCE
    }
}
