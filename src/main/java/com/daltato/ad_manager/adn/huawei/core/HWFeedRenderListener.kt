package com.daltato.ad_manager.adn.huawei.core

/**
 * 模板信息流渲染监听
 */
interface HWFeedRenderListener {
    /**
     * 模板渲染出错
     * @param renderError RenderError
     */
    fun onRenderError(renderError: HWFeedRenderError?)

    /**
     * 点击广告
     */
    fun onAdClick()

    /**
     * 关闭广告
     */
    fun onAdClose()

}
