package com.daltato.ad_protocol

import com.daltato.ad_common.AdShakeConfigHelper

sealed class BaseViewInteraction(val clickHotArea: Int?, private val rawShake: Int?) {

    /**
     * 返回实际摇一摇样式。
     *
     * 当总开关 [AdShakeConfigHelper.isShakeAdEnabled] 为 false 时返回 null，
     * 跳过所有摇一摇渲染。
     */
    val shake: Int?
        get() {
            // The global switch is read on every access, so toggling it takes effect without
            // rebuilding the object. rawShake itself is kept unchanged.
            if (!AdShakeConfigHelper.isShakeAdEnabled()) return null
            return rawShake
        }
}
