// Stand-in for the AMap track SDK's track creation answer (com.amap.api.track.query.model.AddTrackResponse).
package com.amap.api.track.query.model;

public class AddTrackResponse {
    private final long trid;

    public AddTrackResponse(long trid) {
        this.trid = trid;
    }

    public boolean isSuccess() {
        return true;
    }

    public long getTrid() {
        return trid;
    }

    public String getErrorMsg() {
        return "";
    }
}
