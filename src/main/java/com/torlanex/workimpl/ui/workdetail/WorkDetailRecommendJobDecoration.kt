package com.torlanex.workimpl.ui.workdetail

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jz.basic.tools.DisplayUtils

/** Spaces the recommended jobs: 12dp at the sides, 8dp below each. */
class WorkDetailRecommendJobDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val side = DisplayUtils.dp2px(parent.context, 12)
        outRect.set(side, 0, side, DisplayUtils.dp2px(parent.context, 8))
    }
}
