package com.jz.common.utils;

import android.content.Context;

import com.jz.basic.log.LogProxy;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's remote log: a log is a level and named contents, built with setLevel/putContent and sent
 * with sendLog once initLogService has made the client. Logs below the service's level are dropped.
 */
public final class LogProducerUtil {

    public enum LogLevel {DEBUG, INFO, WARN, ERROR}

    private static final LogProducerUtil INSTANCE = new LogProducerUtil();

    private Client client;
    private int serviceLevel;
    private LogLevel level = LogLevel.INFO;
    private final Map<String, String> contents = new LinkedHashMap<>();

    public static LogProducerUtil getInstance() {
        return INSTANCE;
    }

    public int getLowestLevel() {
        return LogLevel.DEBUG.ordinal();
    }

    public synchronized void initLogService(Context context, int level) {
        serviceLevel = level;
        client = new Client();
    }

    public Client getClient() {
        return client;
    }

    public synchronized LogProducerUtil setLevel(LogLevel level) {
        this.level = level;
        return this;
    }

    public synchronized LogProducerUtil putContent(String key, String value) {
        contents.put(key, value);
        return this;
    }

    public synchronized void sendLog() {
        if (client != null && level.ordinal() >= serviceLevel) {
            client.send(level, new LinkedHashMap<>(contents));
        }
        contents.clear();
        level = LogLevel.INFO;
    }

    /** Sends the logs; here they go to the app log. */
    public static final class Client {
        void send(LogLevel level, Map<String, String> contents) {
            LogProxy.instance().i("LogProducer", level + " " + contents);
        }
    }
}
