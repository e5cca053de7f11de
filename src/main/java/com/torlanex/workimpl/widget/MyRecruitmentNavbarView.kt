/*
 * A horizontal navbar that inflates its layout into itself and wires a VIP button, a help icon and
 * a publish-recruitment button. Tapping the VIP button opens the charge page. When that page
 * returns a result, the view fetches the VIP status again through a subscription, which is
 * disposed on detach or before the next fetch. Publishing sends logged-out users to login;
 * otherwise it runs a forced auth check before navigating. The VIP button text comes from a passed
 * flag or from the cached user extra.
 */
package com.torlanex.workimpl.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bytedance.applog.tracker.Tracker
import com.torlanex.workimpl.util.WorkerForceAuthCheckUtil
import com.jz.basic.tools.DisplayUtils
import com.jz.basic.tools.DrawableTools
import com.jz.basic.tools.view.ViewUtils
import com.jz.common.compat.service.LoginNavigationService
import com.jz.common.mamanger.UserManager
import com.jz.common.utils.CommonH5NavigationUtil
import com.jz.common.utils.WebLauncher
import com.jz.scaffold.extension.logE
import com.jz.scaffold.extension.setLeftDrawable
import com.jz.scaffold.keel.service.ServiceHelper
import com.jz.worki.aroute.WorkARouteNavigationUtil
import com.jz.worki.iservice.IUserInfoRepositoryService
import com.jz.workimpl.R
import com.jz.workimpl.databinding.WorkViewMyRecruitmentNavbarBinding
import io.reactivex.disposables.Disposable

class MyRecruitmentNavbarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var mDisposable: Disposable? = null
    /**
     * Assigned once in initView during init; viewBinding and every public method depend on that.
     */
    private lateinit var mViewBinding: WorkViewMyRecruitmentNavbarBinding

    val viewBinding: WorkViewMyRecruitmentNavbarBinding
        get() = mViewBinding

    init {
        orientation = HORIZONTAL
        initView()
    }

    /**
     * Disposing here stops a pending VIP refresh from writing to a view that has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mDisposable?.dispose()
        mDisposable = null
    }

    private fun initView() {
        // Passing this as the root attaches the inflated views to this LinearLayout, and bind then
        // runs on that root.
        val layout = View.inflate(context, R.layout.work_view_my_recruitment_navbar, this)
        mViewBinding = WorkViewMyRecruitmentNavbarBinding.bind(layout)

        ViewUtils.expendTouchArea(mViewBinding.ivHelp, 40)

        mViewBinding.btOpenVip.setOnClickListener {
            Tracker.onClick(it)
            CommonH5NavigationUtil.jumpToChargeBeanAndVip(activityResultCallback = ActivityResultCallback<ActivityResult> {
                refreshVipStatus()
            })
        }

        mViewBinding.ivHelp.setOnClickListener {
            Tracker.onClick(it)
            WebLauncher.launchPublishRecruitmentHelpCenter(context)
        }

        mViewBinding.btPublishRecruitmentTop.setOnClickListener {
            Tracker.onClick(it)
            jumpPublishPage()
        }

        // No flag is passed, so the initial text comes from the cached user data.
        setOpenVipViewText()
    }


    private fun jumpPublishPage() {
        if (!UserManager.isLogin()) {
            val loginNavigationService =
                ServiceHelper.getServiceProvider(LoginNavigationService::class.java)
            loginNavigationService?.startLoginActivity()
        } else {
            // Navigation happens only when the callback reports success; a failed check does
            // nothing here.
            WorkerForceAuthCheckUtil.checkForceAuth(context){ isAuthSuccess ->
                if (isAuthSuccess) {
                    //跳发布招聘
                    "===发布测试=======发布列表页面顶部====".logE()
                    WorkARouteNavigationUtil.navigationJostJobActivity("/user/recruit/info", 5)
                }
            }
        }
    }

    private fun refreshVipStatus() {
        // Cancels any earlier refresh, so only the latest result updates the button.
        mDisposable?.dispose()

        // If the service is missing, the safe calls leave mDisposable null and the text stays
        // unchanged.
        mDisposable = ServiceHelper.getServiceProvider(IUserInfoRepositoryService::class.java)
            ?.refreshVipStatus()
            ?.subscribe {
                if (this::mViewBinding.isInitialized) {
                    setOpenVipViewText(it)
                }
            }
    }

    fun showBackIcon(show: Boolean) {
        // The if-expression sets the drawable as a side effect and returns the padding: 16dp in
        // pixels when shown, 0 when hidden.
        mViewBinding.tvReturn.compoundDrawablePadding = if (show) {
            mViewBinding.tvReturn.setLeftDrawable(
                DrawableTools.getVectorDrawable(
                    context,
                    R.drawable.scaffold_vector_navbar_back_dark2
                )
            )
            DisplayUtils.dp2px(context, 16)
        } else {
            mViewBinding.tvReturn.setLeftDrawable(null)
            0
        }
    }

    fun showPublishRecruitmentView() {
        mViewBinding.btPublishRecruitmentTop.visibility = View.VISIBLE
    }

    fun setOpenVipViewText(isVip: Boolean? = null) {
        // An explicit flag wins; otherwise the cached extra is used, and missing data counts as
        // not VIP. For example, passing false shows the upgrade text even for a VIP user.
        val vip = isVip ?: (UserManager.getUserInfoExtra()?.isVip ?: false)
        mViewBinding.btOpenVip.text = if (vip) "延长VIP" else "升级VIP"
    }
}
