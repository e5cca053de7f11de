/*
 * Exposes a fixed ad SDK version string through a computed getter.
 */
package com.daltato.ad_common

object AdConfigFactory {

    val sdkVersion: String
        get() = "10.15.6"

}
