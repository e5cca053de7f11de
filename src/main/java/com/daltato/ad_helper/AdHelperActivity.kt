/*
 * Builds a debug settings screen for ads: it reads the ad group, the log and point switches and
 * the price-diff fraction from AdHelperCache into views, and writes them back only when Save is
 * tapped. The new-device switch instead writes at once and asks to kill the app, rolling the value
 * back on cancel. Other buttons open a test tool activity found by class name, the deep-link
 * screen and a dialog showing the ad SDK's GlobalSetting. Three helpers wire the crash tests and
 * the two comma-separated network-id lists.
 */
package com.daltato.ad_helper

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import com.bytedance.applog.tracker.Tracker
import com.qq.e.comm.managers.setting.GlobalSetting
import com.daltato.ad_biz_data.daltato.rep.AdCrashShieldRep
import com.daltato.ad_common.utils.ToolBarManager
import com.daltato.ad_service.getAdService
import com.daltato.utils.system.AppRuntimeUtils
import com.daltato.utils.system.toast.SingletonToast
import com.daltato.widget.view.extend.show
import com.daltato.xcrash.XCrash
import kotlin.math.roundToInt

class AdHelperActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_helper)
        // 初始化标题
        ToolBarManager(this).apply {
            initToolBar("配置", true)
            setTitleBold()
        }
        // 广告开关
        val currentAdGroup = AdHelperCache.getAdGroup()

        val openAdLog = AdHelperCache.isOpenAdLog()
        val openAdPoint = AdHelperCache.isOpenAdPoint()
        // 二三价与一价的差值百分比
        var multiPriceDiffFloat = AdHelperCache.getMultiPriceDiff()
        // The seek bar works in hundredths and the stored value is a fraction, so 0.35 becomes
        // progress 35. roundToInt rounds to the nearest step, so 0.357 becomes 36.
        val multiPriceDiffInt = (multiPriceDiffFloat * 100).roundToInt()


        val btnSave = findViewById<TextView>(R.id.btn_save)
        val adGroupETV = findViewById<EditText>(R.id.etv_ad_group)
        adGroupETV.setText(currentAdGroup ?: "")
        val adLogSwitch = findViewById<SwitchCompat>(R.id.switch_ad_log)
        // The log switch is shown and filled only in non-debug builds, and Save writes it under
        // the same check, so in debug builds the stored log flag is left as it is.
        if (!AppRuntimeUtils.isDebug()) {
            val adLogTitleTV = findViewById<TextView>(R.id.tv_ad_log_title)
            adLogSwitch.show()
            adLogTitleTV.show()
            adLogSwitch.isChecked = openAdLog
        }

        val adPointSW = findViewById<SwitchCompat>(R.id.switch_ad_pointer)
        adPointSW.isChecked = openAdPoint

        // 新设备开放广告开关
        val swNewDeviceShowAd = findViewById<SwitchCompat>(R.id.switch_new_device_show_ad)
        swNewDeviceShowAd.isChecked = AdHelperCache.isNewDeviceShowAdEnabled()
        // 标记：正在代码回滚开关状态，此时忽略 onCheckedChange 事件
        var isRollingBack = false
        swNewDeviceShowAd.setOnCheckedChangeListener { button, checked ->
            Tracker.onCheckedChanged(button, checked)
            if (isRollingBack) return@setOnCheckedChangeListener // 回滚时忽略，不弹窗
            // Written at once, not on Save, so the dialog's choice decides whether the new value
            // stays.
            AdHelperCache.setNewDeviceShowAdEnabled(checked)
            val dialog = AlertDialog.Builder(this)
            dialog.setTitle("系统提示")
            dialog.setMessage(
                if (checked) "已开启：新设备也展示广告。需要重启 App 才能生效。"
                else "已关闭：新设备在免广告期内不展示广告。需要重启 App 才能生效。"
            )
            dialog.setCancelable(false)
            // Closes the activities and kills the process so the new value is read on the next
            // start.
            dialog.setPositiveButton("关闭app") { dialogInterface, which ->
                Tracker.onClick(dialogInterface, which)
                killApp()
            }
            dialog.setNegativeButton("取消") { dialogInterface, which ->
                Tracker.onClick(dialogInterface, which)
                // 恢复缓存中的原值
                AdHelperCache.setNewDeviceShowAdEnabled(!checked)
                isRollingBack = true    // 进入回滚区域，屏蔽监听，避免弹框递归
                // Setting isChecked calls this listener again at once; with the flag set it
                // returns early, otherwise a second dialog would open and write the value again.
                button.isChecked = !checked  // 回退开关状态到原值
                isRollingBack = false   // 回退完成
            }
            dialog.create().show()
        }

        val seekDiffTV = findViewById<TextView>(R.id.tv_diff_desc)
        val seekBar = findViewById<SeekBar>(R.id.sb_diff)
        // Set before the listener is attached, so the description text changes only once the
        // progress moves later.
        seekBar.setProgress(multiPriceDiffInt, true)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only the local value changes here, e.g. progress 35 gives 0.35; it is stored
                // when Save is tapped.
                multiPriceDiffFloat = progress / 100.0
                seekDiffTV.text = "二三价与一价的差值百分比:$multiPriceDiffFloat"
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {
            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
                Tracker.onStopTrackingTouch(bar)
            }

        })
        // 存储
        btnSave.setOnClickListener {
            Tracker.onClick(it)
            // setAdGroup skips null or empty text, so clearing the field keeps the old stored
            // group.
            val adGroup = adGroupETV.text?.toString()
            AdHelperCache.setAdGroup(adGroup)
            if (!AppRuntimeUtils.isDebug()) {
                AdHelperCache.setOpenAdLog(adLogSwitch.isChecked)
            }
            AdHelperCache.setOpenAdPoint(adPointSW.isChecked)
            // If the bar was never moved this is the loaded value unrounded, e.g. 0.357 stays
            // 0.357 though the bar shows 36.
            AdHelperCache.setMultiPriceDiff(multiPriceDiffFloat)

            val dialog = AlertDialog.Builder(this)
            dialog.setTitle("系统提示")
            dialog.setMessage("广告配置保存成功，由于部分数据无法刷新。现在，请划掉应用后再启动。")
            dialog.setPositiveButton("我知道了") { dialogInterface, which ->
                Tracker.onClick(dialogInterface, which)
            }
            dialog.create().show()
        }

        // 快手工具
        findViewById<View>(R.id.btn_ks).setOnClickListener {
            Tracker.onClick(it)
            val service = getAdService()
            // A missing or uninitialized ad service and a failed class lookup or start both end in
            // the same toast.
            if (service == null || !service.isInit()) {
                SingletonToast.showShort("快手测试工具未集成")
                return@setOnClickListener
            }
            try {
                // Loaded by name so the screen builds without the tool; catching Throwable covers
                // a missing class and a failed start.
                val testActivity = Class.forName("com.kwad.devTools.ToolsActivity")
                startActivity(Intent(this, testActivity))
            } catch (e: Throwable) {
                SingletonToast.showShort("快手测试工具未集成")
            }
        }
        // 深度链接
        findViewById<View>(R.id.btn_deep_link).setOnClickListener {
            Tracker.onClick(it)
            startActivity(Intent(this, DeepLinkHelperActivity::class.java))
        }
        // 广点通配置
        findViewById<View>(R.id.btn_gdt_setting).setOnClickListener {
            Tracker.onClick(it)
            val dialog = AlertDialog.Builder(this)
            dialog.setTitle("系统提示")
            dialog.setMessage(GlobalSetting.getSettings().toString())
            dialog.setPositiveButton("我知道了") { dialogInterface, which ->
                Tracker.onClick(dialogInterface, which)
            }
            dialog.create().show()
        }
        initCrashShield()       // 崩溃测试

        initForceNoExposed()    // 初始化数据
        initForceNoClickPoint()
    }

    private fun killApp() {
        // Activities sharing this task's affinity finish first, then the process itself is killed.
        finishAffinity()                  // 1. 关闭当前及所有相关Activity
        android.os.Process.killProcess(android.os.Process.myPid()) // 2. 强杀进程，彻底退出
    }

    // 崩溃盾牌测试
    private fun initCrashShield() {
        val crashTestMsgET = findViewById<EditText>(R.id.et_crash_msg)
        findViewById<View>(R.id.btn_try_java_ex).setOnClickListener {
            Tracker.onClick(it)
            val msg = crashTestMsgET.text.toString()
            if (msg.isNotEmpty()) {
                // The typed text becomes the error message and the error leaves the click handler
                // uncaught; empty text only shows a toast.
                throw OutOfMemoryError(msg)
            } else {
                SingletonToast.showShort("请输入crash信息")
            }
        }
        val crashTestLibET = findViewById<EditText>(R.id.et_crash_lib)
        findViewById<View>(R.id.btn_try_native_ex).setOnClickListener {
            Tracker.onClick(it)
            // Reuses the message field from the Java test; the library field is split on commas
            // without trimming, so "liba.so,libb.so" gives the set {liba.so, libb.so}.
            val msg = crashTestMsgET.text.toString()
            val libName = crashTestLibET.text.toString()
            if (msg.isNotEmpty() && libName.isNotEmpty()) {
                // The crash config is recorded before the native crash is triggered.
                AdCrashShieldRep.onNativeCrash(msg, null, libName.split(",").toHashSet())
                XCrash.testNativeCrash(true)
            } else {
                SingletonToast.showShort("请输入crash信息和native库信息")
            }
        }
        findViewById<View>(R.id.btn_clear_crash_config).setOnClickListener {
            Tracker.onClick(it)
            AdCrashShieldRep.clearAllCrashConfig()
        }
    }

    // 强制不曝光的网络id
    private fun initForceNoExposed() {
        val etNetworkIdsET = findViewById<EditText>(R.id.et_network_ids)
        val btnSaveNetworkIds = findViewById<Button>(R.id.et_network_ids_save)
        // Shows the stored text as typed; getForceNoExposedList splits it on commas when read.
        etNetworkIdsET.setText(AdHelperCache.getForceNoExposed())

        btnSaveNetworkIds.setOnClickListener {
            Tracker.onClick(it)
            AdHelperCache.setForceNoExposed(etNetworkIdsET?.text?.toString() ?: "")
        }
    }

    // 强制不上报点击的网络id
    private fun initForceNoClickPoint() {
        val etNetworkIdsET = findViewById<EditText>(R.id.et_network_ids_click)
        val btnSaveNetworkIds = findViewById<Button>(R.id.et_network_ids_save_click)
        etNetworkIdsET.setText(AdHelperCache.getForceNoClickPoint())
        btnSaveNetworkIds.setOnClickListener {
            Tracker.onClick(it)
            // Stored as raw text; an empty field stores an empty string.
            AdHelperCache.setForceNoClickPoint(etNetworkIdsET?.text?.toString() ?: "")
        }
    }

}
