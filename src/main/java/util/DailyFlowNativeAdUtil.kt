package util

/** The daily-flow native ad of the resource page: whether the page must show it. */
object DailyFlowNativeAdUtil {
    @JvmField
    var requiredShowAd = false
}
