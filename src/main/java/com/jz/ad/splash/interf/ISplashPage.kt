package com.jz.ad.splash.interf

/** A page that shows a splash ad; the ad calls it when the user acts on the ad. */
interface ISplashPage {
    fun onSplashAction()
}
