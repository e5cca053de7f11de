// Stand-in for the Huawei HMS Ads Kit (no registry serves it): only the members the app calls.
package com.huawei.hms.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class Image {
    private final Drawable drawable;
    private final Uri uri;
    private final int width;
    private final int height;

    public Image(Drawable drawable, Uri uri, int width, int height) {
        this.drawable = drawable;
        this.uri = uri;
        this.width = width;
        this.height = height;
    }

    public Drawable getDrawable() { return drawable; }
    public Uri getUri() { return uri; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
