package com.dalnetro.rn

import android.app.Application
import com.tencent.mmkv.MMKV

/**
 * Holds the application for the React Native modules and opens their store (MMKV); the app sets
 * it up with init.
 */
class RNInitializer private constructor() {
    lateinit var application: Application

    fun init(app: Application) {
        application = app
        MMKV.initialize(app)
    }

    companion object {
        private val instance = RNInitializer()

        @JvmStatic
        fun getInstance(): RNInitializer = instance
    }
}
