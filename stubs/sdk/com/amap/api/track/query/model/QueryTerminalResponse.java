// Stand-in for the AMap track SDK's terminal query answer (com.amap.api.track.query.model.QueryTerminalResponse).
package com.amap.api.track.query.model;

public class QueryTerminalResponse {
    private final Long tid;

    public QueryTerminalResponse(Long tid) {
        this.tid = tid;
    }

    public boolean isSuccess() {
        return true;
    }

    public boolean isTerminalExist() {
        return tid != null;
    }

    public long getTid() {
        return tid == null ? 0 : tid;
    }

    public String getErrorMsg() {
        return "";
    }

    public int getErrorCode() {
        return 0;
    }
}
