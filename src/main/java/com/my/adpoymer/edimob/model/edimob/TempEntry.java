package com.my.adpoymer.edimob.model.edimob;

import java.io.Serializable;

/** The slot an own-exchange landing page was opened from (passed to MobAdActivity as "tempentry"). */
public class TempEntry implements Serializable {
    private String spaceId;
    private String appid;
    private String adspaceid;

    public TempEntry(String spaceId, String appid, String adspaceid) {
        this.spaceId = spaceId;
        this.appid = appid;
        this.adspaceid = adspaceid;
    }

    public String getSpaceId() { return spaceId; }
    public String getAppid() { return appid; }
    public String getAdspaceid() { return adspaceid; }
}
