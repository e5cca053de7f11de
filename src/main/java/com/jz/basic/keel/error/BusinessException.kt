package com.jz.basic.keel.error

/** A reply that the backend answered with a business error: its [code] and message. */
class BusinessException(val code: Int, message: String?) : RuntimeException(message)
