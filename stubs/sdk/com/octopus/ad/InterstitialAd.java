package com.octopus.ad;

import com.octopus.ad.internal.view.AdViewImpl;

/** Stand-in for the Octopus ad SDK (not served by any registry): only what the material collector reads; it loads nothing. */
public class InterstitialAd {
    private AdViewImpl adView;
}
