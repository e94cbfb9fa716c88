/*
 * Lets JavaScript show Android toasts through a module registered as ToastExample. getConstants
 * exports the platform's two toast durations as SHORT and LONG so scripts can pass them back to
 * show.
 */
package com.dalnetro.rn.modules

import android.widget.Toast
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class ToastModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    val REACT_CLASS = "ToastExample"
    private val DURATION_SHORT_KEY = "SHORT"
    private val DURATION_LONG_KEY = "LONG"

    val mContext = reactContext

    override fun getName(): String {
        return REACT_CLASS;
    }

    @ReactMethod
    fun show(message: String, duration: Int) {
        // The duration goes straight to Toast, so scripts should send the exported SHORT or LONG
        // value.
        Toast.makeText(mContext, message, duration).show()
    }
    override fun getConstants(): Map<String, Any>? {
        val constants: MutableMap<String, Any> = HashMap()
        constants[DURATION_SHORT_KEY] = Toast.LENGTH_SHORT
        constants[DURATION_LONG_KEY] = Toast.LENGTH_LONG
        return constants
    }
}
