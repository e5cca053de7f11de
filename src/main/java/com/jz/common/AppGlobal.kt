package com.jz.common

import android.app.Application

/** The app's Application for framework code that has no context at hand; the Application sets it in onCreate. */
class AppGlobal private constructor() {

    lateinit var application: Application
        private set

    fun init(application: Application) {
        this.application = application
    }

    companion object {
        private val INSTANCE = AppGlobal()

        @JvmStatic
        fun getInstance(): AppGlobal = INSTANCE
    }
}
