// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
package com.windmill.sdk.natives;

public abstract class WMImage {
    public abstract int getHeight();
    public abstract int getWidth();
    public abstract String getImageUrl();
    public abstract boolean isValid();
}
