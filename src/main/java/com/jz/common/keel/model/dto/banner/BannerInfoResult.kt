package com.jz.common.keel.model.dto.banner

/** Reply of the banner info call: the banners of the positions asked for. */
class BannerInfoResult(val list: List<BannerInfo>? = null) {
    class BannerInfo(
        val position: String? = null,
        val title: String? = null,
        val image: String? = null,
        val link: String? = null,
    )
}
