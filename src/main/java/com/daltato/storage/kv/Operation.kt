package com.daltato.storage.kv

/**
 * 键值存储的读写
 */
interface Operation {
    fun getString(key: String, default: String?): String?
    fun putString(key: String, value: String?)
    fun getBoolean(key: String, default: Boolean): Boolean?
    fun putBoolean(key: String, value: Boolean)
    fun getDouble(key: String, default: Double): Double?
    fun putDouble(key: String, value: Double)
}

/**
 * 以 SharedPreferences 文件 [name] 存储
 */
open class SharedPreferencesOperation(private val name: String, private val context: () -> android.content.Context) : Operation {
    private val sp by lazy { context().getSharedPreferences(name, android.content.Context.MODE_PRIVATE) }

    override fun getString(key: String, default: String?): String? = sp.getString(key, default)
    override fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()
    override fun getBoolean(key: String, default: Boolean): Boolean? = sp.getBoolean(key, default)
    override fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
    override fun getDouble(key: String, default: Double): Double? =
        if (sp.contains(key)) java.lang.Double.longBitsToDouble(sp.getLong(key, 0L)) else default
    override fun putDouble(key: String, value: Double) =
        sp.edit().putLong(key, java.lang.Double.doubleToRawLongBits(value)).apply()
}
