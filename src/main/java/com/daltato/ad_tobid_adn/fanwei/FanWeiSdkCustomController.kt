/*
 * Supplies the ptg SDK's privacy controls from a windmill WMCustomController. The SDK may not read
 * the Android ID, OAID or location itself, and receives the media-provided Android ID and OAID
 * instead. Install-list access and the package list follow the windmill controller, and no
 * location is ever supplied.
 */
package com.daltato.ad_tobid_adn.fanwei

import android.content.pm.PackageInfo
import com.ptg.adsdk.lib.interf.PtgCustomController
import com.ptg.adsdk.lib.model.AdLocation
import com.windmill.sdk.WMCustomController

class FanWeiSdkCustomController(
    private var customController: WMCustomController
) : PtgCustomController() {

    override fun isAllowSDKObtainAndroidId(): Boolean {
        return false
    }

    override fun getMediaAndroidId(): String {
        return customController.androidId
    }

    override fun isAllowSDKObtainOaId(): Boolean {
        return false
    }

    override fun getMediaDeviceOaId(): String {
        return customController.devOaid
    }

    override fun isAllowSDKObtainLocation(): Boolean {
        return false
    }

    override fun isAllowSDKInstallList(): Boolean {
        return customController.isCanUseAppList
    }

    override fun getMediaInstalledPackages(): List<String> {
        // Only package names are copied out, one per PackageInfo and in the same order; an empty
        // package list yields an empty result.
        val packages: List<PackageInfo> = customController.installedPackages
        val packageNames: MutableList<String> = ArrayList(packages.size)
        val iterator: Iterator<PackageInfo> = packages.iterator()
        while (iterator.hasNext()) {
            val info = iterator.next()
            packageNames.add(info.packageName)
        }
        return packageNames.toMutableList()
    }

    override fun getMediaLocation(): AdLocation? {
        return null
    }
}
