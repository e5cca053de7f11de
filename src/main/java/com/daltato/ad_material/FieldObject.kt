package com.daltato.ad_material

import java.lang.reflect.Field

/**
 * 按字段名逐级读取对象的字段（含父类声明的字段）；任一级读不到时后续结果都为 null
 */
class FieldObject private constructor(val value: Any?) {

    fun getByFieldName(name: String): FieldObject {
        val obj = value ?: return EMPTY
        var clz: Class<*>? = obj.javaClass
        while (clz != null) {
            val field: Field? = runCatching { clz!!.getDeclaredField(name) }.getOrNull()
            if (field != null) {
                return runCatching {
                    field.isAccessible = true
                    FieldObject(field.get(obj))
                }.getOrDefault(EMPTY)
            }
            clz = clz.superclass
        }
        return EMPTY
    }

    fun asClz(clz: Class<*>): Any? = value?.takeIf { clz.isInstance(it) }

    companion object {
        private val EMPTY = FieldObject(null)

        @JvmStatic
        fun newFieldObject(obj: Any?): FieldObject = FieldObject(obj)
    }
}
