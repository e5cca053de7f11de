package com.daltato.ad_render.interaction.natives

import android.content.Context
import android.view.View
import com.daltato.ad_model.ServerNativeAdData
import com.daltato.ad_model.YPNativeAdData
import com.daltato.ad_render.interaction.AbsAdViewInteraction

/**
 * 普通点击：点击 clickView 即点击广告，不加额外视图
 */
internal class NativeClickAdViewInteraction<AdData>(
    context: Context?, adData: AdData,
    triggerClickView: View?, clickView: View?, nativeView: View?
) : AbsAdViewInteraction<AdData>(context, adData, triggerClickView, clickView, nativeView)
        where AdData : YPNativeAdData, AdData : ServerNativeAdData {

    override fun getInteractionView(): View? {
        adViewInteractionHelper.enableClick(triggerClickView, clickView)
        return null
    }
}
