/*
 * Drives a settings screen of toggle items. The items first take their states from booleans stored
 * in DataStoreProxy. getShieldSwitch then loads the server switch states and, in a separate
 * request, the user's shake-ad flag. Each result changes the same itemList beans, writes the flags
 * back to local storage and posts that list through shieldFilterSettingLive. setShieldSwitch and
 * saveShakeAdSwitch send changes to the server, and a successful setShieldSwitch triggers a silent
 * re-fetch. Each subscription is passed to add().
 */
package com.torlanex.userimpl.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torlanex.userimpl.bean.ShieldFilterSettingItemBean
import com.torlanex.userimpl.bean.ShieldFilterStatusBean
import com.torlanex.userimpl.repo.MineRepository
import com.torlanex.userimpl.repo.SetModuleRepository
import com.jz.basic.datastore.DataStoreProxy
import com.jz.common.mamanger.UserManager
import com.jz.scaffold.extension.exceptionSystemOrBusiness
import com.jz.scaffold.extension.loading
import com.jz.scaffold.extension.toastException
import com.jz.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.jz.scaffold.keel.viewmodel.EasyAndroidViewModelKt
import com.jz.userimpl.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShieldFilterSettingViewModel(application: Application) : EasyAndroidViewModelKt(application) {

    companion object {
        /**
         * “摇一摇”广告本地开关，默认打开
         */
        const val SHAKE_AD_KEY = "shakeAd"

        /**
         * These constants serve as each item's spKey, as the DataStoreProxy key for its flag, and
         * as the match value in saveNativeData.
         */
        const val IS_PERSON_COMMEND_KEY = "pub_recommend"
        const val CONTENT_RECOMMENDATION_KEY = "content_recommendation"
        const val INFORMATION_RECOMMENDATION_KEY = "information_recommendation"
        /**
         * Key for the resume display item built in getResumeShow.
         */
        const val IS_SHIELD_FILTER_KEY = "is_show"
    }

    private var mSetModuleRepository = SetModuleRepository()
    private val mMineRepository = MineRepository()
    private var mShieldFilterSettingLive = MutableLiveData<MutableList<ShieldFilterSettingItemBean>>()
    val shieldFilterSettingLive: LiveData<MutableList<ShieldFilterSettingItemBean>>
        get() = mShieldFilterSettingLive

    /**
     * The list is built on first access, reading stored states at that moment. When
     * UserManager.getUserRole() is not 2, the resume item is inserted at index 0, giving five
     * items instead of four. Later refreshes change these beans in place and post this same list
     * object again.
     */
    private val itemList: MutableList<ShieldFilterSettingItemBean> by lazy {
        val _list = mutableListOf<ShieldFilterSettingItemBean>(
            getPersonalRecommend(),
            getPersonalContentRecommend(),
            getShakeAdvertising(),
            getBlacklistItem()
        )
        if (UserManager.getUserRole() != 2) _list.add(0, getResumeShow())
        _list
    }
    val dataList: MutableList<ShieldFilterSettingItemBean>
        get() = itemList

    /**
     * itemData is sent as given. On success, callBack runs before the server re-fetch, so it sees
     * the list before the refresh. A response whose success() is false calls nothing, and the
     * error lambda is empty after the toast, so a failure does not call callBack.
     */
    fun setShieldSwitch(itemData: MutableList<ShieldFilterSettingItemBean>, callBack: () -> Unit) {
        mSetModuleRepository.setShieldSwitch(itemData)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .exceptionSystemOrBusiness()
            .toastException(this)
            .loading(this)
            .subscribe({
                if (it.success()) {
                    callBack()
                    refreshNativeData()
                }
            }, { }).add()
    }

    /**
     * 保存“摇一摇”设置
     * @param enabled Boolean 是否打开了“摇一摇”开关
     * @param onSuccess 保存成功回调
     * @param onFailure 请求出错回调
     */
    fun saveShakeAdSwitch(enabled: Boolean, onSuccess: () -> Unit, onFailure: () -> Unit) {
        // Unlike setShieldSwitch, this chain has no exceptionSystemOrBusiness step. A stream error
        // runs onFailure, while a response with success() false calls neither callback. Neither
        // itemList nor the stored shakeAd flag is changed here.
        mSetModuleRepository.saveShakeAdSwitch(enabled)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .toastException(this)
            .loading(this)
            .subscribe({
                if (it.success()) onSuccess()
            }, {
                onFailure()
            }).add()
    }

    /**
     * This runs without the loading transformer, and its errors are ignored, so it refreshes
     * quietly after a save.
     */
    private fun refreshNativeData() {
        // Beans and stored values are updated on the main thread, then the list is posted.
        mSetModuleRepository.getShieldSwitch().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
            it.data?.let { statusData ->
                saveNativeData(statusData)
                mShieldFilterSettingLive.value = itemList
            }
        }, { }).add()
    }

    /**
     * The two requests run independently and may finish in either order. Each one posts itemList
     * when its data is present. If the data is null, nothing is posted for that request.
     */
    fun getShieldSwitch() {
        mSetModuleRepository.getShieldSwitch().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).compose(LoadingCountProcessTransformer(this))
            .subscribe({
                it.data?.let { statusData ->
                    saveNativeData(statusData)
                    mShieldFilterSettingLive.value = itemList
                }
            }, { })
            .add()

        // The shake-ad state is loaded here because saveNativeData has no branch for SHAKE_AD_KEY.
        refreshShakeAdState()
    }

    /**
     * 刷新摇一摇开关状态，更新列表数据
     */
    private fun refreshShakeAdState() {
        mMineRepository.queryUserInfoExtraObservable(false).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                val shakeAd = it.data?.switchStatus?.shakeAd
                // A missing flag leaves both the item and the stored value unchanged.
                if (shakeAd != null) {
                    val extraState = if (shakeAd) 1 else 0
                    // For example, shakeAd true sets openState to 1 and stores true.
                    itemList.find { it.spKey == SHAKE_AD_KEY }?.openState = extraState
                    DataStoreProxy.instance().putValue(SHAKE_AD_KEY, shakeAd)
                    mShieldFilterSettingLive.value = this@ShieldFilterSettingViewModel.itemList
                }
            }, {

            }).add()
    }

    /**
     * Items are matched by spKey. The shake-ad item and the blacklist item (empty spKey) are left
     * untouched. openState takes the server integer as is, but the stored boolean is true only
     * when that integer equals 1. A value of 2, for example, gives openState 2 but stores false.
     */
    private fun saveNativeData(statusData: ShieldFilterStatusBean) {
        itemList.forEach {
            when (it.spKey) {
                IS_PERSON_COMMEND_KEY -> {
                    it.openState = statusData.pub_recommend
                    DataStoreProxy.instance().putValue(it.spKey, statusData.pub_recommend == 1)
                }
                CONTENT_RECOMMENDATION_KEY -> {
                    it.openState = statusData.content_recommendation
                    DataStoreProxy.instance().putValue(it.spKey, statusData.content_recommendation == 1)
                }
                INFORMATION_RECOMMENDATION_KEY -> {
                    it.openState = statusData.information_recommendation
                    DataStoreProxy.instance().putValue(it.spKey, statusData.information_recommendation == 1)
                }
                IS_SHIELD_FILTER_KEY -> {
                    it.openState = statusData.is_show()
                    DataStoreProxy.instance().putValue(it.spKey, statusData.is_show() == 1)
                }
            }
        }
    }

    /**
     * Boolean.compareTo(false) turns the stored flag into openState: true gives 1 and false gives
     * 0. With the default isShowSortTitle true, the item carries a section title; otherwise the
     * title is empty.
     */
    private fun getPersonalRecommend(isShowSortTitle: Boolean = true): ShieldFilterSettingItemBean {
        return ShieldFilterSettingItemBean(
            R.drawable.user_icon_shield_filter_personal_recommend_switch,
            "个性化推荐",
            "开启时，通过您的简历信息、授权的位置信息、软件使用习惯为您精准推荐岗位信息，关闭后，我们不再为您推荐岗位信息",
            openState = (DataStoreProxy.instance().getValue(IS_PERSON_COMMEND_KEY, false) as Boolean).compareTo(false),
            IS_PERSON_COMMEND_KEY,
            "关闭后，我们将不再为您推荐岗位信息，建议保持打开状态",
            IS_PERSON_COMMEND_KEY,
            if (isShowSortTitle) "个性化推荐" else ""
        )
    }

    /**
     * Built without a section title argument. Its stored flag defaults to false, so openState
     * starts at 0.
     */
    private fun getPersonalContentRecommend(): ShieldFilterSettingItemBean =
        ShieldFilterSettingItemBean(
            R.drawable.user_icon_shield_filter_personal_content_recommend_switch,
            "个性化内容推荐",
            "通过您的简历信息、授权的位置信息、软件使用习惯等相关信息为您推荐您可能感兴趣的内容，如今日推荐。关闭后，仍会向您推荐内容，但相关度会降低",
            (DataStoreProxy.instance().getValue(CONTENT_RECOMMENDATION_KEY, false) as Boolean).compareTo(false),
            CONTENT_RECOMMENDATION_KEY,
            "关闭后，我们仍会向您推荐内容，但相关度会降低，建议保持打开状态",
            CONTENT_RECOMMENDATION_KEY
        )

    /**
     * Only added for users whose role is not 2. It carries the "简历相关" section title.
     */
    private fun getResumeShow(): ShieldFilterSettingItemBean =
        ShieldFilterSettingItemBean(
            R.drawable.user_icon_shield_filter_resume_switch,
            "全局展示简历",
            "为了向您提供更好的服务，您的简历会展示在招人列表和推荐列表",
            openState = (DataStoreProxy.instance().getValue(IS_SHIELD_FILTER_KEY, false) as Boolean).compareTo(false),
            IS_SHIELD_FILTER_KEY,
            "关闭后，招聘方在招人列表和推荐列表中将不再看到您的简历，建议保持打开状态",
            IS_SHIELD_FILTER_KEY,
            "简历相关"
        )

    /**
     * The shake-ad flag defaults to true when it has not been stored, so openState is 1 on first
     * use. The other stored flags default to false.
     */
    private fun getShakeAdvertising(): ShieldFilterSettingItemBean {
        return ShieldFilterSettingItemBean(
            R.drawable.user_icon_shield_filter_shake_advertising,
            "摇一摇广告设置",
            "如果你不喜欢“摇一摇”形式的广告，可以通过按钮设置。关闭后，将关闭大部分“摇一摇”的交互广告（小部分广告摇一摇无法关闭）。",
            openState = (DataStoreProxy.instance().getValue(SHAKE_AD_KEY, true) as Boolean).compareTo(false),
            SHAKE_AD_KEY,
            "关闭后，将关闭大部分“摇一摇”的交互广告（小部分广告摇一摇无法关闭）。",
            SHAKE_AD_KEY
        )
    }

    /**
     * Has a fixed openState of 0 and an empty spKey, so no refresh path ever changes it.
     */
    private fun getBlacklistItem(): ShieldFilterSettingItemBean {
        return ShieldFilterSettingItemBean(
            R.drawable.user_icon_shield_filter_blacklist_management,
            "黑名单管理",
            "可以在此管理您已经拉黑的用户",
            0,
            "",
            "",
            "",
            "黑名单管理",
            false,
            5
        )
    }
}
