package com.jz.ad.interstitial

/** The interstitial ad between pages: keeps the page switch id the next interstitial is shown for. */
object InterstitialAdUtils {

    var pageSwitchId = ""
        private set

    @JvmStatic
    fun bindPageSwitchId(id: String) {
        pageSwitchId = id
    }
}
