@file:JvmName("MYAdMaterialCollectorKt")

package com.daltato.ad_material.tobid

import com.my.adpoymer.adapter.BaseAdapter
import com.my.adpoymer.model.ConfigResponseModel
import java.lang.reflect.Field

// Adapter field holding the ad's config, looked up once by its type
val myConfigModelField: Field? by lazy {
    // Looked up once on first access; the first declared field whose type is Config or a subtype
    // is used. Null when none exists, which makes every lookup through it return null.
    BaseAdapter::class.java.declaredFields.firstOrNull {
        ConfigResponseModel.Config::class.java.isAssignableFrom(it.type)
    }?.apply {
        isAccessible = true
    }
}
