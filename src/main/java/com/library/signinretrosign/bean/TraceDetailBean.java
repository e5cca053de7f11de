package com.library.signinretrosign.bean;

import java.util.List;

/**
 * The track of one day of a group and class, as uploaded.
 */
public class TraceDetailBean {
    private String group_id;
    private String class_type;
    private String appoint_time;
    private List<Point> trace;

    public String getGroup_id() {
        return group_id;
    }

    public String getClass_type() {
        return class_type;
    }

    public String getAppoint_time() {
        return appoint_time;
    }

    public List<Point> getTrace() {
        return trace;
    }

    public static class Point {
        private double lng;
        private double lat;
        private long time;

        public double getLng() {
            return lng;
        }

        public double getLat() {
            return lat;
        }

        public long getTime() {
            return time;
        }
    }
}
