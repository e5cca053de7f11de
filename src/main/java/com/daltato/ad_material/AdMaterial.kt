package com.daltato.ad_material

/**
 * 广告素材：标题、宣传语、图片、跳转链接、视频
 */
data class AdMaterial(
    val title: String?,
    val desc: String?,
    val image: String? = null,
    val images: List<String>? = null,
    val video: String? = null,
    val linkInfo: String? = null,
    val jumpInfo: JumpInfo? = null,
    val interactionType: String? = null
)

/**
 * 广告跳转信息
 */
data class JumpInfo(
    val deepLinkUrl: String? = null,
    val landingPageUrl: String? = null,
    val deepLinkUrlList: List<String>? = null,
    val quickUrl: String? = null,
    val downloadUrl: String? = null
)

private const val MAX_AD_LINK_LENGTH = 1024

/**
 * 链接过长时截取
 */
fun String.subAdLinkIFNeed(): String =
    if (length > MAX_AD_LINK_LENGTH) substring(0, MAX_AD_LINK_LENGTH) else this
