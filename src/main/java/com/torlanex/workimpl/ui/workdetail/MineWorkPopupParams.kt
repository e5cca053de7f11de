/*
 * Fills a MeerkatParamConfigurator for a popup by calling userId and page without arguments, then
 * passing a fixed block, title and mark.
 */
package com.torlanex.workimpl.ui.workdetail

import com.jz.common.meerkat.MeerkatParamConfigurator

internal object MineWorkPopupParams : (MeerkatParamConfigurator) -> Unit {
    override fun invoke(configurator: MeerkatParamConfigurator) {
        configurator.userId()
        configurator.page()
        configurator.block("popup")
        configurator.title("发布剩余vip弹窗1")
        configurator.popupMark("fbvipsy1")
    }
}
