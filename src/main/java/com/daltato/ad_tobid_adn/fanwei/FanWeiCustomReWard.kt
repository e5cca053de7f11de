package com.daltato.ad_tobid_adn.fanwei

import android.app.Activity
import android.content.Context
import com.daltato.ad_common.AdLogger
import com.ptg.adsdk.lib.interf.PtgRewardVideoAd
import com.ptg.adsdk.lib.provider.PtgAdNative
import com.windmill.sdk.custom.WMCustomRewardAdapter
import java.util.HashMap

/**
 * 泛微激励视频：ToBid 自定义渠道适配器
 */
class FanWeiCustomReWard : WMCustomRewardAdapter() {

    var rewardVideoAd: PtgRewardVideoAd? = null

    override fun isReady(): Boolean = rewardVideoAd != null

    override fun loadAd(context: Context?, localExtra: MutableMap<String, Any>?, serverExtra: MutableMap<String, Any>?) {
        val placementId = serverExtra?.get("placementId") as String?
        if (context == null) {
            AdLogger.loge("FanWeiReWard context不能为空")
            return
        }
        rewardVideoAd = null
        PtgAdNative(context).loadRewardVideoAd(placementId, FanWeiCustomRewardVideoAdListener(this))
    }

    override fun showAd(activity: Activity?, localExtra: HashMap<String, String>?, serverExtra: MutableMap<String, Any>?) {
        rewardVideoAd?.showRewardVideoAd(activity)
    }

    override fun destroyAd() {
        rewardVideoAd = null
    }
}
