// Stand-in for the Baidu Mobads SDK ExpressInterstitialAd (no registry serves it). Holds no ad: the app only reads it by reflection.
package com.baidu.mobads.sdk.api;

public class ExpressInterstitialAd {
}
