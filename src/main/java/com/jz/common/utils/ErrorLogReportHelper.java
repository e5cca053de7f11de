package com.jz.common.utils;

import com.jz.basic.log.LogProxy;

/** Reports an error of an app event (its name, code and text) to the app log. */
public final class ErrorLogReportHelper {

    private ErrorLogReportHelper() {
    }

    public static void sendErrorLog(String event, int errorCode, String errorInfo) {
        LogProxy.instance().e("ErrorLogReport", event + " code=" + errorCode + " " + errorInfo);
    }
}
