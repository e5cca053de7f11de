/*
 * Defines integer codes for six template feed layouts plus one unsupported marker;
 * HWNativeAdData.getAdType returns them and renderByType switches on them.
 */
package com.daltato.ad_manager.adn.huawei.core

import androidx.annotation.IntDef

@IntDef(
    HWFeedAdType.SMALL,
    HWFeedAdType.SMALL_DOWNLOAD,
    HWFeedAdType.MULTI_SMALL,
    HWFeedAdType.MULTI_SMALL_DOWNLOAD,
    HWFeedAdType.LARGE,
    HWFeedAdType.LARGE_DOWNLOAD,
    HWFeedAdType.UN_SUPPORT
)
/**
 * Runtime retention keeps the annotation readable by reflection, and the IntDef lets lint flag any
 * int outside these seven values.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class HWFeedAdType {
    companion object {
        /**
         * 单图、视频 非下载
         */
        const val SMALL = 0x01

        /**
         * 单图、视频 下载
         */
        const val SMALL_DOWNLOAD = 0x02

        /**
         * 多图 非下载
         */
        const val MULTI_SMALL = 0x03

        /**
         * 多图 下载
         */
        const val MULTI_SMALL_DOWNLOAD = 0x04

        /**
         * 大图 非下载
         */
        const val LARGE = 0x05

        /**
         * 大图 下载
         */
        const val LARGE_DOWNLOAD = 0x06

        /**
         * 不支持的样式
         */
        const val UN_SUPPORT = 0x07
    }
}
