package com.torlanex.userimpl.ui.activity

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.torlanex.userimpl.ui.adapter.ShieldFilterSettingAdapter

/** Hands a tap on a row of the shielding and filtering list to its adapter. */
class ShieldFilterItemClickListener(private val recyclerView: RecyclerView, context: Context) :
    RecyclerView.SimpleOnItemTouchListener() {

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return false
            val position = recyclerView.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) return false
            (recyclerView.adapter as? ShieldFilterSettingAdapter)?.onItemClick(position)
            return true
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector.onTouchEvent(e)
        return false
    }
}
