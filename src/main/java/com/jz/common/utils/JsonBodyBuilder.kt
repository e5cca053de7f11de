package com.jz.common.utils

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import okhttp3.MediaType
import okhttp3.RequestBody

/** Builds a JSON request body from key/value pairs. */
class JsonBodyBuilder private constructor() {

    companion object {
        private val JSON = MediaType.parse("application/json; charset=utf-8")

        @JvmStatic
        fun create() = JsonBodyBuilder()
    }

    private val json = JsonObject()

    fun add(key: String, value: Any?): JsonBodyBuilder {
        json.add(key, toElement(value))
        return this
    }

    fun build(): RequestBody = RequestBody.create(JSON, json.toString())

    private fun toElement(value: Any?): JsonElement = when (value) {
        null -> JsonNull.INSTANCE
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Char -> JsonPrimitive(value)
        is JsonElement -> value
        else -> JsonPrimitive(value.toString())
    }
}
