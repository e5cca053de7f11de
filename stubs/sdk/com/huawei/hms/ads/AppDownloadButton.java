// Stand-in for the Huawei HMS Ads Kit (no registry serves it): only the members the app calls.
package com.huawei.hms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The download button of a download ad; the stand-in downloads nothing. */
public class AppDownloadButton extends TextView {
    private AppDownloadButtonStyle style;

    public AppDownloadButton(Context context) { super(context); }
    public AppDownloadButton(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAppDownloadButtonStyle(AppDownloadButtonStyle style) {
        this.style = style;
        if (style != null) {
            setTextColor(style.getNormalStyle().getTextColor());
            if (style.getNormalStyle().getBackground() != null) setBackground(style.getNormalStyle().getBackground());
        }
    }

    public void refreshAppStatus() {}
}
