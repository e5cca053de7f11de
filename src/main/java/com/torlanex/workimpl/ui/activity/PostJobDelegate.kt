package com.torlanex.workimpl.ui.activity

import androidx.appcompat.app.AppCompatActivity
import com.torlanex.workimpl.bean.bean.PostJobSnapshot
import com.torlanex.workimpl.viewmodel.PostJobViewmodel

/** Posts a job for the page [host]: type 1 publishes a draft, 4 posts a copy as a new job. */
class PostJobDelegate<A : AppCompatActivity>(
    private val host: A,
    private val viewModel: PostJobViewmodel,
) {
    /** The posted job's id, or null when the post failed. [fromDraftBox]: the post comes from the draft box. */
    suspend fun postJob(type: Int, fromDraftBox: Boolean, snapshot: PostJobSnapshot, extra: Map<String, Any?>?): Long? {
        val params = mutableMapOf<String, Any?>("from_draft_box" to if (fromDraftBox) 1 else 0)
        extra?.let { params.putAll(it) }
        return viewModel.post(type, snapshot, params)
    }
}
