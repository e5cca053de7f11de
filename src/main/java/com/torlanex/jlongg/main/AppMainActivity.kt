package com.torlanex.jlongg.main

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jz.basic.datastore.DataStoreProxy
import com.jz.scaffold.keel.ui.BasicActivity
import com.jz.scaffold.popup.dialog.DoubleUnfilledBtWithCloseableTitleDialog
import com.torlanex.jlongg.R
import com.torlanex.jlongg.databinding.JgjTabLayoutBinding
import com.torlanex.jlongg.main.application.UclientApplication
import com.torlanex.jlongg.main.widget.TabItem
import com.torlanex.userimpl.ui.mine.MineFragment

class AppMainViewModel : ViewModel()

/** The launcher: the page of the selected tab above the bottom tab bar. */
class AppMainActivity : BasicActivity<AppMainViewModel>() {

    lateinit var tabBinding: JgjTabLayoutBinding

    override fun createViewModel(): AppMainViewModel =
        ViewModelProvider(this)[AppMainViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_main)
        tabBinding = JgjTabLayoutBinding.inflate(layoutInflater, findViewById(R.id.tab_bar))
        tabs().forEach { tab -> tab.setOnClickListener { selectTab(tab) } }
        selectTab(tabBinding.findWorkLayout)
        if (!DataStoreProxy.instance().getValue(UclientApplication.KEY_PRIVACY_AGREED, false)) askPrivacyConsent()
    }

    /** Asks for the privacy consent: agree keeps it and starts the SDKs; disagree starts nothing (asked again next start). */
    private fun askPrivacyConsent() {
        lateinit var dialog: DoubleUnfilledBtWithCloseableTitleDialog
        dialog = DoubleUnfilledBtWithCloseableTitleDialog.Builder { DoubleUnfilledBtWithCloseableTitleDialog(this) }
            .setBottomStartBtText(getString(R.string.privacy_disagree))
            .setBottomEndBtText(getString(R.string.privacy_agree))
            .setTitleText(getString(R.string.privacy_consent))
            .hideCloseBtn(true)
            .setDefaultClickListener { v ->
                if (v.id == R.id.bt_bottom_end) UclientApplication.getInstance().agreePrivacy()
                dialog.dismiss()
            }.build()
        dialog.setCancelable(false)
        dialog.show()
    }

    fun tabs(): List<TabItem> = with(tabBinding) {
        listOf(findWorkLayout, findWorkerLayout, partTimeJobLayout, recordWorkLayout,
            recruitManageLayout, messageLayout, myLayout)
    }

    fun selectTab(tab: TabItem) {
        tabs().forEach { it.isSelected = it === tab }
        val shown = supportFragmentManager.findFragmentById(R.id.content_layout)
        if (tab === tabBinding.myLayout && shown !is MineFragment) {
            supportFragmentManager.beginTransaction().replace(R.id.content_layout, MineFragment()).commitNow()
        } else if (tab !== tabBinding.myLayout && shown is MineFragment) {
            supportFragmentManager.beginTransaction().remove(shown).commitNow()
        }
    }
}
