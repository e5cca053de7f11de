package com.jz.scaffold.keel.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jz.basic.keel.bean.TipsPacked
import com.jz.scaffold.keel.processor.LoadingCountProcessor
import com.jz.scaffold.keel.processor.TipsProcessor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the app's view models: its subscriptions end with it; it posts tips and the loading
 * state for the page (BasicActivity shows them).
 */
open class EasyAndroidViewModelKt(application: Application) : AndroidViewModel(application),
    LoadingCountProcessor, TipsProcessor {

    private val disposables = CompositeDisposable()
    private var loadingCount = 0
    private val _tipsLive = MutableLiveData<TipsPacked>()
    private val _loadingLive = MutableLiveData(false)
    val tipsLive: LiveData<TipsPacked> get() = _tipsLive
    val loadingLive: LiveData<Boolean> get() = _loadingLive

    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    @JvmName("addThis")
    fun Disposable.add() {
        disposables.add(this)
    }

    override fun showTips(tips: TipsPacked) {
        AndroidSchedulers.mainThread().scheduleDirect { _tipsLive.value = tips }
    }

    override fun increaseLoading() {
        AndroidSchedulers.mainThread().scheduleDirect { if (loadingCount++ == 0) _loadingLive.value = true }
    }

    override fun decreaseLoading() {
        AndroidSchedulers.mainThread().scheduleDirect {
            if (loadingCount > 0 && --loadingCount == 0) _loadingLive.value = false
        }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
