// Stand-in for the WindMill/ToBid mediation SDK's interstitial ad (no registry serves it).
package com.windmill.sdk.interstitial;

public class WMInterstitialAd {
}
