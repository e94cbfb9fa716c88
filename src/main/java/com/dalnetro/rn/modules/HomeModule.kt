/*
 * Registers a native module named HomeModule with React Native; its two bridge methods only write
 * info log lines, and one also answers JavaScript through a promise.
 */
package com.dalnetro.rn.modules

import android.util.Log
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class HomeModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule() {

    val REACT_CLASS = "HomeModule"


    override fun getName(): String {
        return REACT_CLASS;

    }

    @ReactMethod
    fun init() {
        Log.i(REACT_CLASS, "init")
    }

    @ReactMethod
    fun onItemClickListener(tag:String,promise: Promise) {
        // The tag is appended with no separator, so tag "banner" logs "onItemClickListenerbanner";
        // the promise then resolves with the fixed text "result".
        Log.i(REACT_CLASS, "onItemClickListener"+tag)
        try {
            promise.resolve("result")
        } catch (e: Exception) {
            promise.reject("error")
        }
    }
}
