/*
 * Exposes SharedPreferenceUtil's typed storage to JavaScript under the name "RnStoreModule".
 * Getters look up the key with a fixed fallback (0, false, empty string or 0f) and pass the result
 * to a success callback. Setters write straight through and return nothing. A JavaScript caller
 * can therefore read a missing key without error, but cannot tell it apart from a stored fallback
 * value.
 */
package com.dalnetro.rn.store

import android.util.Log
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableArray

class StoreModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule() {
    override fun getName(): String {
        return "RnStoreModule"
    }

    @ReactMethod
    fun getLong(key: String, successCallback: Callback) {
        // The long is sent as a double because bridge numbers are doubles. Values above 2^53 lose
        // precision, so 9007199254740993 reaches JavaScript as 9007199254740992.
        successCallback.invoke(SharedPreferenceUtil.getLong(key, 0).toDouble())

    }

    /**
     * Setters return nothing to JavaScript, so callers get no completion signal. A JS number comes
     * over the bridge as a double, which has no long form, so setLong takes the double.
     */
    @ReactMethod
    fun setLong(key: String, value: Double) {
        // toLong drops the fraction toward zero, so 3.9 is stored as 3 and -3.9 as -3.
        SharedPreferenceUtil.setLong(key, value.toLong())
    }

    @ReactMethod
    fun getBoolean(key: String, successCallback: Callback) {
        // A missing key and a stored false both reach the callback as false.
        successCallback.invoke(SharedPreferenceUtil.getBoolean(key, false))

    }

    @ReactMethod
    fun setBoolean(key: String, defValue: Boolean) {
        SharedPreferenceUtil.setBoolean(key, defValue)
    }

    @ReactMethod
    fun getInt(key: String, successCallback: Callback) {
        successCallback.invoke(SharedPreferenceUtil.getInt(key, 0))
    }

    @ReactMethod
    fun setInt(key: String, value: Int) {
        SharedPreferenceUtil.setInt(key, value)
    }

    @ReactMethod
    fun getString(key: String, successCallback: Callback) {
        // The empty-string fallback means a missing key and a stored empty string look the same to
        // JavaScript.
        successCallback.invoke(SharedPreferenceUtil.getString(key, ""))
    }

    @ReactMethod
    fun setString(key: String, value: String) {
        SharedPreferenceUtil.setString(key, value)
    }

    @ReactMethod
    fun getFloat(key: String, successCallback: Callback) {
        successCallback.invoke(SharedPreferenceUtil.getFloat(key, 0f))

    }

    @ReactMethod
    fun setFloat(key: String, value: Float) {
        SharedPreferenceUtil.setFloat(key, value)
    }

    /**
     * Resolves with a map holding two string entries and an "array" entry that contains the single
     * number 100. If building the map throws, the promise is rejected with that exception instead.
     */
    @ReactMethod
    fun testPromise(promise: Promise) {
        try {
            Log.i("StoreModule", "testPromise")
            val params = Arguments.createMap()
            params.putString("test", "aaaa")
            params.putString("test2", "aaaa")
            val array: WritableArray = Arguments.createArray()
            array.pushInt(100)
            params.putArray("array",array)
            promise.resolve(params)
        } catch (e: Exception) {
            e.printStackTrace()
            promise.reject(e)
        }
    }
}
