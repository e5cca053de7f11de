package com.jz.basic.datastore

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value store of the app, one SharedPreferences file per store name. A value is read back with
 * the type of its default.
 */
class DataStoreProxy private constructor(private val context: Context) {

    companion object {
        const val DEFAULT_STORE = "data_store"

        @SuppressLint("StaticFieldLeak")
        private var instance: DataStoreProxy? = null

        /** Called once by the Application. */
        @JvmStatic
        fun init(context: Context) {
            instance = DataStoreProxy(context.applicationContext)
        }

        @JvmStatic
        fun instance(): DataStoreProxy = instance ?: error("DataStoreProxy.init was not called")
    }

    private fun prefs(store: String): SharedPreferences =
        context.getSharedPreferences(store, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    @JvmOverloads
    fun <T> getValue(key: String, default: T, store: String = DEFAULT_STORE): T {
        val p = prefs(store)
        if (!p.contains(key)) return default
        return when (default) {
            is Boolean -> p.getBoolean(key, default)
            is Int -> p.getInt(key, default)
            is Long -> p.getLong(key, default)
            is Float -> p.getFloat(key, default)
            else -> p.getString(key, default as String?)
        } as T
    }

    @JvmOverloads
    fun putValue(key: String, value: Any?, store: String = DEFAULT_STORE) {
        val e = prefs(store).edit()
        when (value) {
            null -> e.remove(key)
            is Boolean -> e.putBoolean(key, value)
            is Int -> e.putInt(key, value)
            is Long -> e.putLong(key, value)
            is Float -> e.putFloat(key, value)
            else -> e.putString(key, value.toString())
        }
        e.apply()
    }
}
