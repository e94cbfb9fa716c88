/*
 * Exposes the device and client info builders and the stored user token to JavaScript under the
 * module name RnNMHelper. Results reach scripts through promises, as JSON text or plain strings.
 */
package com.dalnetro.rn.network

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.dalnetro.rn.store.SharedPreferenceUtil
import org.json.JSONException

class NMHelper(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule() {

    val mContext = reactContext

    @ReactMethod
    @Throws(JSONException::class)
    fun buildDeviceInfo(promise: Promise){
        // The JSONObject is sent as text, so JavaScript must parse it before reading fields.
        promise.resolve(NMCommonInfoUtils.buildDeviceInfo(mContext).toString())
    }

    @ReactMethod
    @Throws(JSONException::class)
    fun buildClientInfo(promise: Promise){
        promise.resolve(NMCommonInfoUtils.buildClientInfo(mContext).toString())
    }

    @ReactMethod
    fun getUserToken(promise: Promise){
        // Passes "" as the default for when nothing is stored under user_token.
        promise.resolve(SharedPreferenceUtil.getString("user_token",""))
    }
    @ReactMethod
    fun setUserToken(token: String){
        // Writes under the same user_token key that getUserToken reads; it takes no promise, so
        // JavaScript cannot await the write.
        SharedPreferenceUtil.setString("user_token",token)
    }

    override fun getName(): String {
        return "RnNMHelper"
    }
}
