package com.daltato.ad_render.interaction.natives

/**
 * 摇一摇引导样式
 *
 * - [ICON_ONLY]       仅摇一摇动图
 * - [EMBEDDED]        摇一摇动图 + 文案
 * - [STANDALONE]      摇一摇动图 + 文案 + 胶囊背景
 */
enum class ShakeGuideStyle {
    /**
     * This is the default for both NativeShakeAdViewInteraction and AbsNativeView.shakeGuideStyle.
     */
    ICON_ONLY,
    EMBEDDED,
    STANDALONE
}
