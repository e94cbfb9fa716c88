/*
 * Sends numbered event reports to a remote endpoint and remembers which ones succeeded.
 * reportKeyEvent is the entry point: it loads the persisted "had_report" set from the
 * "report_key_event_sp" preferences, may first send a pending event "1", then hands unreported
 * events to reportEventData on an IO coroutine. reportEventData fills a request with cached
 * attribution data and optional ad counters and posts it synchronously. Events whose response
 * carries a payload are added to the shared set and written back to preferences.
 */
package com.jalritec.module_base.utils

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.zenralix.attribute.AttributionHelper
import com.zenralix.attribute.AttributionUtils
import com.zenralix.matrix.HttpClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import policy.nano.ReportE

object ReportKeyEventUtils {
    val TAG = "ReportKeyEventUtils"

    /**
     * The "ctsluck.cm" system property, when set, supplies the host and the path is appended to
     * it; otherwise the channel picks the test or production endpoint. Evaluated once, when the
     * object is first loaded.
     */
    private var REPORT_URL = System.getProperty("ctsluck.cm")?.plus("/cm/addiction-report") ?: if (LogDebug.isTestChannel()) {
        "https://test-report.example/cm/addiction-report"
    } else {
        "https://report.example/cm/addiction-report"
    }

    /**
     * -1 means nothing is pending; any other value makes the next reportKeyEvent call that finds a
     * cached attribution send event "1" first.
     */
    var CONFIRM_POLICY = -1

    /**
     * Event names already reported successfully; filled lazily from preferences, and replaced
     * rather than mutated when an event is added.
     */
    internal var hadReportEventSet = HashSet<String>()

    /**
     * Matches the listed exact names or the three "ext_" prefixes; an empty string returns false.
     */
    fun isOutSideAdEvent(event: String): Boolean {
        return !TextUtils.isEmpty(event) && (event == "uninstall_clean_native_express" ||
                event == "wifi_boost_native_express" ||
                event == "home_key" ||
                event == "app_locker_unlock_standalone" ||
                event == "app_locker_native_express" ||
                event == "auto_opt2_native_express" ||
                event == "auto_opt_native_express" ||
                event == "fast_charge_lock_standalone" ||
                event == "install_clean_native_express" ||
                event == "tab3_content" ||
                event == "tab2_content" ||
                event == "lock_screen_content" ||
                event == "lock_screen_carousel" ||
                event == "tab2_top" ||
                event == "ext_interval" ||
                event.startsWith("ext_full_screen_video_") ||
                event.startsWith("ext_splash_") ||
                event.startsWith("ext_interstitial_"))
    }

    /**
     * The event must be a numeric string: a name such as "home_key" fails toInt inside
     * reportEventData, which returns null, so that event is never recorded and is attempted again
     * on every call.
     */
    fun reportKeyEvent(event: String, ctx: Context) {
        try {
            val sp = ctx.applicationContext.getSharedPreferences("report_key_event_sp", Context.MODE_PRIVATE)
            // Reloads from preferences only while the in-memory set is empty, so with nothing
            // persisted yet the read repeats on each call.
            if (hadReportEventSet.size == 0) {
                hadReportEventSet = sp.getStringSet("had_report", HashSet()) as HashSet<String>
            }
            val attribute: AttributionHelper.Attribute? = AttributionUtils.loadLocalCachedAttribute(ctx)
            if (CONFIRM_POLICY != -1 && attribute != null) {
                // Reset before the nested call so that the nested reportKeyEvent("1") does not
                // take this branch again; event "1" is therefore sent before the caller's event.
                CONFIRM_POLICY = -1
                Log.i(TAG, "reportKeyEvent 1")
                reportKeyEvent("1", ctx)
            }
            if (!hadReportEventSet.contains(event)) {
                // The network call runs off the caller's thread, so this method returns before the
                // report completes.
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        val addictionReportResponse = reportEventData(event, ctx)
                        Log.i(TAG, "report $event")
                        if (addictionReportResponse != null) {
                            // Copy-and-swap under the object lock, so code already holding the old
                            // set never sees it change, and preferences receive a fresh set
                            // instance.
                            synchronized(ReportKeyEventUtils) {
                                val updatedSet = HashSet(hadReportEventSet)
                                updatedSet.add(event)
                                hadReportEventSet = updatedSet
                                sp.edit().putStringSet("had_report", updatedSet).apply()
                            }
                            Log.i(TAG, "report $event success")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                Log.i(TAG, "had report $event")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds an AddictionReportRequest from the event code, the cached attribution and any
     * non-null optional arguments, posts it to REPORT_URL and returns the response payload; any
     * Throwable yields null.
     */
    fun reportEventData(event: String, ctx: Context, extAdShowCnt: Int? = null, extAdClickCnt: Int? = null, placementTotalShowMap: Map<String, Int>? = null, extAdPage: String? = null, extAdPlacement: String? = null): ReportE.AddictionReportResponse? {
        try {
            Log.d(TAG, "reportEventData() called with: event = $event, ctx = $ctx, extAdShowCnt = $extAdShowCnt, extAdClickCnt = $extAdClickCnt")
            var addictionReportRequest = ReportE.AddictionReportRequest().apply {
                // For example "1" becomes addictionType 1, while a non-numeric event throws
                // NumberFormatException, which is caught below.
                addictionType = event.toInt()
                val attribute: AttributionHelper.Attribute? = AttributionUtils.loadLocalCachedAttribute(ctx)
                // Without a cached attribution these fields keep the request's defaults.
                if (attribute != null) {
                    mediaSource = attribute.mediaSource
                    installTime = attribute.installTime
                    clickTime = attribute.clickTime

                    adSiteId = attribute.adSiteId
                    adPlanId = attribute.adPlanId
                    adCampaignId = attribute.adCampaignId
                    adCreativeId = attribute.adCreativeId
                }

                if (extAdShowCnt != null) {
                    extAdShowCnt.toInt()
                    this.extAdShowCnt = extAdShowCnt
                }

                if (extAdClickCnt != null) {
                    extAdClickCnt.toInt()
                    this.extAdClickCnt = extAdClickCnt
                }

                // Each map entry becomes one key/value entry in map iteration order; for example
                // {"a" to 3, "b" to 1} gives a two-element array.
                if (placementTotalShowMap != null) {
                    val placementIdAdShowCntEntrys = ArrayList<ReportE.AddictionReportRequest.PlacementIdAdShowCntEntry>()
                    placementTotalShowMap.iterator().forEach {
                        val placementIdAdShowCntEntry = ReportE.AddictionReportRequest.PlacementIdAdShowCntEntry().apply {
                            key = it.key
                            value = it.value
                        }
                        placementIdAdShowCntEntrys.add(placementIdAdShowCntEntry)
                    }
                    placementIdAdShowCnt = placementIdAdShowCntEntrys.toTypedArray()
                }
                if (extAdPage != null) {
                    this.extAdPage = extAdPage
                }
                if (extAdPlacement != null) {
                    this.extAdPlacement = extAdPlacement
                }
            }
            // A null payload is returned as is, and reportKeyEvent then leaves the event unmarked.
            val addictionReportResponse = HttpClient.sendProtoPlainRequest2(ctx.applicationContext, REPORT_URL, addictionReportRequest, ReportE.AddictionReportResponse::class.java).payload
            return addictionReportResponse
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }
}
