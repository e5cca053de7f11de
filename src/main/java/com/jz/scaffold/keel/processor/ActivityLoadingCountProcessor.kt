package com.jz.scaffold.keel.processor

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jz.basic.keel.bean.TipsPacked

/** Counts the requests in flight: the loading indicator shows while the count is above 0. */
interface LoadingCountProcessor {
    fun increaseLoading()
    fun decreaseLoading()
}

/** Shows a page's tips. */
interface TipsProcessor {
    fun showTips(tips: TipsPacked)
}

/** A loading dialog over an activity while requests run; it goes with the owner's destruction. */
class ActivityLoadingCountProcessor(private val activity: Activity, owner: LifecycleOwner) :
    LoadingCountProcessor {

    private var count = 0
    private var dialog: Dialog? = null

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                count = 0
                dismiss()
            }
        })
    }

    val isShowing: Boolean get() = dialog?.isShowing == true

    override fun increaseLoading() {
        if (count++ == 0 && !activity.isFinishing) {
            dialog = Dialog(activity).apply {
                setContentView(ProgressBar(activity))
                setCancelable(false)
                show()
            }
        }
    }

    override fun decreaseLoading() {
        if (count > 0 && --count == 0) dismiss()
    }

    private fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
