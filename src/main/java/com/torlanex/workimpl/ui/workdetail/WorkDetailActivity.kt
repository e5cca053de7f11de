/*
 * Shows a job's recruitment detail page and drives the owner's actions on it, building on state
 * held by BaseWorkDetailActivity such as mWorkProject, mWorkDetailRepo, mPid, mViewModel and
 * mViewBinding. The single RecyclerView rvListView is switched between a contacted-worker list and
 * a recommended-job list by swapping its adapter and item decoration. Observers registered in
 * initObserve react to the view model's LiveData and flows: they fill the lists, route edit info
 * by mEditorWorkType, and handle delete, full-tag and refresh results. Owner actions reach
 * mineWorkClick through the bottom buttons, whose set is computed by mineWorkBtnInit or
 * enterpriseMineWorkBtnInit and laid out by sortOperationBottomBtn. A bottom native ad is attached
 * as the recommend list footer whenever recommendations arrive, and metrics for the middle ad are
 * reported from onDestroy.
 */
package com.torlanex.workimpl.ui.workdetail

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.workimpl.adapter.UserWhoContactRecruitmentAdapter
import com.torlanex.workimpl.bean.bean.RecruitmentDetailTitleBean
import com.torlanex.workimpl.bean.workdetail.WorkType
import com.torlanex.workimpl.bean.worklist.WorkListEntity
import com.torlanex.workimpl.repo.WorkRepository
import com.torlanex.workimpl.ui.activity.PostJobDelegate
import com.torlanex.workimpl.ui.publishrecruit.manager.WaitPublishHelper
import com.torlanex.workimpl.util.WorkUtil
import com.torlanex.workimpl.util.recruit.WorkModifyRecruitUtil
import com.torlanex.workimpl.util.recruit.WorkPublishRecruitUtil
import com.torlanex.workimpl.util.workerlist.WorkerTipsBannerUtil
import com.torlanex.workimpl.viewmodel.PostJobViewmodel
import com.torlanex.workimpl.widget.decoration.RecruitmentDetailContactedWorkerItemDecoration
import com.jz.ad.AdUtils
import com.jz.ad.natives.AdCloseListener
import com.jz.ad.natives.DetailSingleNativeController
import com.jz.ad.pointer.AdExternalPointBuilder
import com.jz.ad.pointer.AdPointUtils
import com.jz.basic.datastore.DataStoreProxy
import com.jz.basic.log.LogProxy
import com.jz.basic.tools.DisplayUtils
import com.jz.common.bean.EnterpriseEquityBean
import com.jz.common.contact.ContactHelper
import com.jz.common.contact.bean.ContactCategoryEnum
import com.jz.common.contact.bean.ContactConfigParamsBean
import com.jz.common.contact.bean.ContactTypeEnum
import com.jz.common.contact.interf.IContactHelper
import com.jz.common.meerkat.MeerkatElder
import com.jz.common.utils.WebLauncher
import com.jz.scaffold.extension.logE
import com.jz.scaffold.extension.setTextColorRes
import com.jz.scaffold.extension.showShortToast
import com.jz.scaffold.extension.subscribeIoObserveMain
import com.jz.scaffold.popup.dialog.SimpleActionDialog
import com.jz.scaffold.popup.dialog.TextContentDoubleUnfilledBtWctDialog
import com.jz.scaffold.tintPrimaryColor
import com.jz.scaffold.tintWeakColor
import com.jz.worki.aroute.WorkARouteNavigationUtil
import com.jz.workimpl.R
import com.jz.workimpl.databinding.WorkDetailListTitleLayoutBinding
import com.daltato.ad_service.getAdService
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WorkDetailActivity : BaseWorkDetailActivity() {
    /**
     * Fed only by the userWhoContactedRecruitmentLive observer, which prepends a title row to
     * non-empty results.
     */
    private val _contactedWorkerAdapter = UserWhoContactRecruitmentAdapter()
    /**
     * Added by loadUserWhoContactRecruitment and removed by loadWorkRecommend, so its spacing
     * applies only while the contacted-worker list is shown.
     */
    private val _workerItemDecoration = RecruitmentDetailContactedWorkerItemDecoration()
    /**
     * Built on first use with no synchronization, so it must only be touched from the main thread,
     * as contactWorker is.
     */
    private val _contactHelper: IContactHelper by lazy(LazyThreadSafetyMode.NONE) { ContactHelper.with(this) }
    private var mCallRefresh: Boolean = false
    /**
     * Reset to 1 before the single recommend request made when the recommend adapter is first
     * created.
     */
    private var mDataPage: Int = 1
    /**
     * Inflated once and set as the recommend adapter's header each time a non-empty recommend list
     * arrives.
     */
    private val mListHead: WorkDetailListTitleLayoutBinding by lazy { WorkDetailListTitleLayoutBinding.inflate(layoutInflater) }

    /**
     * Null until initBottomNativeAd runs in onCreate; addBottomNativeAd skips its footer steps
     * while it is null.
     */
    private var nativeAdContainerView: FrameLayout? = null

    /**
     * Replaced by a new controller on every recommend emission; exposureBottomNativeAd reads
     * whichever controller is current.
     */
    var nativeAdController: DetailSingleNativeController? = null

    private var waitPublishHelper: WaitPublishHelper? = null

    /**
     * Activity-scoped view model whose factory receives mPid; the lazy block runs at first access,
     * which is the tipFlow collection in onCreate after super.onCreate, so mPid is read at that
     * moment.
     */
    private val _postJobViewModel: PostJobViewmodel by lazy {
        ViewModelProvider(
            this,
            PostJobViewmodel.Factory(application, null, mPid)
        )[PostJobViewmodel::class.java]
    }
    /**
     * Runs postJob against the same view model; used by the publish branch and by the re-publish
     * branches of mineWorkClick.
     */
    internal val _postJobDelegate: PostJobDelegate<AppCompatActivity> by lazy {
        PostJobDelegate(this, _postJobViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates the footer container before the recommend list can be filled, so
        // addBottomNativeAd has a view to attach.
        initBottomNativeAd()

        // The recommend decoration is added once here and never removed, unlike
        // _workerItemDecoration, so it also stays in place while the contacted-worker adapter is
        // shown.
        mViewBinding.rvListView.addItemDecoration(WorkDetailRecommendJobDecoration())
        // Collects for as long as lifecycleScope lives; each tip is shown as a short toast with
        // its msg.
        lifecycleScope.launch {
            _postJobViewModel.tipFlow.collect { tips ->
                showShortToast(tips.msg, 0)
            }
        }
    }

    /**
     * The container is built once and reused. addBottomNativeAd attaches it as the recommend list
     * footer, hands it to the ad controller and removes it when the ad is closed.
     */
    private fun initBottomNativeAd() {
        nativeAdContainerView = FrameLayout(this).apply {
            setBackgroundResource(R.drawable.scaffold_bg_fill_ffffff_r8dp)
        }
    }

    /**
     * Swaps the list to contacted workers and requests them by mPid; the result arrives later
     * through userWhoContactedRecruitmentLive.
     */
    fun loadUserWhoContactRecruitment() {
        mViewBinding.rvListView.adapter = _contactedWorkerAdapter
        mViewBinding.rvListView.addItemDecoration(_workerItemDecoration)
        mViewModel.queryUserWhoContactedRecruitment(mPid)
    }

    /**
     * Only the first call creates the adapter and requests recommendations; later calls just
     * reattach the existing adapter, so switching back does not reload data.
     */
    fun loadWorkRecommend() {
        mViewBinding.rvListView.removeItemDecoration(_workerItemDecoration)
        if (null == mJobAdapter) {
            var oldData: List<WorkListEntity>? = null
            mJobAdapter = WorkDetailListAdapter(
                this,
                mWorkProject?.pub_type != "0"
            ).apply {
                setOnItemClickListener(mViewBinding.rvListView)
            }
            mViewBinding.rvListView.adapter = mJobAdapter
            // Empty string when there is no city; otherwise city_no, falling back to province_no
            // when city_no is null or empty, e.g. city_no "" with province_no "11" gives "11".
            // province_no itself may be null.
            val cityNo = if (null == mWorkProject?.city) "" else if (mWorkProject?.city?.city_no.isNullOrEmpty()) mWorkProject?.city?.province_no
            else mWorkProject?.city?.city_no
            // Work type ids are joined with commas, e.g. ids 3 and 7 give "3,7"; a null or empty
            // work_types list falls back to mProWorkType.
            val workTypes: String = if (null != mWorkProject?.work_types) {
                val types = mWorkProject?.work_types
                if (null != types && types.size > 0) {
                    WorkUtil.joinToString(types, ",", WorkType::id)
                } else {
                    mProWorkType
                }
            } else {
                mProWorkType
            }
            mDataPage = 1
            // Passes the adapter's current data to the view model along with the request.
            oldData = mJobAdapter?.data
            mViewModel.getRecommendFindWork(
                cityNo,
                workTypes,
                mPid,
                mDataPage,
                oldData,
                if (2 == mFromPageType) 9 else 2
            )
        } else {
            mViewBinding.rvListView.adapter = mJobAdapter
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden tip takes no space in the layout.
     */
    fun showReviewTips(show: Boolean) {
        mViewBinding.tvReviewTips.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun contactWorker(
        uid: Long,
        workTypeIds: List<Long>,
        contactTypeEnum: ContactTypeEnum
    ) {
        // Parameters are fixed to contacted = true, source 1 and scene 1; only the target uid and
        // work type ids vary per call.
        val contactConfigParamsBean = ContactConfigParamsBean()
        contactConfigParamsBean.uid = uid
        contactConfigParamsBean.contacted = true
        contactConfigParamsBean.source = 1
        contactConfigParamsBean.scene = 1
        contactConfigParamsBean.workTypeIds = workTypeIds

        // contactParams must come before process, because process acts on the parameters set here
        // on the same helper instance.
        _contactHelper
            .contactParams(
                ContactCategoryEnum.RESUME,
                contactTypeEnum,
                contactConfigParamsBean
            )
        _contactHelper.process()
    }

    private var disposable: Disposable? = null
    override fun onDestroy() {
        // Ad timings are measured against the current time, so the report is sent before the base
        // class's destroy work runs.
        finishAdPoint()
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * Reports the middle ad's load and show metrics for displayFragment's controller; every
     * duration is in seconds with two decimals, e.g. a load start at 1000 ms and now at 3500 ms
     * give "2.50". With no controller the report still goes out, with load and show flags of 0.
     */
    fun finishAdPoint() {
        val adView = displayFragment.getNativeAdController()
        val nowLong = System.currentTimeMillis()
        val loadStartTimeLong = adView?.getLoadStartTime()
        val loadSuccessTimeLong = adView?.getLoadSuccessTime()
        val adExposureTime =
            if (loadStartTimeLong != null) "%.2f".format((nowLong - loadStartTimeLong) / 1000f) else null
        // Show time runs from show start to now; it is null when there is no controller or the ad
        // never started showing.
        val clickTime = if (adView == null || adView.getShowStartTime() == null) {
            null
        } else {
            "%.2f".format(((nowLong - (adView.getShowStartTime() ?: 0)) / 1000f))
        }
        val adError = adView?.getAdError()
        // An error recorded by the controller wins, with code -1 and a fixed message filling in
        // missing fields; with no error but no successful load (including no controller) the code
        // is -100; after a successful load without error both stay null.
        val errorCode: Int?
        val errorMsg: String?
        if (adError != null) {
            errorCode = adError.code ?: -1
            errorMsg = adError.msg ?: "未知错误"
        } else if (adView?.isAdLoadSuccess() != true) {
            errorCode = -100
            errorMsg = "填充超时"
        } else {
            errorCode = null
            errorMsg = null
        }
        // Load-to-response time runs from load start to load success and is null when either is
        // missing; the builder also drops it when there is no success info.
        val loadToRespDuration = if (loadSuccessTimeLong != null && loadStartTimeLong != null) {
            "%.2f".format((loadSuccessTimeLong - loadStartTimeLong) / 1000f)
        } else {
            null
        }
        val loadSuccessAdInfo = adView?.getLoadSuccessAdInfo()
        val eventParams = AdExternalPointBuilder()
            .setAdType(1)
            .setAdPosition("jgjxiangqingzxinxiliu")
            .setIsLoad(if (adView?.isAdLoadSuccess() == true) 1 else 0)
            .setLoadErrorCode(errorCode)
            .setLoadErrorMsg(errorMsg)
            .setExposureTime(adExposureTime)
            .setIsShow(if (adView?.isSuccessShow() == true) 1 else 0)
            .setShowTime(clickTime)
            .setIsNow(if (adView?.isNow() == true) 1 else 0)
            .setEcpm(loadSuccessAdInfo?.ecpm?.toFloatOrNull())
            .setAdPlatform(if (loadSuccessAdInfo != null) 1 else null)
            .setAdNetworkId(loadSuccessAdInfo?.networkId)
            .setAdCodeId(loadSuccessAdInfo?.codeId)
            .setNetworkPlacementId(loadSuccessAdInfo?.ritId)
            .setLoadToRespTime(loadToRespDuration.takeIf { loadSuccessAdInfo != null })
            .build()
        AdPointUtils.handleFinishAdPoint(eventParams)
        // Clears the stored error after reporting, so a later report from the same controller does
        // not repeat it.
        adView?.setAdError(null)
    }

    override fun exposureList() {
        // Only switches the job adapter into marking mode; with no adapter yet this does nothing.
        mJobAdapter?.setEnableMark()
    }

    override fun exposureNativeAd(isExposure: Boolean) {
        /**
         * 1. 只曝光一次
         * 2. 所有岗位或推荐岗位曝光 isExposure才是true
         * 3. 广告只在广告接口返回数据后曝光 否则即使调用了showAd 但因为没数据就展示不出来 会丢一次曝光的机会
         */
        if (!isMiddenAdShown() && isExposure && displayFragment.isAdLoadSuccess()) {
            Log.d("DetailNativeAd", "exposureNativeAd----")
            setMiddenAdShown(true)
            displayFragment.showAd()
        }
    }

    override fun exposureBottomNativeAd(isExposure: Boolean) {
        /**
         * 1. 只曝光一次
         * 2. 所有岗位或推荐岗位曝光 isExposure才是true
         * 3. 广告只在广告接口返回数据后曝光 否则即使调用了showAd 但因为没数据就展示不出来 会丢一次曝光的机会
         */
        if (!isBottomAdShown() && isExposure) {
            //底部原生部分
            if (nativeAdController?.isAdLoadSuccess() == true) {
                Log.d("DetailNativeAd", "exposureBottomNativeAd----")
                setBottomAdShown(true)
                // A theory point for the bottom ad position is recorded just before showAd, and
                // only when the ad actually has loaded data.
                AdPointUtils.handleTheoryAdPoint("jgjxiangqingdxinxiliu")
                nativeAdController?.showAd()
            }
        }
    }

    override fun initObserve() {
        // Base observers are registered first, then the ones specific to this page.
        super.initObserve()
        // Non-empty lists set the header and append the data; addBottomNativeAd runs on every
        // emission, empty or not, each time adding the footer and creating a new controller.
        mViewModel.mFitJobLiveData.observe(this) {
            Log.d("DetailNativeAd", "initObserve: ====")
            if (!(it.isNullOrEmpty())) {
                mJobAdapter?.setHeaderView(mListHead.root)
                mJobAdapter?.addNewDataList(it)
            }
            addBottomNativeAd()
        }

        mViewModel.userWhoContactedRecruitmentLive.observe(this) {
            _contactedWorkerAdapter.submitList(
                if (it.isNullOrEmpty()) {
                    emptyList()
                } else {
                    listOf(RecruitmentDetailTitleBean("谁联系过我")) + it
                }
            )
        }

        // Acts on the mEditorWorkType set by mineWorkClick just before getEditInfo: 4 opens a copy
        // of the snapshot with id cleared as a new job, 3 renews, 1 or 2 modifies with the regular
        // modify limit, and any other value does nothing.
        mViewModel.mWorkEditInfoLiveData.observe(this) { detailRepo ->
            val snapshot = detailRepo.toSnapshot()
            logE("===发布测试======招工详情页面点击修改按钮====")

            when {
                mEditorWorkType == 4 -> {
                    // 以快照复制为新岗位
                    WorkModifyRecruitUtil.actionNewJob(snapshot.copy(id = null))
                }
                // 岗位重新上架
                mEditorWorkType == 3 -> {
                    WorkModifyRecruitUtil.actionRenewJob(snapshot)
                }
                // 修改岗位
                (mEditorWorkType == 1 || mEditorWorkType == 2) -> {
                    val regularModifyCount = detailRepo?.numInfo?.modifyTimes?.normalModifyUpper
                    WorkModifyRecruitUtil.actionModifyJob(snapshot, regularModifyCount)
                }
            }
        }

        mViewModel.mDeleteJobLiveData.observe(this) {
            // The delete request's result closes the page; deleting starts from the confirm dialog
            // in mineWorkClick.
            finish()
        }

        mViewModel.mFullTagLiveData.observe(this) {
            // The full-tag or stop result only reloads the detail fragment.
            displayFragment.refreshData()
        }

        // On success with needBuy 0 a toast is chosen by annual_consumed (null counts as 0, and
        // values other than 1 to 3 get the generic text), the pid is marked as refreshed, the
        // fragment reloads and the observer returns without setting the banner flag. A non-zero
        // needBuy opens the purchase page and then sets the flag, and success without data or
        // needBuy only sets the flag.
        mViewModel.mRefreshedJobLiveData.observe(this) { respRoot ->

            val workerFlashResp = respRoot.data
            if (respRoot.success()) {
                if (workerFlashResp != null) {
                    val needBuy = workerFlashResp.needBuy
                    if (needBuy != null) {
                        if (needBuy == 0) {
                            when (workerFlashResp.annual_consumed ?: 0) {
                                1 -> showShortToast("已消耗一次年度套餐刷新职位权益", 0)
                                2 -> showShortToast("已消耗一次刷新职位卡权益", 0)
                                3 -> showShortToast("已消耗一次VIP套餐刷新职位权益", 0)
                                else -> showShortToast("已为您刷新，请及时接通牛人电话", 0)
                            }

                            WorkPublishRecruitUtil.publishRecruitmentMarkForPid(
                                workerFlashResp.pid ?: 0,
                                0,
                                true,
                                "refresh",
                                ""
                            )
                            displayFragment.refreshData()
                            return@observe
                        }
                        WebLauncher.launchRefreshCardPurchasePage(this, "/user/recruit/info", null)
                    }
                }
                WorkerTipsBannerUtil.getInstance().setIsRefreshWork(true)
            } else {
                // Code 1003 opens the purchase page; any other failure marks the pid, or 0 when
                // there is no data, and shows the server message.
                if (respRoot.code == 1003) {
                    // 跳转刷新卡购买页
                    WebLauncher.launchRefreshCardPurchasePage(this, "/user/recruit/info", null)
                } else {
                    WorkPublishRecruitUtil.publishRecruitmentMarkForPid(
                        workerFlashResp?.pid ?: 0,
                        0,
                        true,
                        "refresh",
                        ""
                    )
                    showShortToast(respRoot.msg, -2)
                }
            }
        }

        lifecycleScope.launch {
            // Every emission opens the refresh card purchase page.
            mViewModel.launchPageFlow.collect {
                WebLauncher.launchRefreshCardPurchasePage(this@WorkDetailActivity, "/user/recruit/info", null)
            }
        }
    }

    /**
     * Handles a bottom button; the enum value comes from the clicked button's operationType set in
     * sortOperationBottomBtn.
     */
    override fun mineWorkClick(type: MineWorkOperation) {
        when (type) {
            MineWorkOperation.WORK_DELETE -> {
                // Deletion only starts when the dialog's positive button is pressed; its result
                // arrives through mDeleteJobLiveData, which finishes the page.
                reportFuncButtonClick("删除", 53)
                SimpleActionDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setContent("删除岗位信息后不可恢复，确认删除吗？")
                    .setNegativeButtonText("取消")
                    .setOnNegativeClickListener { popup, _ -> popup.dismiss() }
                    .setPositiveButtonText("确定")
                    .setOnPositiveClickListener { popup, _ ->
                        mViewModel.deleteJobInfo(mPid)
                        popup.dismiss()
                    }.build()
                    .show()
            }

            MineWorkOperation.WORK_FULL -> {
                reportFuncButtonClick("停止招聘 或 已招满", 51)
                // The result arrives through mFullTagLiveData, which reloads the detail fragment.
                mViewModel.setFullTagStatus(mPid)
            }

            MineWorkOperation.WORK_FIT_PERSON -> {
                // The pid is passed as a string under the "pid" key.
                ARouter.getInstance().build("/work_impl/possible_worker").with(Bundle().apply {
                    putString("pid", mPid.toString())
                }).navigation(this)
            }

            MineWorkOperation.WORK_HIGH_PERSON -> {
                // Picks the most specific code: county_no, then city_no, then province_no, then
                // "", e.g. county "" and city "0101" give "0101".
                val cityCode = mWorkProject?.city?.county_no.let {
                    if (it.isNullOrEmpty()) {
                        mWorkProject?.city?.city_no.let { city ->
                            if (city.isNullOrEmpty()) {
                                mWorkProject?.city?.province_no ?: ""
                            } else {
                                mWorkProject?.city?.city_no ?: ""
                            }
                        }
                    } else {
                        mWorkProject?.city?.county_no ?: ""
                    }
                }
                // Joins the ids of tags with type 0, e.g. "5,9"; it is "" when the repo or its
                // tags are missing.
                val workTypes = mWorkDetailRepo?.project?.tags?.filter { it.type == 0 }
                    ?.joinToString(separator = ",") { it.id.toString() }
                    ?: ""
                WorkARouteNavigationUtil.navigationHighQualityWorker(
                    mPid.toString(),
                    (mWorkProject?.pub_type ?: "0") != "0",
                    workTypes, cityCode
                )
            }

            MineWorkOperation.WORK_PUBLISH, MineWorkOperation.WORK_EDITOR -> {
                if (type == MineWorkOperation.WORK_EDITOR) {
                    reportFuncButtonClick("修改", 50)
                } else if (type == MineWorkOperation.WORK_PUBLISH) {
                    reportFuncButtonClick("发布岗位", 54)
                }
                // Status 7 is handled first and always returns: publish posts the snapshot
                // directly, and edit modifies it right away without the edit-info round trip.
                if (null != mWorkProject && mWorkProject?.status == 7) {
                    if (type == MineWorkOperation.WORK_PUBLISH) {
                        val detailRepo = mWorkDetailRepo ?: return
                        val snapshot = detailRepo.toSnapshot() ?: return
                        lifecycleScope.launch {
                            // The start and finish calls wrap the suspending postJob, and the
                            // detail reloads only when postJob returns a non-null result.
                            mViewModel.onSomethingStart()
                            val result = _postJobDelegate.postJob(
                                1,
                                false,
                                snapshot,
                                null
                            )
                            mViewModel.onSomethingFinish()
                            if (result != null) {
                                refreshDetail()
                            }
                        }
                        return
                    }
                    val detailRepo = mWorkDetailRepo ?: return
                    val snapshot = mWorkDetailRepo?.toSnapshot() ?: return
                    // No regular modify limit is passed when the repo's own project status is 7.
                    val regularModifyCount = if (detailRepo.project?.status == 7) {
                        null
                    } else {
                        detailRepo.numInfo?.modifyTimes?.normalModifyUpper
                    }
                    WorkModifyRecruitUtil.actionModifyJob(snapshot, regularModifyCount)
                    return
                }
                // Blocks editing when the job is full-tagged, stick_status is 1, 2 or 3, status is
                // neither 2 nor 4, and it is not expired.
                if (mWorkProject?.is_full_tag == 1 && (listOf(
                        1,
                        2,
                        3
                    ).contains(mWorkProject?.stick_status)) && !(listOf(2, 4).contains(
                        mWorkProject?.status
                    )) && !(1 == mWorkProject?.is_expired)
                ) {
                    showShortToast("为保证效果，置顶中的信息无法修改哦~~", 0)
                    return
                }
                // The next four checks all stop with the same toast: a deactivated work type, a
                // changed competitive flag, or pub_type and enterprise_id that do not match; a
                // null enterprise_id with a non-"0" pub_type passes.
                if (mWorkProject?.containDeactivatedWorkType == true) {
                    showShortToast("原岗位有更新，请发布新岗位", -3)
                    return
                }
                if (mWorkProject?.currentIsCompetitive != null && mWorkProject?.isCompetitive != null) {
                    if (mWorkProject?.currentIsCompetitive != mWorkProject?.isCompetitive) {
                        showShortToast("原岗位有更新，请发布新岗位", -3)
                        return
                    }
                }
                if (mWorkProject?.pub_type == "0" && (mWorkProject?.enterprise_id
                        ?: 0) > 0
                ) {
                    showShortToast("原岗位有更新，请发布新岗位", -3)
                    return
                }
                if (mWorkProject?.pub_type != "0" && mWorkProject?.enterprise_id == 0) {
                    showShortToast("原岗位有更新，请发布新岗位", -3)

                    return
                }
                // 1 for pub_type "0", otherwise 2 (null included); the edit-info observer then
                // routes both to actionModifyJob.
                mEditorWorkType =
                    if (mWorkProject?.pub_type.equals("0")) 1 else 2
                mViewModel.getEditInfo(mPid)
            }

            MineWorkOperation.WORK_STOP -> {
                reportFuncButtonClick("停止招聘 或 已招满", 51)
                // pub_type "1" gets one message and every other value gets the other.
                val message =
                    if (mWorkProject?.pub_type == "1") resources.getString(
                        R.string.work_stop_work_dialog
                    ) else resources.getString(R.string.work_stop_vip_work_dialog)
                val stopWorkDialog =
                    TextContentDoubleUnfilledBtWctDialog.Builder { TextContentDoubleUnfilledBtWctDialog(this) }
                        .setContentText(message)
                        .setBottomStartBtText(tintWeakColor("确定停止", this))
                        .setBottomEndBtText(tintPrimaryColor("继续招工", this))
                        .setTitleText("温馨提示")
                        .setOnDialogViewClickListener { popup, view ->
                            when (view.id) {
                                (popup as? TextContentDoubleUnfilledBtWctDialog)?.doubleUnfilledBtBinding?.btBottomStart?.id -> {
                                    mViewModel.stopEnterpriseWork(mPid)
                                }
                            }
                            popup.dismissPopup()
                        }.setCancelableOnTouchOutside(false).setCancelable(false)
                        .build()

                stopWorkDialog.show()
            }

            MineWorkOperation.WORK_AGAIN -> {

                reportFuncButtonClick("重新发布", 52)
                // The same update checks as editing, but without the pinned-job check.
                if (mWorkProject?.containDeactivatedWorkType == true) {
                    showShortToast("原岗位有更新，请发布新岗位", -3)
                    return
                }
                if (mWorkProject?.currentIsCompetitive != null && mWorkProject?.isCompetitive != null) {
                    if (mWorkProject?.currentIsCompetitive != mWorkProject?.isCompetitive) {
                        showShortToast("原岗位有更新，请发布新岗位", -3)
                        return
                    }
                }
                if (mWorkProject?.pub_type == "0" && (mWorkProject?.enterprise_id
                        ?: 0) > 0
                ) {
                    showShortToast("原岗位有更新，请发布新岗位", -3)
                    return
                }
                if (mWorkProject?.pub_type != "0" && mWorkProject?.enterprise_id == 0) {
                    showShortToast("原岗位有更新，请发布新岗位", -3)
                    return
                }
                // pub_type "1" or "3" renews through edit info, "2" first checks enterprise
                // equity, and every other value, null included, posts directly.
                when (mWorkProject?.pub_type) {
                    "1", "3" -> {
                        mEditorWorkType = 3
                        mViewModel.getEditInfo(mPid)
                    }

                    "2" -> {
                        // With quota left (vip_job_num below vip_conf_job_num) the job is posted
                        // directly; otherwise edit info is loaded as a copy (type 4), and a modal
                        // event is also logged for a VIP who was not yet notified. A failed
                        // response or error does nothing.
                        val dispose =
                            WorkRepository()
                                .enterpriseEquity
                                .subscribeIoObserveMain()
                                .subscribe({ respRoot ->
                                    if (respRoot.success()) {
                                        val bean = respRoot.data as EnterpriseEquityBean
                                        if (bean.vip_job_num < bean.vip_conf_job_num) {
                                            val snapshot =
                                                mWorkDetailRepo?.toSnapshot() ?: return@subscribe
                                            lifecycleScope.launch {
                                                mViewModel.onSomethingStart()
                                                _postJobDelegate.postJob(4, false, snapshot, null)
                                                mViewModel.onSomethingFinish()
                                                refreshDetail()
                                            }
                                        } else {
                                            if (bean.notified == 0 && bean.is_vip) {
                                                //会员且没有提醒过
                                                mEditorWorkType = 4
                                                mViewModel.getEditInfo(mPid)
                                                MeerkatElder.onEvent("show_modal") {
                                                    it["from"] = "recruitment_info"
                                                    it["modal"] = "page_leave"
                                                }
                                            } else {
                                                mEditorWorkType = 4
                                                mViewModel.getEditInfo(mPid)
                                            }
                                        }
                                    }
                                }, { })
                        // The subscription is handed to add.
                        add(dispose)
                    }

                    else -> {
                        val snapshot =
                            mWorkDetailRepo?.toSnapshot() ?: return
                        lifecycleScope.launch {
                            mViewModel.onSomethingStart()
                            _postJobDelegate.postJob(
                                4,
                                false,
                                snapshot,
                                null
                            )
                            mViewModel.onSomethingFinish()
                            // Unlike the status 7 publish, the detail reloads here whatever
                            // postJob returns.
                            refreshDetail()
                        }
                    }
                }
            }

            else -> {
                // ignore
            }
        }
    }

    /**
     * Builds the personal owner's button set from status, is_expired, is_full_tag, stick_status
     * and mass_bomb status; a null mass_bomb counts as not 1 or 2. E.g. status 1, not expired,
     * full tag 1, stick 0 and no mass_bomb give EDITOR and FULL with refresh shown, and no DELETE.
     */
    fun mineWorkBtnInit() {
        mWorkProject?.also { project ->
            mViewBinding.tvDetailSelfWorker.visibility =
                if (project.status !in listOf(1, 3) || project.is_full_tag != 1) View.GONE else View.VISIBLE

            // A set prevents duplicates, and insertion order does not matter because
            // sortOperationBottomBtn sorts by enum ordinal.
            val operation = mutableSetOf<MineWorkOperation>()

            if (project.status in listOf(2, 4) || project.is_expired == 1 || project.is_full_tag != 1) {
                operation.add(MineWorkOperation.WORK_DELETE)
            }

            // Only the first matching branch adds EDITOR; the branches cover status 7, status 2 or
            // 4, expired or not full jobs, and active jobs that are not pinned.
            if (project.status == 7) {
                operation.add(MineWorkOperation.WORK_EDITOR)
            } else if (project.status in listOf(2, 4) && mWorkDetailRepo?.mass_bomb?.status !in listOf(
                    1,
                    2
                )
            ) {
                operation.add(MineWorkOperation.WORK_EDITOR)
            } else if (project.status in listOf(1, 3) && (project.is_expired == 1 || project.is_full_tag != 1)
            ) {
                operation.add(MineWorkOperation.WORK_EDITOR)
            } else if (project.status in listOf(1, 3) && project.is_expired == 0 && project.stick_status in listOf(
                    -1,
                    0,
                    4
                ) && project.is_full_tag == 1
                && mWorkDetailRepo?.mass_bomb?.status !in listOf(1, 2)
            ) {
                operation.add(MineWorkOperation.WORK_EDITOR)
            }

            if (project.status in listOf(1, 3) && project.is_expired != 1 && project.is_full_tag == 1 && mWorkDetailRepo?.mass_bomb?.status !in listOf(
                    1,
                    2
                )
            ) {
                operation.add(MineWorkOperation.WORK_FULL)
            }

            if (project.status in listOf(1, 3) && (project.is_full_tag != 1 || project.is_expired == 1)) {
                operation.add(MineWorkOperation.WORK_AGAIN)
            }

            if (project.status == 7) {
                operation.add(MineWorkOperation.WORK_PUBLISH)
            }

            // Refresh is shown only for status 1 or 3 jobs that are not expired and are
            // full-tagged.
            mViewBinding.tvRefresh.visibility =
                if (project.status !in listOf(1, 3) || project.is_expired == 1 || project.is_full_tag != 1) View.GONE else View.VISIBLE

            sortOperationBottomBtn(operation)
        }
    }

    /**
     *
     * @param operation MutableSet<MineWorkOperation>
     */
    private fun sortOperationBottomBtn(operation: MutableSet<MineWorkOperation>) {
        // Keeps the first four operations by enum ordinal and styles them into the first four
        // children of llBottomMine, so the enum's declaration order decides which buttons survive.
        LogProxy.instance().e("offset1111", "详情按钮原：operation=$operation")
        // 1. 将 Set 转为 List
        val workOperationList = operation.toList()
        val buttons =
            workOperationList.sortedBy { it.ordinal }.take(4)
        LogProxy.instance().e("offset1111", "详情按钮排序后取前4位：buttons=$buttons")

        // 2. 重置引用的视图：隐藏、恢复可用状态、恢复透明度
        mViewBinding.tvBottomBtn1.apply {
            visibility = View.GONE
            isEnabled = true
            alpha = 1.0f
            // The listener reads operationType when clicked, so it follows whatever value step 3
            // assigns later.
            setOnClickListener { operationType?.let { mineWorkClick(it) } }
        }
        mViewBinding.tvBottomBtn2.apply {
            visibility = View.GONE
            isEnabled = true
            alpha = 1.0f
            setOnClickListener { operationType?.let { mineWorkClick(it) } }
        }
        mViewBinding.tvBottomBtn3.apply {
            visibility = View.GONE
            isEnabled = true
            alpha = 1.0f
            setOnClickListener { operationType?.let { mineWorkClick(it) } }
        }
        mViewBinding.tvBottomBtn4.apply {
            visibility = View.GONE
            isEnabled = true
            alpha = 1.0f
            setOnClickListener { operationType?.let { mineWorkClick(it) } }
        }
        // The bar is hidden when no operation applies.
        mViewBinding.llBottomMine.isVisible = buttons.isNotEmpty()

        // 3. 根据筛选出的按钮动态配置
        (buttons.indices).forEach { index ->
            val workDetailCheckedTextView = mViewBinding.llBottomMine.getChildAt(index)
            (workDetailCheckedTextView as WorkDetailCheckedTextView).operationType = buttons[index]

            // A child that is not a TextView ends the whole method, leaving later buttons
            // unstyled.
            val tvIndex = mViewBinding.llBottomMine.getChildAt(index) as? TextView ?: return

            tvIndex.apply {
                val lastIndex = buttons.size - 1
                // The last kept button gets the filled style and weight 1, e.g. with three buttons
                // index 2 fills the remaining width while 0 and 1 wrap their content.
                val isLast = index >= lastIndex
                // 判断：如果是排序后的最后一个
                if (isLast) {
                    setTextColorRes(R.color.scaffold_fg_light_1)

                    setBackgroundResource(R.drawable.work_bg_fill_chat_r8dp)

                    // 处理权重（Weight）：最后一个按钮占据剩余空间
                    (tvIndex.layoutParams as? LinearLayout.LayoutParams ?: return).apply {
                        width = 0
                        weight = 1.0f
                        // Reassigning the params requests a new layout so the changed width and
                        // weight take effect.
                        layoutParams = this
                    }
                } else {
                    // 非最后一个按钮
                    setTextColorRes(R.color.scaffold_fg_dark_3)

                    setBackgroundResource(R.drawable.scaffold_bg_negative_r8)

                    // 处理权重：非最后一个按钮自适应宽度（wrap_content）
                    (tvIndex.layoutParams as? LinearLayout.LayoutParams ?: return).apply {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        weight = 0.0f
                        layoutParams = this
                    }
                }
            }
        }
    }


    /**
     * Enterprise variant of the button rules that also requires is_online; e.g. status 3, offline,
     * full tag 1 and stick 0 give DELETE, EDITOR and AGAIN, no STOP, and a hidden refresh button.
     */
    fun enterpriseMineWorkBtnInit() {
        mWorkProject?.also { project ->
            mViewBinding.tvDetailSelfWorker.visibility =
                if (project.status in listOf(1, 3) && project.is_online == 1 && project.is_full_tag == 1) View.VISIBLE else View.GONE

            val operation = mutableSetOf<MineWorkOperation>()

            if (project.status in listOf(2, 4) || (project.status in listOf(1, 3) && project.is_online != 1) || project.is_full_tag != 1) {
                operation.add(MineWorkOperation.WORK_DELETE)
            }

            if (project.status in listOf(1, 3) && project.is_online == 1 && project.stick_status in listOf(
                    -1,
                    0,
                    4
                ) && mWorkDetailRepo?.mass_bomb?.status !in listOf(
                    1,
                    2
                ) && project.is_full_tag == 1
            ) {
                operation.add(MineWorkOperation.WORK_EDITOR)
            } else if (project.status in listOf(2, 4) && project.stick_status in listOf(
                    -1,
                    0,
                    4
                ) && mWorkDetailRepo?.mass_bomb?.status !in listOf(
                    1,
                    2
                )
            ) {
                operation.add(MineWorkOperation.WORK_EDITOR)
            } else if (project.status == 7 || (project.status in listOf(1, 3) && (project.is_online != 1 || project.is_full_tag != 1))) {
                operation.add(MineWorkOperation.WORK_EDITOR)
            }

            if (project.status in listOf(1, 3) && project.is_online == 1 && mWorkDetailRepo?.mass_bomb?.status !in listOf(
                    1,
                    2
                )
                && project.is_full_tag == 1
            ) {
                // Enterprise jobs get STOP where personal jobs get FULL, under the same online,
                // full-tag and mass_bomb conditions.
                operation.add(MineWorkOperation.WORK_STOP)
            }

            if (project.status in listOf(1, 3) && (project.is_online != 1 || project.is_full_tag != 1)) {
                operation.add(MineWorkOperation.WORK_AGAIN)
            }

            if (project.status == 7) {
                operation.add(MineWorkOperation.WORK_PUBLISH)
            }

            mViewBinding.tvRefresh.visibility =
                if (project.status !in listOf(1, 3) || project.is_expired == 1 || project.is_full_tag != 1 || project.is_online != 1) View.GONE else View.VISIBLE

            sortOperationBottomBtn(operation)
        }
    }

    override fun loadSideslipAnim(isLeft: Boolean) {
        // Does nothing while the hint overlay is already showing.
        if (mViewBinding.flDetailAnim.visibility == View.VISIBLE) {
            return
        }
        // Runs only while neither side has been marked shown; both flags are stored and set
        // together, so the hint appears at most once until they are cleared.
        if (!isShowLeftSideslipAnim() && !isShowRightSideslipAnim()) {
            DataStoreProxy.instance().putValue("WORK_DETAIL_LEFT_SIDESLIP_DATA", true)
            DataStoreProxy.instance().putValue("WORK_DETAIL_RIGHT_SIDESLIP_DATA", true)
            setShowLeftSideslipAnim(true)
            setShowRightSideslipAnim(true)
            mViewBinding.flDetailAnim.visibility = View.VISIBLE
            // The hide step runs in lifecycleScope, so it is cancelled along with the activity if
            // the page closes within the 3000 ms.
            lifecycleScope.launch {
                delay(3000)
                mViewBinding.flDetailAnim.visibility = View.GONE
            }
        }
    }


    private fun addBottomNativeAd() {


        // 更新容器根布局布局参数
        nativeAdContainerView?.run {
            // Margins are set after addFooterView because the new container has no layout params
            // until it is added; if the parent gives non-LinearLayout params the margins are
            // skipped.
            mJobAdapter?.addFooterView(this)

            (this.layoutParams as? LinearLayout.LayoutParams)?.setMargins(
                DisplayUtils.dp2px(this@WorkDetailActivity, 12),
                DisplayUtils.dp2px(this@WorkDetailActivity, 8),
                DisplayUtils.dp2px(this@WorkDetailActivity, 12),
                DisplayUtils.dp2px(this@WorkDetailActivity, 8),
            )
        }


        // A new controller is created on every call, using the detail cache ad from the ad service
        // when one is available.
        nativeAdController = DetailSingleNativeController(
            "jgjxiangqingdxinxiliu",
            this,
            nativeAdContainerView,
            getAdService()?.getDetailCacheNativeAd()
        )

        // 关闭广告后移除底部广告容器
        nativeAdController?.addAdCloseListener(object : AdCloseListener {
            override fun onAdClose() {
                // Closing the ad removes the container from the footer; the next recommend
                // emission adds it again.
                nativeAdContainerView?.let { mJobAdapter?.removeFooterView(it) }
            }
        })

        // With no ad platforms configured under this key, the controller exists but loadAd is
        // never called.
        if (AdUtils.getAdPlatforms("index_recruit_info_bottom_native_ad").isEmpty()) {
            return
        }
        nativeAdController?.loadAd()
    }

}
