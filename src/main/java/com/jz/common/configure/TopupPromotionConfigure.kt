package com.jz.common.configure

import androidx.lifecycle.MutableLiveData
import com.jz.common.keel.model.dto.promotion.IngressOfMineDto

/** Holds the top-up promotion config that pages observe. */
class TopupPromotionConfigure private constructor() {
    val ingressOfMineLive = MutableLiveData<IngressOfMineDto>()

    companion object {
        private val instance = TopupPromotionConfigure()

        @JvmStatic
        fun getInstance(): TopupPromotionConfigure = instance
    }
}
