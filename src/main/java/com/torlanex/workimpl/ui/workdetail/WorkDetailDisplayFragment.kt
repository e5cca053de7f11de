package com.torlanex.workimpl.ui.workdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.ad.AdUtils
import com.jz.ad.natives.DetailSingleNativeController
import com.jz.workimpl.R
import com.torlanex.workimpl.bean.workdetail.WorkDetailRepo

/**
 * Shows a job: title, pay, place, state, text, the other kits and the middle native ad. Once a job is shown it
 * sets up the page under it: the owner's bar and who contacted them for the owner, recommended jobs for others.
 */
class WorkDetailDisplayFragment : Fragment() {
    private var nativeAdController: DetailSingleNativeController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.work_fragment_work_detail_display, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        nativeAdController = DetailSingleNativeController(
            "jgjxiangqingzxinxiliu",
            requireActivity(),
            view.findViewById<FrameLayout>(R.id.fl_midden_ad),
            null
        )
        if (AdUtils.getAdPlatforms("index_recruit_info_native_ad").isNotEmpty()) {
            nativeAdController?.loadAd()
        }
        view.findViewById<WorkDetailOtherKitView>(R.id.rv_other_kits).setOnItemClickListener { kit ->
            kit.route?.let { ARouter.getInstance().build(it).navigation(requireContext()) }
        }
    }

    fun bind(repo: WorkDetailRepo) {
        val root = view ?: return
        val project = repo.project ?: return
        root.findViewById<TextView>(R.id.tv_work_title).text = project.title
        root.findViewById<TextView>(R.id.tv_work_salary).text = project.salary
        root.findViewById<TextView>(R.id.tv_work_city).text = project.city?.name
        root.findViewById<TextView>(R.id.tv_work_detail).text = project.detail
        root.findViewById<TextView>(R.id.tv_work_status).text = when {
            project.status == 7 -> "草稿"
            project.status in listOf(2, 4) -> "已关闭"
            project.is_expired == 1 -> "已过期"
            project.is_full_tag != 1 -> "已招满"
            project.is_online != 1 -> "已停止招聘"
            else -> "招工中"
        }
        root.findViewById<WorkDetailOtherKitView>(R.id.rv_other_kits).apply {
            addData(repo.job_tricks)
            visibility = if (repo.job_tricks.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        val page = activity as? WorkDetailActivity ?: return
        if (repo.is_self == 1) {
            page.showReviewTips(project.status == 3)
            if (project.pub_type == "0") page.mineWorkBtnInit() else page.enterpriseMineWorkBtnInit()
            page.loadUserWhoContactRecruitment()
        } else {
            page.showReviewTips(false)
            page.mViewBinding.llBottomMine.visibility = View.GONE
            page.mViewBinding.tvRefresh.visibility = View.GONE
            page.mViewBinding.tvDetailSelfWorker.visibility = View.GONE
            page.loadWorkRecommend()
        }
    }

    /** Reads the job again. */
    fun refreshData() {
        (activity as? BaseWorkDetailActivity)?.refreshDetail()
    }

    fun getNativeAdController(): DetailSingleNativeController? = nativeAdController

    fun isAdLoadSuccess(): Boolean = nativeAdController?.isAdLoadSuccess() == true

    fun showAd() {
        nativeAdController?.showAd()
    }
}
