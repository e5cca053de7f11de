/*
 * Declares a service, extending IService, that drives a recruitment card inside a host fragment.
 * The host binds its parent fragment, pushes job-list or job-seeker data and can add the returned
 * filter view. It also observes an Int signal for resetting the four tabs and releases the card
 * from onDestroyView.
 */
package com.jz.worki.iservice

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.jz.common.bean.MyRecruitBean
import com.jz.scaffold.keel.service.IService

/**
 * getRecruitmentCardOptionsView may return null, so hosts must handle having no filter view.
 */
interface IRecruitmentCardService : IService {

    /**
     *
     *
     * 在onDestroyView中调用
     *
     */
    fun onDestroyView()


    /**
     *
     * 设置卡片数据（招工列表、求职列表）
     *
     * @param myRecruitBean
     */
    fun setRecruitmentData(myRecruitBean: MyRecruitBean)


    /**
     *
     * 获取卡片后面筛选view
     *
     * @param context
     */
    fun getRecruitmentCardOptionsView(context: Context): View?


    /**
     *
     * 绑定父fragment
     *
     * @param parentFragment
     */
    fun bindParentFragment(parentFragment: Fragment)

    /**
     *
     * 监听是否应该恢复4个tab （筛选选项、刷新标记）
     *
     * @param owner
     * @param callBack
     */
    fun observeFindWorkerTabReSet(owner: LifecycleOwner, callBack: ((Int) -> Unit))
}
