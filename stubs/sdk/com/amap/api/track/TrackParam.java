// Stand-in for the AMap track SDK's service parameters (com.amap.api.track.TrackParam).
package com.amap.api.track;

import android.app.Notification;

public class TrackParam {
    public final long serviceId;
    public final long terminalId;
    private Notification notification;

    public TrackParam(long serviceId, long terminalId) {
        this.serviceId = serviceId;
        this.terminalId = terminalId;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }
}
