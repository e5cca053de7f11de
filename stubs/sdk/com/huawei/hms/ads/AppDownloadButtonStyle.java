// Stand-in for the Huawei HMS Ads Kit (no registry serves it): only the members the app calls.
package com.huawei.hms.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AppDownloadButtonStyle {
    protected Style normalStyle = new Style();
    protected Style processingStyle = new Style();
    protected Style installingStyle = new Style();

    public AppDownloadButtonStyle(Context context) {}

    public Style getNormalStyle() { return normalStyle; }
    public Style getProcessingStyle() { return processingStyle; }

    public static class Style {
        private int textColor;
        private Drawable background;

        public void setTextColor(int color) { textColor = color; }
        public int getTextColor() { return textColor; }
        public void setBackground(Drawable drawable) { background = drawable; }
        public Drawable getBackground() { return background; }
    }
}
