package com.jz.scaffold.keel.bean

/**
 * The backend's reply envelope: `{"code":1,"msg":"","data":...}`. Code [SUCCESS] is a success; any
 * other code is a business error whose text is [msg].
 */
open class RespRoot<T>(var code: Int = SUCCESS, var msg: String? = null, var data: T? = null) {

    fun success(): Boolean = code == SUCCESS

    companion object {
        const val SUCCESS = 1

        @JvmStatic
        fun <T> createSuccessResp(data: T?): RespRoot<T> = RespRoot(SUCCESS, "", data)
    }
}
