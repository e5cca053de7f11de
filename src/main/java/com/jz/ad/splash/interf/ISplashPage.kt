package com.jz.ad.splash.interf

/**
 * 开屏广告页（热启动开屏）标记
 */
interface ISplashPage
