// Stand-in for the WindMill/ToBid mediation SDK (no registry serves it): only the members the app calls.
package com.windmill.sdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps the ad sources whose field value is in the given list out of a placement's waterfall. */
public class WMWaterfallFilter {
    private final String placementId;
    private final Map<String, List<String>> conditions = new HashMap<>();

    public WMWaterfallFilter(String placementId) { this.placementId = placementId; }

    public WMWaterfallFilter in(String key, List<String> values) {
        conditions.put(key, values);
        return this;
    }

    public String getPlacementId() { return placementId; }
    public Map<String, List<String>> getConditions() { return conditions; }
}
