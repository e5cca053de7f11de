package com.my.adpoymer.json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** Reads the SDK's server JSON into its model classes; bad or empty JSON gives null. */
public class JsonParser {
    private static final Gson GSON = new Gson();

    public static Object parse(String json, Class<?> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
