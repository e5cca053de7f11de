/*
 * Posts a job from the given snapshot through the activity's delegate, between the view model's
 * start and finish calls, then refreshes the detail screen.
 */
package com.torlanex.workimpl.ui.workdetail

import com.torlanex.workimpl.bean.bean.PostJobSnapshot
import com.torlanex.workimpl.ui.activity.PostJobDelegate

internal class MineWorkPostJob(private val activity: WorkDetailActivity,private val snapshot: PostJobSnapshot) {
    suspend fun execute(){
        activity.mViewModel.onSomethingStart()
        activity._postJobDelegate.postJob(4, false, snapshot, null)
        // These steps run only after postJob returns normally, so if it throws, finish and refresh
        // are skipped.
        activity.mViewModel.onSomethingFinish()
        activity.refreshDetail()
    }
}
