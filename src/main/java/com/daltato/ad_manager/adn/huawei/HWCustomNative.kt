/*
 * Adapts Huawei native ads to the WindMill native adapter. loadAd builds a NativeAdLoader whose
 * loaded listener wraps each ad in HWNativeAdData and adds an express or self-render item to the
 * shared list. The same listener records the bid info and reports price and success, while the
 * AdListener reports failures and the first impression. getNativeAdDataList exposes that same
 * list, and notifyBiddingResult reports the auction outcome from the stored bid info.
 */
package com.daltato.ad_manager.adn.huawei

import android.content.Context
import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.nativead.NativeAdConfiguration
import com.huawei.hms.ads.nativead.NativeAdLoader
import com.windmill.sdk.base.WMAdapterError
import com.windmill.sdk.custom.WMCustomNativeAdapter
import com.windmill.sdk.models.BidPrice
import com.windmill.sdk.natives.WMNativeAdData
import com.daltato.ad_common.AdLogger
import com.daltato.ad_manager.adn.huawei.core.HWNativeAdData
import com.daltato.ad_tobid_adn.YPNativeAdData
import org.json.JSONObject

class HWCustomNative : WMCustomNativeAdapter() {

    companion object {
        private const val TAG = "HWCustomNative"
    }

    // HUAWEI Ads 信息流广告数据
    private var hwNativeAdData: HWNativeAdData? = null

    // 表示当前信息流广告是否准备就绪。
    private var isReady = false

    // 存储广告数据的 List 对象
    private val hwNativeAdDataList = mutableListOf<WMNativeAdData>()

    // 表示 HWBidding 实例，主要用于设置和通知竞价结果。
    private val hWBidding = HWBiddingImpl()

    /**
     * 返回广告是否准备就绪
     */
    override fun isReady(): Boolean {
        return isReady
    }

    /**
     * 销毁广告
     */
    override fun destroyAd() {
        isReady = false
    }

    /**
     * 返回广告物料列表，供外部使用
     */
    override fun getNativeAdDataList(): MutableList<WMNativeAdData> {
        return hwNativeAdDataList
    }

    override fun loadAd(
        context: Context?,
        localExtra: MutableMap<String, Any>?,
        serverExtra: MutableMap<String, Any>?
    ) {
        // localExtra is stored even when the load then stops for a null context, which ends
        // without any callback.
        this.localExtra = localExtra

        if (context == null) {
            return
        }
        AdLogger.log(TAG, "load NativeAd")

        // 从市场侧获取广告位id
        val pspId: String? = serverExtra?.get("placementId") as String?

        val adLoader = NativeAdLoader.Builder(context.applicationContext, pspId)
        // isNativeAd is true only when custom_info is a JSON string whose isNativeAd field is
        // true; a missing or non-String value gives false.
        val customParams = serverExtra?.get("custom_info")
        val isNativeAd =
            (customParams as? String)?.let { JSONObject(it).optBoolean("isNativeAd") } ?: false

        // 信息流广告加载监听器，用于接收广告加载成功事件回调
        adLoader.setNativeAdLoadedListener { unifiedNativeAd ->
            AdLogger.log(TAG, "华为广告加载成功")
            val nativeAdData = HWNativeAdData(unifiedNativeAd)

            // False wraps the data as HWExpressAdData built with the context, true as
            // HWRenderAdData, and both receive this adapter.
            if (!isNativeAd) {
                hwNativeAdDataList.add(HWExpressAdData(context, nativeAdData, this))
            } else {
                hwNativeAdDataList.add(HWRenderAdData(nativeAdData, this))
            }

            // For example, a price of 2.0 gives ecpm 200.0, reported as "200.0"; missing bidding
            // info reports "0.0".
            val price = nativeAdData.biddingInfo?.price ?: 0F
            val ecpm = price * 100 // 最终计算出价需为：华为返回的价钱 * 100，单位：分

            // 设置竞价对象
            hWBidding.setBiddingInfo(nativeAdData.biddingInfo)

            // 返回广告 ECPM 信息，仅在竞价广告中需要，单位：分
            callLoadBiddingSuccess(BidPrice(ecpm.toString()))
            // 返回广告信息数据
            callLoadSuccess(nativeAdDataList)
            // nativeAdDataList above resolves to getNativeAdDataList, so the whole list, items
            // from earlier loads included, is passed; isReady turns true only after both
            // callbacks.
            isReady = true
        }.setAdListener(object : AdListener() {
            // The flag lives in this listener, so each loadAd reports at most one impression even
            // if Huawei fires onAdImpression repeatedly.
            var isAdImpression = false
            override fun onAdFailed(errorCode: Int) {
                // 信息流广告加载失败
                AdLogger.log(TAG, "华为广告加载失败 errCode=$errorCode")
                // A failure leaves isReady and the list unchanged.
                callLoadFail(WMAdapterError(errorCode, "华为广告加载失败"))
            }

            override fun onAdImpression() {
                super.onAdImpression()

                if (!isAdImpression) {
                    AdLogger.log(TAG, "华为广告显示成功 onAdImpression")
                    // Every list item that is a YPNativeAdData gets the exposure call; the show
                    // callback then gets the first item, or null for an empty list.
                    hwNativeAdDataList.filterIsInstance<YPNativeAdData>().forEach {
                        it.callADExposed(adInFo)
                    }
                    callNativeAdShow(hwNativeAdDataList.firstOrNull())
                    isAdImpression = true
                }
            }

            // This callback only logs; the show callback comes from onAdImpression.
            override fun onAdOpened() {
                super.onAdOpened()
                // 信息流广告显示
                AdLogger.log(TAG, "华为广告显示成功 onAdImpression")
            }
        })

        // The options also ask Huawei for multiple images per ad.
        val options = NativeAdConfiguration.Builder()
            .setRequestCustomDislikeThisAd(true)
            .setChoicesPosition(4)
            .setRequestMultiImages(true)
            .build()

        // 配置可选的广告类型功能，此场景用于配置广告内是否支持关闭原因上报功能
        adLoader.setNativeAdOptions(options)
        // 加载广告
        adLoader.build().loadAd(AdParam.Builder().build())
    }

    /**
     * 竞价结果回调
     * @param isSuccess 是否竞价胜利
     * @param ecpm 广告最终价格，单位：分
     * @param biddingInfo 竞价信息
     */
    override fun notifyBiddingResult(
        isSuccess: Boolean,
        ecpm: String?,
        biddingInfo: Map<String, Any>?
    ) {
        // The base class is told first, then the Huawei report is sent, which uses the stored bid
        // info and not the ecpm.
        super.notifyBiddingResult(isSuccess, ecpm, biddingInfo)

        // 市场侧竞胜结果回调
        hWBidding.notifyBiddingResult(isSuccess, ecpm, biddingInfo)
    }

}
