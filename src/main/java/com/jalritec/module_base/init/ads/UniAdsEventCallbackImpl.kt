/*
 * Turns each ad-library event into a JSONObject and passes it, under the same key, to
 * TDTrackHelper.track, logging it first when the debug flag is set. Ad-show events whose page name
 * ReportKeyEventUtils counts as outside also report key event "6" before tracking.
 */
package com.jalritec.module_base.init.ads

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.zenralix.tracker.TDTrackHelper
import com.zenralix.uniads.UniAdsEventCallback
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.module_base.utils.ReportKeyEventUtils
import org.json.JSONException
import org.json.JSONObject

class UniAdsEventCallbackImpl(private val context: Context) : UniAdsEventCallback {
    override fun onEvent(eventKey: String, valueMap: Map<String, Any?>) {
        if (TextUtils.isEmpty(eventKey)) return
        val json = JSONObject()
        for ((key, value) in valueMap) {
            if (value == null) continue
            // wrap converts primitives, strings, collections and maps; anything it cannot wrap
            // falls back to toString(), and null values were already skipped above.
            var jsonValue = JSONObject.wrap(value)
            if (jsonValue == null) jsonValue = value.toString()
            try {
                json.put(key, jsonValue)
            } catch (e: JSONException) {
                // Skip
            }
        }
        if (ModuleBaseApp.initConfig.debugFlag) {
            Log.d("LBE-Sec", "$eventKey:$json")
        }
        if (eventKey == "event_ad_show") {
            val pageName = valueMap["page_name"] as String
            if (ReportKeyEventUtils.isOutSideAdEvent(pageName)) {
                ReportKeyEventUtils.reportKeyEvent("6", context)
            }
        }
        TDTrackHelper.track(eventKey, json)
    }
}
