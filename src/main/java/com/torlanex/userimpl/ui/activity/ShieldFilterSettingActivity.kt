/*
 * Shows a screen of setting switches loaded from the view model and saves each switch the user
 * flips. onCreate calls getShieldSwitch, and every emission of shieldFilterSettingLive puts the
 * view model's dataList into the adapter. A tap on an open switch first shows a confirmation
 * dialog; any other tap goes straight to setData. setData flips the item's state in the shared
 * adapter list and saves it. After a successful save, markEvent records a click event; a failed
 * save of the shakeAd switch puts the old state back.
 */
package com.torlanex.userimpl.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.userimpl.bean.ShieldFilterSettingItemBean
import com.torlanex.userimpl.ui.adapter.ShieldFilterSettingAdapter
import com.torlanex.userimpl.viewmodel.ShieldFilterSettingViewModel
import com.jz.common.mamanger.UserManager
import com.jz.common.meerkat.event.AppMarKEventUtil
import com.jz.common.meerkat.event.getPublicClickMap
import com.jz.scaffold.keel.ui.BasicActivity
import com.jz.scaffold.popup.dialog.IconableActionDialog
import com.jz.userimpl.R
import com.jz.userimpl.databinding.UserActivityShieldFilterSettingBinding
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class ShieldFilterSettingActivity : BasicActivity<ShieldFilterSettingViewModel>() {

    /**
     * Created on first use. LazyThreadSafetyMode.NONE skips locking, so it must only be read on
     * the main thread.
     */
    private val mViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        UserActivityShieldFilterSettingBinding.inflate(
            layoutInflater
        )
    }

    private val shieldFilterSettingAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ShieldFilterSettingAdapter()
    }

    override fun configDefaultStatusBarColor(): Boolean {
        return false
    }

    override fun createViewModel(): ShieldFilterSettingViewModel {
        return ViewModelProvider(this)[ShieldFilterSettingViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initView touches the bound views.
        setContentView(mViewBinding.root)
        initView()
        initData()
        observerData()
    }

    private fun initData() {
        mViewModel.getShieldSwitch()
    }

    private fun observerData() {
        mViewModel.shieldFilterSettingLive.observe(this) {
            // Runs on every emission and passes the whole of dataList to the adapter, then redraws
            // all rows.
            shieldFilterSettingAdapter.addNewDataList(mViewModel.dataList)
            shieldFilterSettingAdapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        mIStatusBar.setStatusBarColor(R.color.scaffold_background_light)

        mViewBinding.navbarView.setOnNavbarLeftClickListener {
            finish()
        }
        mViewBinding.rvShieldFilter.run {
            layoutManager = LinearLayoutManager(this@ShieldFilterSettingActivity)
            adapter = shieldFilterSettingAdapter
            addOnItemTouchListener(
                ShieldFilterItemClickListener(
                    this,
                    this@ShieldFilterSettingActivity
                )
            )
        }

        // An open switch asks for confirmation before it is closed
        shieldFilterSettingAdapter.setOnItemClickListener { item ->
            if (shieldFilterSettingAdapter.switchButtonIsOpen(item)) {
                // Only the dialog's negative button goes on to setData; the positive button just
                // dismisses it, so the switch stays open.
                showCloseDialog(item)
            } else {
                setData(item)
            }
        }
    }

    private fun showCloseDialog(item: ShieldFilterSettingItemBean) {
        IconableActionDialog.Builder(this)
            .setTitle("温馨提示")
            .setContent(item.showTipsClose)
            .setNegativeButtonText("任性关闭")
            .setPositiveButtonText("我再想想")
            .setActionButtonEccentricity(0.4f)
            .setNegativeWidthFixed(true)
            .setOnPositiveClickListener { dialog, widget -> dialog.dismiss() }
            .setOnNegativeClickListener { dialog, widget ->
                setData(item)
                dialog.dismiss()
            }
            .build().show()
    }

    private fun setData(item: ShieldFilterSettingItemBean) {
        // Read before the toggle, so it is true when the switch was not open beforehand. Its value
        // is sent as is_weaken.
        val isClose = !shieldFilterSettingAdapter.switchButtonIsOpen(item)
        // Kept so errorCall can restore this item if the save fails.
        val oldV = item.openState
        if (!shieldFilterSettingAdapter.data.isEmpty()) {
            shieldFilterSettingAdapter.data.forEach {
                if (it.setKey == item.setKey) {
                    // Every item with the same setKey is flipped in place. 1 becomes 0, and any
                    // other value (0, 2, …) becomes 1.
                    it.openState = if (it.openState == 1) 0 else 1
                }
            }
            // Maps setKey to a markEvent seat: is_show is 1, pub_recommend is 2,
            // content_recommendation is 3 and shakeAd is 5. Any other key records no event.
            val successCall = {
                shieldFilterSettingAdapter.notifyDataSetChanged()
                when(item.setKey){
                    "is_show" -> {
                        markEvent(1,isClose)
                    }
                    "pub_recommend" -> {
                        markEvent(2,isClose)
                    }
                    "content_recommendation" ->{
                        markEvent(3,isClose)
                    }
                    "shakeAd" ->{
                        markEvent(5,isClose)
                    }
                }
            }
            // Restores the previous state when saving fails
            val errorCall = {
                item.openState = oldV
                shieldFilterSettingAdapter.notifyDataSetChanged()
            }
            // Only shakeAd is saved alone, as a boolean of its new state, and only this path
            // passes errorCall. Every other key sends the whole adapter list with just
            // successCall.
            if (item.setKey == "shakeAd"){
                mViewModel.saveShakeAdSwitch(item.openState == 1,successCall,errorCall)
            }else{
                mViewModel.setShieldSwitch(
                    shieldFilterSettingAdapter.data,
                    successCall
                )
            }
        }
    }
    private fun markEvent(seat: Int, isWeaken:Boolean = false) {
        // Seats 1, 2, 3 and 5 have their own element names, and any other seat (such as 4) falls
        // into the else branch.
        val elementName = when (seat) {
            1 -> {
                "全局简历展示"
            }
            2 -> {
                "个性化推荐"
            }
            3 -> {
                "个性化内容推荐"
            }
            5 -> {
                "摇一摇广告设置"
            }
            else -> {
                "黑名单管理"
            }
        }
        val position = getPublicClickMap(
            "/shielding/filtering",
            elementName,
            "main",
            seat
        ).apply {
            this["role"] = UserManager.getUserRole()
            // Seat 4 sends no is_weaken value; all other seats send one.
            if (seat != 4){
                this["is_weaken"] = isWeaken
            }
        }
        AppMarKEventUtil.initialize().clickButton(position)
    }
}
