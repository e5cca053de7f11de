package com.daltato.ad_manager.adn.huawei.core

/**
 * 模板渲染错误
 */
class HWFeedRenderError(msg: String) : RuntimeException(msg)
