package com.jz.scaffold.keel.transformer

import com.jz.basic.keel.bean.TipsPacked
import com.jz.basic.keel.error.BusinessException
import com.jz.scaffold.keel.bean.RespRoot
import com.jz.scaffold.keel.processor.LoadingCountProcessor
import com.jz.scaffold.keel.processor.TipsProcessor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/** The text a failed request shows: a business error's own message, else the network error text. */
fun errorTips(e: Throwable): TipsPacked =
    if (e is BusinessException) TipsPacked(1, -2, e.message)
    else TipsPacked(1, -2, "网络异常，请稍后重试")

/** Loading shows from subscription until the stream ends or is disposed. */
class LoadingCountProcessTransformer<T>(private val processor: LoadingCountProcessor) :
    ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.doOnSubscribe { processor.increaseLoading() }
            .doFinally { processor.decreaseLoading() }
}

/** A failure that is no business error (network, system) is shown as a tip; the error goes on. */
class SystemExceptionTipsProcessTransformer<T>(private val processor: TipsProcessor) :
    ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.doOnError { if (it !is BusinessException) processor.showTips(errorTips(it)) }
}

/** A reply that is no success shows its message as a tip; the reply goes on. */
class BusinessErrTipsProcessTransformer<T : RespRoot<*>>(private val processor: TipsProcessor) :
    ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.doOnNext { if (!it.success()) processor.showTips(TipsPacked(1, -2, it.msg)) }
}
