package com.jz.scaffold.keel.consumer

import com.jz.scaffold.keel.processor.TipsProcessor
import com.jz.scaffold.keel.transformer.errorTips
import io.reactivex.functions.Consumer

/** Error consumers of a subscription. */
object SystemErrorConsumer {
    /** Shows the failure as a tip and swallows it. */
    @JvmStatic
    fun justNetError(processor: TipsProcessor): Consumer<Throwable> =
        Consumer { processor.showTips(errorTips(it)) }
}
