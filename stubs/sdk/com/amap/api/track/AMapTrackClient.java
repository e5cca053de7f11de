// Stand-in for the AMap track (Falcon) SDK client (com.amap.api.track.AMapTrackClient).
// No AMap track service is reachable here: this client keeps terminals and tracks in memory on
// this device and answers every call on the main thread with the SDK's success codes
// (2005 service started, 2010 gathering started, 2014 service stopped).
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;

import java.util.HashMap;
import java.util.Map;

public class AMapTrackClient {
    private static final Map<String, Long> TERMINALS = new HashMap<>();
    private static long lastId = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long trackId;

    public AMapTrackClient(Context context) {
    }

    public void setInterval(int gatherSeconds, int packSeconds) {
    }

    public void queryTerminal(QueryTerminalRequest request, OnTrackListener listener) {
        Long tid = TERMINALS.get(request.serviceId + "/" + request.terminalName);
        handler.post(() -> listener.onQueryTerminalCallback(new QueryTerminalResponse(tid)));
    }

    public void addTerminal(AddTerminalRequest request, OnTrackListener listener) {
        long tid = ++lastId;
        TERMINALS.put(request.serviceId + "/" + request.terminalName, tid);
        handler.post(() -> listener.onCreateTerminalCallback(new AddTerminalResponse(tid)));
    }

    public void addTrack(AddTrackRequest request, OnTrackListener listener) {
        long trid = ++lastId;
        handler.post(() -> listener.onAddTrackCallback(new AddTrackResponse(trid)));
    }

    public void startTrack(TrackParam param, OnTrackLifecycleListener listener) {
        handler.post(() -> listener.onStartTrackCallback(2005, "track service started"));
    }

    public void stopTrack(TrackParam param, OnTrackLifecycleListener listener) {
        handler.post(() -> listener.onStopTrackCallback(2014, "track service stopped"));
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    public void startGather(OnTrackLifecycleListener listener) {
        handler.post(() -> listener.onStartGatherCallback(2010, "gathering started for track " + trackId));
    }
}
