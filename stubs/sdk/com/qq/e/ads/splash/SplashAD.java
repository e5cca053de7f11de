package com.qq.e.ads.splash;

/** Stand-in for the GDT (Tencent) ad SDK (not served by any registry): the splash ad type only, as the material collectors name it. */
public class SplashAD {
}
