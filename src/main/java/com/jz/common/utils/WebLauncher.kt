package com.jz.common.utils

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the app's H5 pages. */
object WebLauncher {
    private const val WEB = "/common/web"

    /** The refresh-card purchase page, opened from the page [fromPath]. */
    @JvmStatic
    fun launchRefreshCardPurchasePage(context: Context, fromPath: String, extras: Bundle?) {
        ARouter.getInstance().build(WEB).with(extras).withString("page", "refresh_card_purchase")
            .withString("fromPath", fromPath).navigation(context)
    }

    @JvmStatic
    fun launchPublishRecruitmentHelpCenter(context: Context) {
        ARouter.getInstance().build(WEB).withString("page", "publish_recruitment_help").navigation(context)
    }
}
