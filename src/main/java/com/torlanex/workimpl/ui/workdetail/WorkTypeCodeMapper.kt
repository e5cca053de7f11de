/*
 * Maps a WorkType to its code as text, using toString on the code.
 */
package com.torlanex.workimpl.ui.workdetail

import com.torlanex.workimpl.bean.workdetail.WorkType

internal object WorkTypeCodeMapper : (WorkType) -> CharSequence {
    override fun invoke(workType: WorkType): CharSequence {
        return workType.code.toString()
    }
}
