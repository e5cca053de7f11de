/*
 * Backs the personal "mine" screen. It loads user extras, function blocks, banners, package
 * prices, rights, equity, recruit posts and company review text through RxJava chains, and
 * republishes each result into a private MutableLiveData that is exposed as read-only LiveData.
 * composeLiveData wires MediatorLiveData instances that merge the function lists with the feedback
 * unread count, derive the work-status value from the user extras, and sum the unread counts. The
 * my-work flipper is picked by priority between the top-up configuration observer and
 * loadUserInfoExtras. Reloadable requests keep their Disposable, dispose it before starting again
 * and dispose it once more in onCleared, which also detaches the forever observer registered in
 * init.
 */
package com.torlanex.userimpl.viewmodel

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.google.gson.Gson
import com.torlanex.userimpl.bean.CompanyDetailBean
import com.torlanex.userimpl.bean.EconomicalPackages
import com.torlanex.userimpl.bean.MyWorkBlockFlipperCompat
import com.torlanex.userimpl.bean.UserNumberInfoBubbleCompat
import com.torlanex.userimpl.bean.UserWorkStatusBean
import com.torlanex.userimpl.bean.dto.UserInfoExtraDto
import com.torlanex.userimpl.bean.vo.MineBlockFuncCellVo
import com.torlanex.userimpl.bean.vo.MyWorkBlockFlipperVo
import com.torlanex.userimpl.bean.vo.UserInfoExtraVo
import com.torlanex.userimpl.bean.vo.UserNumberInfoBubbleVo
import com.torlanex.userimpl.bean.vo.UserWorkStatusVo
import com.torlanex.userimpl.repo.MineRepository
import com.torlanex.userimpl.ui.dialog.ChooseWorkStatusDialog.StatusItem
import com.jz.basic.datastore.DataStoreProxy
import com.jz.basic.keel.bean.TipsPacked
import com.jz.basic.network.ApiManager
import com.jz.basic.tools.ThemeUtils
import com.jz.common.bean.EnterpriseEquityBean
import com.jz.common.bean.MyRecruitBean
import com.jz.common.bean.MyRecruitItemBean
import com.jz.common.bean.UserRightsInfoBean
import com.jz.common.configure.TopupPromotionConfigure
import com.jz.common.interfaci.token.ITokenManager
import com.jz.common.keel.model.dto.UploadFilesNewResultBean
import com.jz.common.keel.model.dto.banner.BannerInfoResult
import com.jz.common.keel.model.dto.promotion.IngressOfMineDto
import com.jz.common.keel.net.ApiOfCommon
import com.jz.common.keel.repo.CommonRepository
import com.jz.common.keel.repo.UploadFileUtils
import com.jz.scaffold.extension.exceptionSystemOrBusiness
import com.jz.scaffold.extension.observeMain
import com.jz.scaffold.extension.subscribeIo
import com.jz.scaffold.extension.toastException
import com.jz.scaffold.getDp
import com.jz.scaffold.keel.consumer.SystemErrorConsumer
import com.jz.scaffold.keel.service.ServiceHelper
import com.jz.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.jz.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.jz.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.scaffold.keel.viewmodel.EasyAndroidViewModelKt
import com.jz.scaffold.max99
import com.jz.userimpl.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.HashMap
import kotlin.math.min

/**
 * Relies on EasyAndroidViewModelKt for add, showTips and the loading and error-tip transformers
 * that take this view model as their host.
 */
class MineViewModel(application: Application) : EasyAndroidViewModelKt(application) {
    /**
     * Every repository call in this class goes through this single instance, including the locally
     * built "other" and service function lists.
     */
    private var mMineRepository = MineRepository()

    val bannerTopLive: LiveData<BannerInfoResult?>
        get() = mBannerTopLive
    val bannerBottomLive: LiveData<BannerInfoResult?>
        get() = mBannerBottomLive
    val loginStatusLive: LiveData<Boolean>
        get() = mLoginStatusLive
    val userWorkStatusLive: LiveData<UserWorkStatusVo?>
        get() = mUserWorkStatusLive
    val kaigongBeanAmountLive: LiveData<Int?>
        get() = mKaigongBeanAmountLive
    val pointsAmountLive: LiveData<Int?>
        get() = mPointsAmountLive
    val collectAmountLive: LiveData<Int?>
        get() = mCollectAmountLive
    val contactRecordAmount: LiveData<Int?>
        get() = mContactRecordAmountLive
    val kaigongBeanBubbleLive: LiveData<UserNumberInfoBubbleVo?>
        get() = mKaigongBeanBubbleLive
    val pointsBubbleLive: LiveData<UserNumberInfoBubbleVo?>
        get() = mPointsBubbleLive
    val workStatusVo: LiveData<UserWorkStatusVo?>
        get() = mWorkStatusVo
    val myCvUnreadLive: LiveData<Int?>
        get() = mMyCvUnreadLive
    val largeReChargeDialogShow: LiveData<Boolean>
        get() = mLargeReChargeDialogShow
    val myRejectJobCountLive: LiveData<Int?>
        get() = mMyRejectJobCountLive

    /**
     * 我的工作-Flipper
     */
    val myWorkBlockFlipperLive: LiveData<MyWorkBlockFlipperVo?>
        get() = mMyWorkBlockFlipperLive

    /**
     * 我的服务-功能区
     */
    val myServiceFuncLive: LiveData<List<MineBlockFuncCellVo?>?>
        get() = mMyServiceFuncComposeLive

    /**
     * 我的福利-功能区
     */
    val myBenefitsFuncLive: LiveData<List<MineBlockFuncCellVo?>?>
        get() = mMyBenefitsFuncComposeLive

    /**
     * 我的-功能区
     */
    val myFuncLive: LiveData<List<MineBlockFuncCellVo?>?>
        get() = mMyFuncComposeLive

    /**
     * 其他-功能区
     */
    val otherFuncLive: LiveData<List<MineBlockFuncCellVo?>?>
        get() = mOtherFuncComposeLive

    val myWorkDayFuncLive: LiveData<List<MineBlockFuncCellVo?>?>
        get() = mMyWorkDayFuncComposeLive

    val banner1Live: LiveData<BannerInfoResult?>
        get() = mBanner1Live
    val banner2Live: LiveData<BannerInfoResult?>
        get() = mBanner2Live
    val unreadTotal: LiveData<Int?>
        get() = mUnreadTotalLive
    val userRightsInfoBean: LiveData<UserRightsInfoBean?>
        get() = mUserRightsInfoBean
    val economicalPackagePrice: LiveData<String?>
        get() = mEconomicalPackages

    val chatFreePackagePrice: LiveData<String?>
        get() = mChatFreePackages

    val userEquityBean: LiveData<EnterpriseEquityBean?>
        get() = mUserEquityBean

    /**
     * 公开招聘贴
     */
    private val _mMyRecruitListLiveData = MutableLiveData<MyRecruitBean?>()
    val mMyRecruitListLiveData: LiveData<MyRecruitBean?>
        get() = _mMyRecruitListLiveData

    /*私有的*/
    private val mLoginStatusLive = MutableLiveData<Boolean>()
    /**
     * The banner lives start at null, so observers receive null until the first successful
     * response is posted.
     */
    private val mBannerTopLive = MutableLiveData<BannerInfoResult?>(null)
    private val mBannerBottomLive = MutableLiveData<BannerInfoResult?>(null)
    private val mUserInfoExtraLive: MutableLiveData<UserInfoExtraDto?> = MutableLiveData(null)
    private val mKaigongBeanAmountLive = MutableLiveData<Int?>()
    private val mPointsAmountLive = MutableLiveData<Int?>()
    private val mCollectAmountLive = MutableLiveData<Int?>()
    private val mContactRecordAmountLive = MutableLiveData<Int?>()
    private val mKaigongBeanBubbleLive = MutableLiveData<UserNumberInfoBubbleVo?>()
    private val mPointsBubbleLive = MutableLiveData<UserNumberInfoBubbleVo?>()
    private val mWorkStatusVo = MutableLiveData<UserWorkStatusVo?>()
    private val mMyCvUnreadLive = MutableLiveData<Int?>()
    private val mLargeReChargeDialogShow = MutableLiveData<Boolean>()
    /**
     * Holds the flipper currently on display so that requestUpdateMyWorkFlipper can compare
     * priorities. It is written only inside that synchronized method.
     */
    private var mMyWorkBlockFlipper: MyWorkBlockFlipperCompat? = null
    private val mMyWorkBlockFlipperLive = MutableLiveData<MyWorkBlockFlipperVo?>(null)

    /**
     * The plain list lives below are only inputs. The public getters expose the Compose mediators,
     * which add the feedback unread text before publishing.
     */
    private val mMyServiceFuncLive = MutableLiveData<List<MineBlockFuncCellVo?>?>(null)

    private val mMyBenefitsFuncLive = MutableLiveData<List<MineBlockFuncCellVo?>?>(null)
    private val mWorkDayFuncLive = MutableLiveData<List<MineBlockFuncCellVo?>?>(null)
    private val mMyFuncLive = MutableLiveData<List<MineBlockFuncCellVo?>?>(null)
    private val mOtherFuncLive = MutableLiveData<List<MineBlockFuncCellVo?>?>(null)
    private val mBanner1Live = MutableLiveData<BannerInfoResult?>(null)
    private val mBanner2Live = MutableLiveData<BannerInfoResult?>(null)
    private val mUserRightsInfoBean = MutableLiveData<UserRightsInfoBean?>(null)
    private val mEconomicalPackages = MutableLiveData<String?>(null)
    private val mChatFreePackages = MutableLiveData<String?>(null)

    /**
     * 反馈（未读）
     */
    private val mFeedbackUnreadLive = MutableLiveData<Int?>(null)
    private val mMyRejectJobCountLive = MutableLiveData<Int?>(null)

    /**
     * These mediators emit only while they have an active observer; their sources are attached
     * once in composeLiveData.
     */
    private val mMyServiceFuncComposeLive = MediatorLiveData<List<MineBlockFuncCellVo?>?>()
    private val mMyBenefitsFuncComposeLive = MediatorLiveData<List<MineBlockFuncCellVo?>?>()
    private val mMyFuncComposeLive = MediatorLiveData<List<MineBlockFuncCellVo?>?>()
    private val mMyWorkDayFuncComposeLive = MediatorLiveData<List<MineBlockFuncCellVo?>?>()
    private val mOtherFuncComposeLive = MediatorLiveData<List<MineBlockFuncCellVo?>?>()
    private val mUserWorkStatusLive = MediatorLiveData<UserWorkStatusVo?>()
    private val mUnreadTotalLive = MediatorLiveData<Int?>()
    private val mUserEquityBean = MediatorLiveData<EnterpriseEquityBean?>()

    /**
     * One Disposable per request kind. Each loader disposes the previous one first, so only the
     * latest response of that kind can write to its LiveData.
     */
    private var mUserInfoExtraDisposable: Disposable? = null
    private var mBlockFuncDisposable: Disposable? = null
    private var mUserCallPlanInfoDisposable: Disposable? = null
    private var mBanner1Disposable: Disposable? = null
    private var mBanner2Disposable: Disposable? = null
    private var mBannerTopDisposable: Disposable? = null
    private var mBannerBottomDisposable: Disposable? = null
    private var mSetWorkStatusDisposable: Disposable? = null
    private var mUserRightsDisposable: Disposable? = null
    private var mSystemPopupDisposable: Disposable? = null
    private var mEconomicalPackagesDisposable: Disposable? = null
    private var mEnterpriseEquityDisposable: Disposable? = null
    private var mChatFreePackagesDisposable: Disposable? = null

    // 作为liveData的数据类型直接转换
    val userUserInfoExtraLive: LiveData<UserInfoExtraVo?> =
        Transformations.map(mUserInfoExtraLive) { source ->
            source?.let { it as UserInfoExtraVo }
        }

    /**
     * Filled by the success branch of getCompanyDetail and null until then; the server may also
     * set it to a null body.
     */
    var companyDetail: CompanyDetailBean? = null
    /**
     * Reacts to the top-up configuration. The beans bubble is posted on every change, with null
     * text when the configuration is null. Non-null data requests a priority-4 flipper built from
     * the charge beans text; null data requests a priority-1 default. Because a priority-4 flipper
     * refuses the priority-1 request that loadUserInfoExtras sends later, configured text stays on
     * screen.
     */
    private val mTopupPromotionConfigureObserver = Observer<IngressOfMineDto> {
        mKaigongBeanBubbleLive.postValue(
            UserNumberInfoBubbleCompat(it?.getBeansBubbleText())
        )

        it?.let {
            requestUpdateMyWorkFlipper(
                MyWorkBlockFlipperCompat(
                    4,
                    it.getChargeBeansText(),
                    null
                )
            )
        } ?: requestUpdateMyWorkFlipper(
            MyWorkBlockFlipperCompat(
                1,
                listOf("充值开工豆"),
                null
            )
        )
    }

    private val _mCompanyCheckStatusTextLiveData = MutableLiveData<String?>()
    val mCompanyCheckStatusTextLiveData: LiveData<String?>
        get() = _mCompanyCheckStatusTextLiveData

    /**
     * observeForever has no lifecycle, so the observer must be removed in onCleared.
     * loadLoginStatus uses setValue, so the view model has to be constructed on the main thread.
     */
    init {
        TopupPromotionConfigure.getInstance().ingressOfMineLive.observeForever(
            mTopupPromotionConfigureObserver
        )
        loadLoginStatus()
        // The "other" block comes from the repository directly rather than from a request, so it
        // is available before any network call.
        mOtherFuncLive.value = mMineRepository.getOtherBlockFunc()
        composeLiveData()
    }

    /**
     * Each function mediator listens to two sources. A new list has the current feedback count
     * written into its id -2 cell before it is published. A new count updates the
     * already-published list in place and re-emits it only when a cell changed. The work-status
     * mediator is recomputed from every user-extras change, including the null posted on logout.
     */
    private fun composeLiveData() {

        // updateUnreadToFunc mutates the cell objects in place, so the list instance that is
        // published already carries the unread text.
        mMyServiceFuncComposeLive.addSource(mMyServiceFuncLive) {
            updateUnreadToFunc(it)
            mMyServiceFuncComposeLive.value = it
        }
        mMyBenefitsFuncComposeLive.addSource(mMyBenefitsFuncLive) {
            updateUnreadToFunc(it)
            mMyBenefitsFuncComposeLive.value = it
        }
        mMyFuncComposeLive.addSource(mMyFuncLive) {
            updateUnreadToFunc(it)
            mMyFuncComposeLive.value = it
        }
        mOtherFuncComposeLive.addSource(mOtherFuncLive) {
            updateUnreadToFunc(it)
            mOtherFuncComposeLive.value = it
        }
        attachUnreadLiveToFuncLive(mMyServiceFuncComposeLive)
        attachUnreadLiveToFuncLive(mMyBenefitsFuncComposeLive)
        attachUnreadLiveToFuncLive(mMyFuncComposeLive)
        attachUnreadLiveToFuncLive(mOtherFuncComposeLive)

        // The work-day block is wired after the other four but follows the same list-then-unread
        // pattern.
        mMyWorkDayFuncComposeLive.addSource(mWorkDayFuncLive) {
            updateUnreadToFunc(it)
            mMyWorkDayFuncComposeLive.value = it
        }
        attachUnreadLiveToFuncLive(mMyWorkDayFuncComposeLive)

        mUserWorkStatusLive.addSource(mUserInfoExtraLive) {
            mergeWorkStatus(it)
        }

        // Both sources are nullable counts; a null counts as zero in the total.
        composeUnreadTotalLive(
            mFeedbackUnreadLive,
            mMyRejectJobCountLive
        )
    }

    /**
     * 未读消息汇总
     */
    private fun composeUnreadTotalLive(vararg source: LiveData<Int?>) {
        // Deduplicating prevents the same LiveData from being added twice. MediatorLiveData
        // rejects a source that is re-added with a different observer. Every emission recomputes
        // the whole sum from the current values, for example feedback 3 and reject null give 3.
        val distinctSource = source.toSet()
        distinctSource.forEach { sourceLive ->
            mUnreadTotalLive.addSource(sourceLive) {
                mUnreadTotalLive.value = distinctSource.sumOf { it.value ?: 0 }
            }
        }
    }

    /**
     * 依附未读消息（反馈）
     */
    private fun attachUnreadLiveToFuncLive(mediatorLive: MediatorLiveData<List<MineBlockFuncCellVo?>?>) {
        // Only the cell with id -2, the feedback entry, receives the count; a null count clears
        // its text.
        mediatorLive.addSource(mFeedbackUnreadLive) {
            val modified = setUnreadToFuncList(
                mediatorLive.value,
                it?.let { count -> max99(count) },
                -2L
            )
            // Re-assigning the same list instance is what makes observers see the in-place change.
            // Skipping the assignment when nothing changed avoids redundant emissions.
            if (modified) mediatorLive.value = mediatorLive.value
        }
    }

    /**
     * The return value is ignored because the callers publish the list anyway after this runs.
     */
    private fun updateUnreadToFunc(func: List<MineBlockFuncCellVo?>?) {
        // 反馈
        setUnreadToFuncList(
            func,
            mFeedbackUnreadLive.value?.let { max99(it) },
            -2L
        )
    }

    /**
     * Sets the unread text on every non-null cell whose id matches and whose text differs, and
     * reports whether any cell changed. For example, a cell with id -2 showing "3" given "3" stays
     * untouched and the method returns false. A null list or no matching id also returns false.
     */
    private fun setUnreadToFuncList(
        func: List<MineBlockFuncCellVo?>?,
        unread: CharSequence?,
        id: Long?
    ): Boolean {
        var modified = false
        func?.filterNotNull()?.forEach {
            if (it.id() == id && it.readUnreadText() != unread) {
                it.writeUnreadText(unread)
                modified = true
            }
        }
        return modified
    }


    /**
     * Chooses one of three states. Extras that exist but have no published business card give
     * empty text with code -2. Otherwise a hidden resume gives the hidden message with code -1.
     * Otherwise the status text, code and sub-status come from the extras, all null when the user
     * is logged out.
     */
    private fun mergeWorkStatus(userInfoExtraDto: UserInfoExtraDto?) {
        if (userInfoExtraDto != null && !userInfoExtraDto.isPublishedBusinessCard()) {
            mUserWorkStatusLive.value = UserWorkStatusBean("", -2)
        } else {
            // 未登录默认数据 ，已登录没有简历的的或者简历隐藏
            // "is_show" is the shield settings' "show my resume" switch: true means shown.
            val showResumeStatus = DataStoreProxy.instance()
                .getValue("is_show", true)
            if (!showResumeStatus) {
                mUserWorkStatusLive.value = UserWorkStatusBean("简历已隐藏，求职效率低", -1)
            } else {
                val statusBean = UserWorkStatusBean(
                    userInfoExtraDto?.workStatusText(),
                    userInfoExtraDto?.workStatusCode(),
                    0L,
                    userInfoExtraDto?.getSubWorkStatus()
                )
                mUserWorkStatusLive.value = statusBean
            }
        }
    }

    /**
     * Synchronized because it is called from the IO thread of loadUserInfoExtras and from the
     * configuration observer. A new flipper replaces the current one when its priority is equal or
     * higher. With current 4, a new priority 1 is ignored; with current 1, a new priority 1
     * replaces it. A null argument changes nothing.
     */
    @Synchronized
    fun requestUpdateMyWorkFlipper(newFlipper: MyWorkBlockFlipperCompat?) {
        newFlipper?.let { flipper ->
            mMyWorkBlockFlipper?.let { currentFlipper ->
                if (currentFlipper.getPriority() > flipper.getPriority()) {
                    return
                }
            }

            mMyWorkBlockFlipper = flipper
            mMyWorkBlockFlipperLive.postValue(flipper)
        }
    }

    /**
     * These setters use postValue, so they may be called from background threads and their values
     * arrive asynchronously on the main thread.
     */
    fun setKaigongBeanAmount(amount: Int?) = mKaigongBeanAmountLive.postValue(amount)
    fun setPointsAmount(amount: Int?) = mPointsAmountLive.postValue(amount)
    /**
     * Takes a count but posts nothing; the CV unread live is not written anywhere else in this
     * class either.
     */
    fun setMyCvUnread(count: Int?) {}
    fun setFeedbackUnread(count: Int?) = mFeedbackUnreadLive.postValue(count)
    fun setRejectJobUnread(count: Int?) = mMyRejectJobCountLive.postValue(count)
    fun setMyRecruitmentUnread(count: Int?) {}

    /**
     * Login is decided only by whether the token service returns a non-empty token; a missing
     * service counts as logged out. setValue requires the main thread here.
     */
    fun loadLoginStatus() {
        val token = ServiceHelper.getServiceProvider(ITokenManager::class.java)
            ?.readToken(getApplication<Application>())
        val isLogin = !token.isNullOrEmpty()
        mLoginStatusLive.value = isLogin
        if (!isLogin) {
            resetUiData()
        }
    }

    /**
     * Clears per-user values with postValue, so they land after the current main-thread task.
     * Function lists, banners and the flipper keep their values.
     */
    fun resetUiData() {
        mUserInfoExtraLive.postValue(null)
        setMyCvUnread(null)
        setMyRecruitmentUnread(null)
        setKaigongBeanAmount(null)
        setPointsAmount(null)
        mCollectAmountLive.postValue(null)
        mContactRecordAmountLive.postValue(null)
        mKaigongBeanBubbleLive.postValue(null)
        mPointsBubbleLive.postValue(null)
        mFeedbackUnreadLive.postValue(null)
    }

    /**
     * Responses that report failure are filtered out, so they post nothing, and stream errors are
     * only printed. A successful load fans the single response out to the extras, counts and
     * feedback unread lives, then asks for the default priority-1 flipper.
     */
    fun loadUserInfoExtras(useCache: Boolean) {
        mUserInfoExtraDisposable?.dispose()
        mUserInfoExtraDisposable = mMineRepository.queryUserInfoExtraObservable(useCache)
            .subscribeOn(Schedulers.io())
            .filter { it.success() }
            .subscribe({ root ->
                mUserInfoExtraLive.postValue(root?.data)
                mCollectAmountLive.postValue(root?.data?.getFavoriteCount())
                mContactRecordAmountLive.postValue(root?.data?.getContactedCount())
                setKaigongBeanAmount(root?.data?.getBeanCount())
                setPointsAmount(root?.data?.getUserProfile()?.getIntegral())
                setFeedbackUnread(root?.data?.getFeedbackNum())

                // The request lands only if the flipper currently shown has priority 1 or lower,
                // so a configured top-up flipper is kept.
                requestUpdateMyWorkFlipper(
                    MyWorkBlockFlipperCompat(
                        1,
                        listOf(("充值开工豆")),
                        null
                    )
                )

                // Shows a claim bubble only when points are claimable. For example, 150 shows
                // "可领取99+", 5 shows "可领取5", and 0 or a missing value removes the bubble.
                val pickPoints = root?.data?.getUserProfile()?.getPickIntegral() ?: 0
                if (pickPoints > 0) {
                    mPointsBubbleLive.postValue(
                        UserNumberInfoBubbleCompat().apply {
                            setBubbleDrawableStart(
                                ThemeUtils.getDrawable(
                                    getApplication<Application>(), R.drawable.user_ic_points_in_bubble
                                ).apply {
                                    // Gives the icon explicit 13dp square bounds, because the
                                    // Drawable from ThemeUtils has no size of its own set here.
                                    setBounds(0, 0, getDp(13), getDp(13))
                                }
                            )
                            setBubbleAnimation(1)
                            setBubbleText(if (pickPoints > 99) "可领取99+" else "可领取$pickPoints")
                        }
                    )
                } else {
                    mPointsBubbleLive.postValue(null)
                }
            }, { it.printStackTrace() })
    }

    /**
     * Builds four lists from one response. The service block comes from the repository. The
     * work-day block is the response's workDay without nulls. Services and tools are concatenated
     * and then split by name: cells named "规范与资料" go to the "my" block and every other named cell
     * goes to benefits. For example, services [A] plus tools [B, 规范与资料] give benefits [A, B] and
     * my [规范与资料].
     */
    fun loadBlockFunc() {
        mBlockFuncDisposable?.dispose()
        mBlockFuncDisposable = mMineRepository.queryBlockFunc()
            .subscribeOn(Schedulers.io())
            .filter { it.success() }
            .subscribe({ root ->
                mMyServiceFuncLive.postValue(mMineRepository.getBlockFunc())

                val workDay = root.data?.workDay?.filterNotNull()
                mWorkDayFuncLive.postValue(workDay)

                val myFunc = arrayListOf<MineBlockFuncCellVo?>()
                val serviceFunc = root.data?.services?.filterNotNull() ?: listOf()
                myFunc.addAll(serviceFunc)

                val toolsFunc = root.data?.tools?.filterNotNull() ?: listOf()
                myFunc.addAll(toolsFunc)

                // Holds the same cell objects as myFunc, so unread text written into one list is
                // visible through the other.
                val baseData = arrayListOf<MineBlockFuncCellVo?>()
                baseData.addAll(myFunc)
                val benefitsFuncVoList = myFunc.filter { it?.name() != null && it?.name() != "规范与资料" }
                mMyBenefitsFuncLive.postValue(benefitsFuncVoList)

                val myFuncList = baseData.filter { it?.name() != null && it?.name() == "规范与资料" }
                mMyFuncLive.postValue(myFuncList)
                // The trick payloads are stored as JSON strings under fixed DataStore keys for
                // readers elsewhere. A null payload leaves the previously stored value in place.
                if (root.data?.job_trick != null) {
                    DataStoreProxy.instance().putValue(
                        "JOB_TRICK_DATA",
                        Gson().toJson(root.data?.job_trick)
                    )
                }
                if (root.data?.work_trick != null) {
                    DataStoreProxy.instance().putValue(
                        "WORK_TRICK_DATA",
                        Gson().toJson(root.data?.work_trick)
                    )
                }
            }, { it.printStackTrace() })
    }

    /**
     * Each banner loader requests one position key. Failures are filtered or printed, so the last
     * shown banner stays.
     */
    fun loadBanner1() {
        mBanner1Disposable?.dispose()
        mBanner1Disposable = ApiManager.getAnnotationApiService(ApiOfCommon::class.java)
            .getBannerInfo("home-banner-1")
            .subscribeOn(Schedulers.io())
            .filter { it.success() }
            .subscribe({ root ->
                mBanner1Live.postValue(root.data)
            }, { it.printStackTrace() })
    }

    fun loadBanner2() {
        mBanner2Disposable?.dispose()
        mBanner2Disposable = ApiManager.getAnnotationApiService(ApiOfCommon::class.java)
            .getBannerInfo("home-banner-2")
            .subscribeOn(Schedulers.io())
            .filter { it.success() }
            .subscribe({ root ->
                mBanner2Live.postValue(root.data)
            }, { it.printStackTrace() })
    }

    /**
     * Looks the tag up among the four sub-status items; a null or unknown tag yields null.
     */
    fun getWorkStatusSubText(tag: Int?): CharSequence? {
        return createWorkStatusSubItem().firstOrNull { tag != null && it.getTag() == tag }?.getText()
    }

    fun getWorkStatusSubText(item: StatusItem?): CharSequence? {
        return item?.getText()
    }

    /**
     * Always returns the same four items with tags 1 to 4. The one whose tag equals the current
     * sub-status is marked selected. When the status is unknown the sub-status falls back to 0, so
     * none is selected.
     */
    fun createWorkStatusSubItem(): List<StatusItem> {
        val workStatus = userWorkStatusLive.value
        val subWorkStatus = workStatus?.getSubWorkStatus() ?: 0

        return mutableListOf<StatusItem>().apply {
            add(
                StatusItem(
                    1,
                    "离职-正在找工作",
                    true,
                    1 == subWorkStatus
                )
            )
            add(
                StatusItem(
                    2,
                    "在职-正在找工作",
                    true,
                    2 == subWorkStatus
                )
            )
            add(
                StatusItem(
                    3,
                    "在职-也看看机会",
                    true,
                    3 == subWorkStatus
                )
            )
            add(
                StatusItem(
                    4,
                    "在职-暂不找工作",
                    true,
                    4 == subWorkStatus
                )
            )
        }
    }

    /**
     * Maps a sub-status item to the older two-value code. Tags 1, 2 and 3 give 0; tag 4, any other
     * tag or a null item give 1.
     */
    fun checkWorkStatusSubOldWorkStatus(item: StatusItem?): Int {
        val isSeeking = setOf(
            1,
            2,
            3,
        ).contains(item?.getTag() ?: 0)

        val onJobCode = if (isSeeking) {
            0
        } else {
            1
        }
        return onJobCode
    }

    /**
     * "sub_status" is sent only when it is greater than 0, and a null status code is sent as 0.
     * A new save disposes the one still running.
     */
    fun setUserWorkStatus(userWorkStatus: UserWorkStatusVo, startTime: Long) {
        // A null status code is sent as 0, and the chosen start time is sent as "approach_time".
        val body = HashMap<String, Any>()
        body["status"] = userWorkStatus.workStatusCode() ?: 0
        body["approach_time"] = startTime
        val currentSubWorkStatus = userWorkStatus.getSubWorkStatus() ?: 0
        if (currentSubWorkStatus > 0
        ) {
            body["sub_status"] = currentSubWorkStatus
        }
        mSetWorkStatusDisposable?.dispose()
        // The success branch runs only when extras are already loaded. It patches the cached
        // profile's status and text and re-sets the same object so mergeWorkStatus recomputes at
        // once. It also starts a non-cached reload, whose later post replaces this local patch.
        mSetWorkStatusDisposable = mMineRepository.setWorkerStatus(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .filter { it.success() }
            .subscribe({ root ->
                mUserInfoExtraLive.value?.let { userInfoExtra ->
                    loadUserInfoExtras(false)
                    mWorkStatusVo.postValue(userWorkStatus)
                    userInfoExtra.getUserProfile()?.setWorkStatus(userWorkStatus.workStatusCode())
                    userInfoExtra.getUserProfile()
                        ?.setWorkStatusText("${userWorkStatus.workStatusText()}")
                    mUserInfoExtraLive.value = userInfoExtra

                }
            }, { it.printStackTrace() })
    }

    /**
     * Only successful responses pass the filter. Their data is posted, and a null body clears the
     * rights value.
     */
    fun getUserRightsInfo() {
        mUserRightsDisposable?.dispose()
        mUserRightsDisposable =
            CommonRepository.getUserRightsInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SystemExceptionTipsProcessTransformer(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .filter { it.success() }
                .subscribe({ root ->
                    if (root.success()) {
                        mUserRightsInfoBean.postValue(root.data)
                    } else {
                        mUserRightsInfoBean.postValue(null)
                    }
                }, { it.printStackTrace() })
    }

    /**
     * Shows the large recharge dialog according to the jumbo package's show flag; a missing
     * package posts false.
     */
    fun getSystemPopupStatus() {
        mSystemPopupDisposable?.dispose()
        mSystemPopupDisposable =
            mMineRepository.getSystemPopupStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SystemExceptionTipsProcessTransformer(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .filter { it.success() }
                .subscribe({ root ->
                    val jumboPackage = root.data?.getStatusInfos()?.getJumboPackage()
                    if (root.success() && jumboPackage != null) {
                        mLargeReChargeDialogShow.postValue(jumboPackage.getShow())
                    } else {
                        mLargeReChargeDialogShow.postValue(false)
                    }
                }, { it.printStackTrace() })
    }

    /**
     * Picks the package with the highest original price and posts its actual price divided by 100
     * and by its equity days, formatted with two decimals and HALF_UP rounding. For example, 9000
     * over 30 days gives 9000 / 100 / 30 = 3, shown as "3.00". An empty or missing list posts
     * nothing and keeps the previous price. Exceptions thrown inside are caught and printed.
     */
    fun getActivityEconomicalPackages() {
        mEconomicalPackagesDisposable?.dispose()
        mEconomicalPackagesDisposable =
            mMineRepository.getActivityEconomicalPackages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .filter { it.success() }
                .subscribe({ root ->
                    try {
                        if (root.success()) {
                            val beanData = root.data
                            if (beanData != null && !beanData.getList().isNullOrEmpty()) {
                                val priciestPackage: EconomicalPackages? =
                                    beanData.getList().sortedByDescending {
                                        it.getOriginalPrice()
                                    }.first()

                                priciestPackage?.let {
                                    val floatPrice: Float =
                                        (priciestPackage.getActualPrice() / 100 / priciestPackage.getEquityDays()).toFloat()
                                    val df =
                                        DecimalFormat("0.00")
                                    df.roundingMode = RoundingMode.HALF_UP
                                    mEconomicalPackages.postValue(
                                        df.format(floatPrice)
                                    )
                                }
                            }
                        } else {
                            mEconomicalPackages.postValue(null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { it.printStackTrace() })

    }

    /**
     * Unlike the other loaders this chain has no success filter. A failed response and a stream
     * error both post null, so observers can tell that no equity is available.
     */
    fun getEnterpriseEquity() {
        mEnterpriseEquityDisposable?.dispose()
        mEnterpriseEquityDisposable =
            CommonRepository.getEnterpriseEquity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SystemExceptionTipsProcessTransformer(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .subscribe({ root ->
                    if (root.success()) {
                        mUserEquityBean.postValue(root.data)
                    } else {
                        mUserEquityBean.postValue(null)
                    }
                }, {
                    mUserEquityBean.postValue(null)
                })

    }

    /**
     * Uses the same pick-the-highest-original-price and per-day formatting as
     * getActivityEconomicalPackages, but writes the chat-free price live.
     */
    fun getActivityChatFreePackages() {
        mChatFreePackagesDisposable?.dispose()
        mChatFreePackagesDisposable =
            mMineRepository.getActivityChatFreePackages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .filter { it.success() }
                .subscribe({ root ->
                    try {
                        if (root.success()) {
                            val beanData = root.data
                            if (beanData != null && !beanData.getList().isNullOrEmpty()) {
                                val priciestPackage: EconomicalPackages =
                                    beanData.getList().sortedByDescending {
                                        it.getOriginalPrice()
                                    }.first()

                                val floatPrice: Float =
                                    (priciestPackage.getActualPrice() / 100 / priciestPackage.getEquityDays()).toFloat()
                                val df =
                                    DecimalFormat("0.00")
                                df.roundingMode = RoundingMode.HALF_UP
                                mChatFreePackages.postValue(
                                    df.format(floatPrice)
                                )
                            }
                        } else {
                            mChatFreePackages.postValue(null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }, { it.printStackTrace() })
    }

    /**
     * Returns the repository's locally built list synchronously; no request is made.
     */
    fun getUserWorkStatusOptional(): List<UserWorkStatusVo> {
        return mMineRepository.getWorkStatusOptional(getApplication<Application>())
    }

    /**
     * An empty path returns at once. Otherwise the image is compressed, uploaded under the
     * "user_avatar_temp" folder, and the first returned path is passed to updateUserInfo. An empty
     * file list stops the chain silently, and network errors go to SystemErrorConsumer.
     */
    fun uploadAvatarFile(imgPath: String) {
        if (imgPath.isEmpty()) return
        add(
            Observable.just(arrayListOf(imgPath))
                .flatMap {
                    UploadFileUtils.compressImages(getApplication<Application>(), it)
                }
                .flatMap {
                    UploadFileUtils.uploadFilesToNAS(it, "user_avatar_temp")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingCountProcessTransformer(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .subscribe({ root ->
                    if (root.success()) {
                        val files = UploadFilesNewResultBean.getFilePathList(root.data?.files)
                        if (files.isNotEmpty()) {
                            updateUserInfo(files[0])
                        }
                    }
                }, SystemErrorConsumer.justNetError(this))
        )
    }

    /**
     * Sends only "head_pic". On success it shows a tip, writes the avatar returned by the server
     * into the loaded extras, caches them and re-sets the value. When no extras are loaded yet it
     * reloads them from cache instead.
     */
    private fun updateUserInfo(avatarUrl: String) {
        val body = ArrayMap<String, Any>()
        body["head_pic"] = avatarUrl

        add(
            mMineRepository.updateUserInfo(body)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingCountProcessTransformer(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .subscribe({ root ->
                    if (root.success()) {
                        showTips(TipsPacked(2, 1, "上传成功"))
                        mUserInfoExtraLive.value?.let {
                            it.getUserProfile()?.setHeadPic(root.data?.avatar)
                            mMineRepository.cacheUserInfoExtra(it)
                            mUserInfoExtraLive.value = it
                        } ?: loadUserInfoExtras(true)
                    }
                }, SystemErrorConsumer.justNetError(this))
        )
    }

    // 公开招聘贴
    fun getPublishRecruitData() {
        // Requests page 1 with 50 items, keeps only items that have level-3 work type tags, and
        // publishes at most 20 of them in a copy of the response. For example, 30 tagged items out
        // of 50 publish the first 20. Any failure or error publishes null.
        val disposable = CommonRepository.getMyRecruit(
            1,
            50,
            true,
            "8"
        )
            .exceptionSystemOrBusiness()
            .toastException(this)
            .subscribeIo()
            .observeMain()
            .subscribe({
                val myRecruitData = it.data
                val realItems: List<MyRecruitItemBean>? = myRecruitData?.project_list?.filter {
                    !it.getLv3_work_type_tags().isNullOrEmpty()
                }
                val list: List<MyRecruitItemBean>? = realItems?.take(min(20, realItems.size))
                val values = myRecruitData?.copy(project_list = list)
                _mMyRecruitListLiveData.value = values
            }, {
                _mMyRecruitListLiveData.value = null
            })
        add(disposable)
    }

    /**
     * Disposes each stored request and detaches the forever observer. Without the removal, the
     * configuration singleton would keep referencing this view model after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        mUserInfoExtraDisposable?.dispose()
        mBlockFuncDisposable?.dispose()
        mUserCallPlanInfoDisposable?.dispose()
        mBanner1Disposable?.dispose()
        mBanner2Disposable?.dispose()
        mBannerTopDisposable?.dispose()
        mBannerBottomDisposable?.dispose()
        mSetWorkStatusDisposable?.dispose()
        mUserRightsDisposable?.dispose()
        mSystemPopupDisposable?.dispose()
        mEconomicalPackagesDisposable?.dispose()
        mEnterpriseEquityDisposable?.dispose()
        mChatFreePackagesDisposable?.dispose()
        TopupPromotionConfigure.getInstance().ingressOfMineLive.removeObserver(
            mTopupPromotionConfigureObserver
        )
    }

    /**
     * First builds a local text in priority order. Company verification failed (status 2) comes
     * first, then failed avatar or name fields, then verification pending (status 1), then avatar
     * or name fields under review. With no positive company id that text is published at once.
     * Otherwise the detail request recomputes the chain with the server's failure description
     * first and its checking description before the pending text. A failed response or error falls
     * back to the local text.
     */
    fun getCompanyDetail(
        companyId: Long,
        isCompanyVerifyStatus: Int?,
        resumeCheckingFieldsData: List<Int>?,
        resumeCheckingFailFieldsData: List<Int>?
    ) {

        // For example, status null with failed fields [1, 3] skips this branch, and the next step
        // yields "您上传的头像未通过平台审核，请重新上传" because role 2 keeps only field 1.
        var companyCheckStatusText = when (isCompanyVerifyStatus) {
            2 -> {
                "企业认证未通过，请重新上传"
            }

            else -> {
                ""
            }
        }

        companyCheckStatusText =
            if (companyCheckStatusText.isNullOrEmpty()) getCheckStatusText(
                resumeCheckingFailFieldsData,
                true,
                2
            ) else companyCheckStatusText
        companyCheckStatusText =
            if (companyCheckStatusText.isNullOrEmpty()) "${if (isCompanyVerifyStatus == 1) "企业认证审核中" else ""}" else companyCheckStatusText
        companyCheckStatusText =
            if (companyCheckStatusText.isNullOrEmpty()) getCheckStatusText(
                resumeCheckingFieldsData,
                false,
                2
            ) else companyCheckStatusText

        if (companyId <= 0) {
            _mCompanyCheckStatusTextLiveData.value = companyCheckStatusText
            return
        }

        // This request has no subscribeOn, so it runs on whichever scheduler the repository
        // observable already uses.
        val disposable = mMineRepository.getCompanyDetail(companyId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.success()) {
                        val detailBean = it.data
                        companyDetail = detailBean
                        var newCompanyCheckStatusText =
                            CompanyDetailBean.getCheckFailedResultDesc(detailBean = detailBean)

                        newCompanyCheckStatusText = when {
                            newCompanyCheckStatusText.isEmpty() -> when {
                                isCompanyVerifyStatus == 2 -> "企业认证未通过，请重新上传"
                                else -> ""
                            }

                            else -> newCompanyCheckStatusText
                        }
                        newCompanyCheckStatusText = if (newCompanyCheckStatusText.isNullOrEmpty()) getCheckStatusText(
                            resumeCheckingFailFieldsData,
                            true,
                            2
                        ) else newCompanyCheckStatusText
                        newCompanyCheckStatusText =
                            if (newCompanyCheckStatusText.isNullOrEmpty()) CompanyDetailBean.getCheckingResultDesc(
                                detailBean = detailBean
                            ) else newCompanyCheckStatusText
                        newCompanyCheckStatusText =
                            if (newCompanyCheckStatusText.isNullOrEmpty()) "${if (isCompanyVerifyStatus == 1) "企业认证审核中" else ""}" else newCompanyCheckStatusText
                        newCompanyCheckStatusText =
                            if (newCompanyCheckStatusText.isNullOrEmpty()) getCheckStatusText(
                            resumeCheckingFieldsData, false, 2
                        ) else newCompanyCheckStatusText
                        _mCompanyCheckStatusTextLiveData.value = newCompanyCheckStatusText
                    } else {
                        _mCompanyCheckStatusTextLiveData.value = companyCheckStatusText
                    }
                },
                {
                    _mCompanyCheckStatusTextLiveData.value = companyCheckStatusText
                }
            )
        add(disposable)
    }

    /**
     * Turns review field codes into one sentence. Role 2 keeps only codes 1 and 8. Role 1 prefers
     * codes 2 to 6, then 7, then 1 and 8, and otherwise keeps everything. Any other role keeps
     * everything. Codes outside 1 to 8 are dropped when named. For example, role 1 with [1, 7]
     * keeps [7] and returns "您上传的附件简历正在平台审核中". An empty or null list returns "".
     */
    fun getCheckStatusText(
        data: List<Int>?,
        isFail: Boolean = false,
        userRole: Int = 1//1 个人  2企业
    ): String {
        if (data.isNullOrEmpty())
            return ""
        val filterData = when (userRole) {
            2 -> data.filter {
                setOf(
                    1,
                    8,

                    ).contains(it)
            }

            1 -> {
                var filterData = data.filter {
                    setOf(
                        2,
                        3,
                        4,
                        5,
                        6
                    ).contains(it)
                }
                if (filterData.isEmpty()) {
                    filterData = data.filter {
                        setOf(7).contains(it)
                    }
                }
                if (filterData.isEmpty()) {
                    filterData = data.filter {
                        setOf(
                            1,
                            8,

                            ).contains(it)
                    }
                }
                if (filterData.isEmpty())
                    data.toList() else filterData
            }

            else -> data.toList()
        }
        if (filterData.isEmpty())
            return ""
        // The names keep the order of the codes in the input and are joined with "、".
        val resultData = filterData.mapNotNull {
            when (it) {
                1 -> "头像"
                2 -> "生活照片"
                3 -> "工作经历"
                4 -> "教育经历"
                7 -> "附件简历"
                5 -> "项目经验"
                6 -> "自我介绍"
                8 -> "姓名"
                else -> null
            }
        }
        return StringBuilder().apply {
            append("您上传的")
            append(resultData.joinToString(separator = "、"))
            if (isFail) {
                append("未通过平台审核，请重新上传")
            } else
                append("正在平台审核中")
        }.toString()
    }

    /**
     * The company short form is preferred, falling back to the full name. Without any company text
     * the result is "", even when a job is set. For example, an empty job and company name X give
     * "未选择职务·X".
     */
    fun getPositionAndCompanyDesc(userInfoExtra: UserInfoExtraVo): String {
        val positionDesc = userInfoExtra.job().orEmpty().ifEmpty {
            "未选择职务"
        }


        val company = userInfoExtra.company()
        var companyDesc = company?.getShortForm().orEmpty()
        if (companyDesc.isEmpty()) {
            companyDesc = "${company?.getName().orEmpty()}"
        }

        val suffix = "${positionDesc}·${companyDesc}"
        return if (companyDesc.length > 0) suffix else ""
    }

    /**
     * Both top positions are fetched in one call by joining their keys with a comma; the bottom
     * banner does the same with its two keys.
     */
    fun loadBannerTop() {
        mBannerTopDisposable?.dispose()
        mBannerTopDisposable = ApiManager.getAnnotationApiService(ApiOfCommon::class.java)
            .getBannerInfo("home-banner-multi-1,home-banner-multi-2")
            .subscribeOn(Schedulers.io())
            .filter { it.success() }
            .subscribe({ root ->
                mBannerTopLive.postValue(root.data)
            }, { it.printStackTrace() })
    }

    fun loadBannerBottom() {
        mBannerBottomDisposable?.dispose()
        mBannerBottomDisposable = ApiManager.getAnnotationApiService(ApiOfCommon::class.java)
            .getBannerInfo("home-banner-multi-3,home-banner-multi-4")
            .subscribeOn(Schedulers.io())
            .filter { it.success() }
            .subscribe({ root ->
                mBannerBottomLive.postValue(root.data)
            }, { it.printStackTrace() })
    }
}
