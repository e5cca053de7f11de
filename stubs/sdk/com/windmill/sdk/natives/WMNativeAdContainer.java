// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
package com.windmill.sdk.natives;

import android.content.Context;
import android.widget.FrameLayout;

/** The container the app puts a self-rendered native ad in. */
public class WMNativeAdContainer extends FrameLayout {
    public WMNativeAdContainer(Context context) { super(context); }
}
