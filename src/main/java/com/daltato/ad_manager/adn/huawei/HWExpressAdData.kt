/*
 * Wraps one HWNativeAdData as a WindMill-style express ad whose view comes from Huawei's own
 * rendering. render stores that view and routes click, close and render-error events both to the
 * WindMill interaction listener and to the owning HWCustomNative. destroy is delegated to the
 * native data.
 */
package com.daltato.ad_manager.adn.huawei

import android.content.Context
import android.view.View
import com.windmill.sdk.WindMillError
import com.windmill.sdk.base.WMAdapterError
import com.daltato.ad_manager.adn.huawei.core.HWFeedRenderError
import com.daltato.ad_manager.adn.huawei.core.HWFeedRenderListener
import com.daltato.ad_manager.adn.huawei.core.HWNativeAdData
import com.daltato.ad_tobid_adn.YPNativeExpressAdData

class HWExpressAdData(
    private val context: Context,
    private val hwNativeAdData: HWNativeAdData,
    private val hwCustomNative: HWCustomNative
) : YPNativeExpressAdData() {

    private var adView: View? = null

    /**
     * Null until render has produced a view.
     */
    override fun getExpressAdView(): View? {
        return adView
    }

    override fun render() {
        adView = hwNativeAdData.render(context, object : HWFeedRenderListener {
            override fun onAdClick() {
                wmNativeAdInteractionListener?.onADClicked(hwCustomNative.adInFo)
                hwCustomNative.callNativeAdClick(this@HWExpressAdData)
            }

            override fun onAdClose() {
                // A close is passed to the dislike callback as choice 0, with the final flag set
                // to true.
                dislikeInteractionCallback?.onSelected(0, "关闭", true)
            }

            override fun onRenderError(renderError: HWFeedRenderError?) {
                // The listener gets ERROR_AD_NOT_READY, while the owning adapter gets an
                // ERROR_AD_ADAPTER_PLAY code plus Huawei's message.
                wmNativeAdInteractionListener?.onADError(hwCustomNative.adInFo, WindMillError.ERROR_AD_NOT_READY)
                hwCustomNative.callNativeAdShowError(
                    this@HWExpressAdData,
                    WMAdapterError(
                        WindMillError.ERROR_AD_ADAPTER_PLAY.errorCode,
                        "华为渲染失败 ${renderError?.message}"
                    )
                )
            }


        })
        // Render success is announced only when a view came back; a null result sends no render
        // event here.
        if (adView != null) {
            wmNativeAdInteractionListener?.onADRenderSuccess(hwCustomNative.adInFo, adView, -1f, -2f)
        }
    }

    override fun destroy() {
        hwNativeAdData.destroy()
    }
}
