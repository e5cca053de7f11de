package com.torlanex.workimpl.ui.workdetail

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jz.basic.datastore.DataStoreProxy
import com.jz.common.meerkat.MeerkatElder
import com.jz.scaffold.keel.ui.BasicActivity
import com.jz.workimpl.R
import com.jz.workimpl.databinding.WorkActivityWorkDetailBinding
import com.torlanex.workimpl.bean.workdetail.WorkDetailRepo
import com.torlanex.workimpl.bean.workdetail.WorkProject
import io.reactivex.disposables.Disposable

/**
 * The job detail page: reads the job [mPid] (intent extra "pid"), shows it in [displayFragment] and the list
 * under it, and leaves the owner's operations, the lists and the ads to the page that extends it. Other extras:
 * "workType" (the work types the page was opened with), "fromPageType".
 */
abstract class BaseWorkDetailActivity : BasicActivity<WorkDetailInfoModel>() {
    lateinit var mViewBinding: WorkActivityWorkDetailBinding
    lateinit var displayFragment: WorkDetailDisplayFragment

    var mPid: Long = 0
    var mWorkDetailRepo: WorkDetailRepo? = null
    var mWorkProject: WorkProject? = null
    var mJobAdapter: WorkDetailListAdapter? = null
    var mProWorkType: String = ""
    var mFromPageType: Int = 0

    /** What the next edit info is for: 1/2 modify, 3 renew, 4 post as new. */
    var mEditorWorkType: Int = 0

    private var middenAdShown = false
    private var bottomAdShown = false
    private var showLeftSideslipAnim = false
    private var showRightSideslipAnim = false

    override fun createViewModel(): WorkDetailInfoModel =
        ViewModelProvider(this)[WorkDetailInfoModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        mPid = intent.getStringExtra("pid")?.toLongOrNull() ?: intent.getLongExtra("pid", 0L)
        mProWorkType = intent.getStringExtra("workType").orEmpty()
        mFromPageType = intent.getIntExtra("fromPageType", 0)
        super.onCreate(savedInstanceState)
        mViewBinding = WorkActivityWorkDetailBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        mViewBinding.tvReturn.setOnClickListener { finish() }
        showLeftSideslipAnim = DataStoreProxy.instance().getValue("WORK_DETAIL_LEFT_SIDESLIP_DATA", false)
        showRightSideslipAnim = DataStoreProxy.instance().getValue("WORK_DETAIL_RIGHT_SIDESLIP_DATA", false)

        displayFragment = supportFragmentManager.findFragmentById(R.id.fl_detail_content) as? WorkDetailDisplayFragment
            ?: WorkDetailDisplayFragment().also {
                supportFragmentManager.beginTransaction().replace(R.id.fl_detail_content, it).commitNow()
            }
        mViewBinding.tvRefresh.setOnClickListener { mViewModel.refreshJob(mPid) }
        mViewBinding.tvDetailSelfWorker.setOnClickListener { mineWorkClick(MineWorkOperation.WORK_FIT_PERSON) }
        mViewBinding.rvListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = exposure()
        })
        initObserve()
        refreshDetail()
    }

    /** The list under the detail is seen: mark it and show the ads that wait for it. */
    private fun exposure() {
        exposureList()
        exposureNativeAd(true)
        exposureBottomNativeAd(true)
    }

    open fun initObserve() {
        mViewModel.mWorkDetailLiveData.observe(this) { repo ->
            val first = mWorkDetailRepo == null
            mWorkDetailRepo = repo
            mWorkProject = repo.project
            displayFragment.bind(repo)
            if (first && repo.is_self != 1) loadSideslipAnim(false)
            mViewBinding.rvListView.post { exposure() }
        }
    }

    fun refreshDetail() {
        mViewModel.getWorkDetail(mPid)
    }

    fun add(disposable: Disposable) {
        mViewModel.add(disposable)
    }

    /** Reports a tap on the owner's button [name] ([id] is the button's tracking id). */
    fun reportFuncButtonClick(name: String, id: Int) {
        MeerkatElder.onEvent("click_button") {
            it["pid"] = mPid
            it["button_name"] = name
            it["button_id"] = id
        }
    }

    fun isMiddenAdShown() = middenAdShown
    fun setMiddenAdShown(shown: Boolean) {
        middenAdShown = shown
    }

    fun isBottomAdShown() = bottomAdShown
    fun setBottomAdShown(shown: Boolean) {
        bottomAdShown = shown
    }

    fun isShowLeftSideslipAnim() = showLeftSideslipAnim
    fun setShowLeftSideslipAnim(shown: Boolean) {
        showLeftSideslipAnim = shown
    }

    fun isShowRightSideslipAnim() = showRightSideslipAnim
    fun setShowRightSideslipAnim(shown: Boolean) {
        showRightSideslipAnim = shown
    }

    open fun exposureList() {}

    abstract fun exposureNativeAd(isExposure: Boolean)

    abstract fun exposureBottomNativeAd(isExposure: Boolean)

    abstract fun mineWorkClick(type: MineWorkOperation)

    /** The one-time hint that the page can be swiped to the next ([isLeft]: previous) job. */
    abstract fun loadSideslipAnim(isLeft: Boolean)
}
