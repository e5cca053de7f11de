package com.torlanex.jlongg.main

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jz.scaffold.keel.ui.BasicActivity
import com.torlanex.jlongg.R
import com.torlanex.jlongg.databinding.JgjTabLayoutBinding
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
