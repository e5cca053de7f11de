package com.daltato.ad_helper

import com.daltato.storage.kv.SharedPreferencesOperation
import com.torlanex.jlongg.main.application.UclientApplication

/**
 * 广告配置页的存储
 */
internal object AdHelperCacheStorage : SharedPreferencesOperation("ad_helper_cache", { UclientApplication.getInstance() })
