package com.torlanex.userimpl.bean

import androidx.annotation.DrawableRes

/**
 * One row of the shielding and filtering screen. [openState] 1 is on; [setKey] and [spKey] name the
 * switch on the backend and in the DataStore; [sortTitle] heads a group of rows; a row without
 * [showSwitch] has no switch.
 */
class ShieldFilterSettingItemBean(
    @DrawableRes val icon: Int,
    val title: String,
    val content: String,
    var openState: Int,
    val setKey: String,
    val showTipsClose: String,
    val spKey: String,
    val sortTitle: String = "",
    val showSwitch: Boolean = true,
    val type: Int = 0
)
