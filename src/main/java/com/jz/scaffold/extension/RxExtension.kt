package com.jz.scaffold.extension

import com.jz.basic.keel.error.BusinessException
import com.jz.scaffold.keel.bean.RespRoot
import com.jz.scaffold.keel.processor.LoadingCountProcessor
import com.jz.scaffold.keel.processor.TipsProcessor
import com.jz.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.jz.scaffold.keel.transformer.errorTips
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** A reply that is no success becomes a [BusinessException]; a system failure stays as it is. */
fun <T : RespRoot<*>> Observable<T>.exceptionSystemOrBusiness(): Observable<T> = map {
    if (!it.success()) throw BusinessException(it.code, it.msg)
    it
}

/** A failure is shown as a tip by [processor] and goes on to the subscriber. */
fun <T> Observable<T>.toastException(processor: TipsProcessor): Observable<T> =
    doOnError { processor.showTips(errorTips(it)) }

/** Loading shows while this stream runs. */
fun <T> Observable<T>.loading(processor: LoadingCountProcessor): Observable<T> =
    compose(LoadingCountProcessTransformer(processor))

fun <T> Observable<T>.subscribeIo(): Observable<T> = subscribeOn(Schedulers.io())

fun <T> Observable<T>.observeMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.subscribeIoObserveMain(): Observable<T> = subscribeIo().observeMain()
