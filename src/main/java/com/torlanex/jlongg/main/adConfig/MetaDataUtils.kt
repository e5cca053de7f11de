package com.torlanex.jlongg.main.adConfig

import android.content.Context
import android.content.pm.PackageManager

/** Ad ids kept in the manifest meta-data. */
object MetaDataUtils {

    /** The ToBid (Sigmob) app id, meta-data SIGMOB_ID; null when the manifest has none. */
    fun getSigmobID(context: Context): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("SIGMOB_ID")?.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
