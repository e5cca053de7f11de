/*
 * Download button style that both download ad views apply before register. The normal state uses
 * white text on the rounded-corner drawable, and the processing state switches the text to black.
 */
package com.daltato.ad_manager.adn.huawei.core.view

import android.content.Context
import androidx.core.content.ContextCompat
import com.huawei.hms.ads.AppDownloadButtonStyle
import com.daltato.ad_manager.adn.huawei.R

class MyAppDownloadStyle constructor(context: Context) :
    AppDownloadButtonStyle(context) {
    /**
     * Runs on construction, and each render call creates a new instance.
     */
    init {
        normalStyle.setTextColor(ContextCompat.getColor(context, R.color.white))
        normalStyle.setBackground(ContextCompat.getDrawable(context, R.drawable.ad_native_button_rounded_corners_shape))
        processingStyle.setTextColor(ContextCompat.getColor(context, R.color.black))
    }
}
