package com.jz.common.utils

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.alibaba.android.arouter.launcher.ARouter

/** Opens shared H5 pages. */
object CommonH5NavigationUtil {
    /** The bean-charge and VIP page; [activityResultCallback] is for the page to call when it closes. */
    @JvmStatic
    fun jumpToChargeBeanAndVip(activityResultCallback: ActivityResultCallback<ActivityResult>? = null) {
        ARouter.getInstance().build("/common/web").withString("page", "charge_bean_vip").navigation()
    }
}
