package com.dalnetro.rn

import android.app.Application

/**
 * Holds the application for the React Native modules; the app sets it up with init.
 */
class RNInitializer private constructor() {
    lateinit var application: Application

    fun init(app: Application) {
        application = app
    }

    companion object {
        private val instance = RNInitializer()

        @JvmStatic
        fun getInstance(): RNInitializer = instance
    }
}
