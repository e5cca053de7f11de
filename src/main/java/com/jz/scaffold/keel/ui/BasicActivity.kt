package com.jz.scaffold.keel.ui

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.jz.scaffold.R
import com.jz.scaffold.keel.processor.ActivityLoadingCountProcessor
import com.jz.scaffold.keel.viewmodel.EasyAndroidViewModelKt
import com.jz.scaffold.popup.toast.JgjCommonToast

/** The status bar of a [BasicActivity]. */
interface IStatusBar {
    fun setStatusBarColor(@ColorRes colorRes: Int)
}

/**
 * Base of the app's activities: makes the page's view model before the subclass's onCreate body runs,
 * shows its tips and loading, and colours the status bar unless the page says it does so itself.
 */
abstract class BasicActivity<VM : ViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    val mIStatusBar: IStatusBar = object : IStatusBar {
        override fun setStatusBarColor(colorRes: Int) {
            window.statusBarColor = ContextCompat.getColor(this@BasicActivity, colorRes)
        }
    }

    abstract fun createViewModel(): VM

    /** true: the base gives the status bar the default colour. */
    open fun configDefaultStatusBarColor(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = createViewModel()
        (mViewModel as? EasyAndroidViewModelKt)?.let { vm ->
            val loading = ActivityLoadingCountProcessor(this, this)
            vm.tipsLive.observe(this) { JgjCommonToast.instance()?.showShortToast(this, it.msg, it.tipMood) }
            vm.loadingLive.observe(this) { if (it) loading.increaseLoading() else loading.decreaseLoading() }
        }
        if (configDefaultStatusBarColor()) {
            mIStatusBar.setStatusBarColor(R.color.scaffold_background_light)
        }
    }
}
