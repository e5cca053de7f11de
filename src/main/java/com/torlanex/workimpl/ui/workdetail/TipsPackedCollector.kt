/*
 * Shows each emitted TipsPacked message as a short weak toast on the activity, styled by its
 * tipMood. A null or blank message shows nothing.
 */
package com.torlanex.workimpl.ui.workdetail

import com.jz.basic.keel.bean.TipsPacked
import com.jz.scaffold.popup.toast.JgjWeakToast
import kotlinx.coroutines.flow.FlowCollector

internal class TipsPackedCollector( private val activity: WorkDetailActivity) : FlowCollector<TipsPacked> {
    override suspend fun emit(value: TipsPacked) {
        val message = value.msg
        if (message != null &&message.isNotBlank()){
            JgjWeakToast.instance().showShortToast(activity,message, value.tipMood)
        }

    }
}
