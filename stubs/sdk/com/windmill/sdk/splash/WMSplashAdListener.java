// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
package com.windmill.sdk.splash;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public interface WMSplashAdListener {
    void onSplashAdSuccessPresent(AdInfo adInfo);
    void onSplashAdSuccessLoad(String placementId);
    void onSplashAdFailToLoad(WindMillError error, String placementId);
    void onSplashAdFailToPresent(WindMillError error, String placementId);
    void onSplashAdClicked(AdInfo adInfo);
    void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd splashEyeAd);
}
