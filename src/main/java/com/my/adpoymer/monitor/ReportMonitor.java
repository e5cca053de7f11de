package com.my.adpoymer.monitor;

import android.content.Context;

import com.my.adpoymer.http.HttpManager;
import com.my.adpoymer.util.DeviceInfo;

import org.json.JSONObject;

/** Queues a device-state record (model, language, time zone, deep sleep) with the reports. */
public class ReportMonitor {

    public static void report(Context context) {
        try {
            JSONObject object = new JSONObject();
            object.put("model", DeviceInfo.getModel());
            object.put("language", DeviceInfo.getLanguage());
            object.put("timeZone", DeviceInfo.getTimeZoneId());
            object.put("sleep", DeviceInfo.getSleepSeconds());
            HttpManager.getInstance(context).enqueue(context, HttpManager.KIND_REPORT, object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
