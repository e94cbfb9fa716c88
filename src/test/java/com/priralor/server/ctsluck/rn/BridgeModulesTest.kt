/*
 * Calls the bridge modules and view managers of the app's React host directly, the way JS would.
 * Every value they hand back goes into one answers list, through the js callback or the promise.
 * Each test starts signed out and ends by closing the host and blanking the stored user token. The
 * tests cover the detail page's toast and the draw state it leaves for the home row. They also
 * send a request to the backend, built from the helper module's token and device info. The rest
 * covers the tracker's log records, the policy and ad modules, and drawing of two native views.
 */
package com.priralor.server.ctsluck.rn

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.dalnetro.rn.common.RNCommonUtils
import com.dalnetro.rn.modules.HomeModule
import com.dalnetro.rn.modules.ToastModule
import com.dalnetro.rn.network.NMConstants
import com.dalnetro.rn.network.NMHelper
import com.dalnetro.rn.store.StoreModule
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.Promise
import com.ixvinex.IxviNex
import com.ixvinex.IxviNexViewModule
import com.priralor.server.ctsluck.BuildConfig
import com.priralor.server.ctsluck.MainActivity
import com.priralor.server.ctsluck.RNMainActivity
import com.priralor.server.ctsluck.modules.user.UserHelper
import com.priralor.server.ctsluck.rn.RNMainActivityTest.Companion.openDetail
import com.priralor.server.ctsluck.rn.RNMainActivityTest.Companion.signIn
import com.zenralix.rn.policy.RNPolicyModule
import com.zenralix.rn.tracker.RNTrackerModule
import com.zenralix.rn.uniads.RNUniadsAdModule
import com.zenralix.rn.uniads.RNUniadsAdView
import com.zenralix.rn.uniads.RNUniadsAdViewManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import start.AppHost
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/** The bridge modules and native views the app's React host registers, called as JS calls them, from the started app. */
@RunWith(RobolectricTestRunner::class)
class BridgeModulesTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() = AppHost.servers()
    }

    private val h = AppHost()
    /**
     * Filled in call order by both js and promise, so checks compare positions or the last entry;
     * cleared by hand where a test starts a new sequence.
     */
    private val answers = ArrayList<Any?>()
    /**
     * Keeps only the first argument, or null when the callback gets none.
     */
    private val js = Callback { answers.add(it.getOrNull(0)) }
    /**
     * Any rejection throws at the call site and fails the test, so a resolved value is the only
     * outcome a test can see.
     */
    private val promise = object : Promise {
        override fun resolve(value: Any?) { answers.add(value) }
        override fun reject(message: String?) = throw AssertionError(message)
        override fun reject(throwable: Throwable?) = throw AssertionError(throwable)
    }

    /** React Native calls module methods on its own modules thread. */
    private fun onModulesThread(call: () -> Unit) = thread { call() }.join()

    @Before fun signedOut() = UserHelper.logOut()

    /**
     * Blanks the stored token after the host closes, so the next test starts without one.
     */
    @After fun close() {
        h.close()
        com.dalnetro.rn.store.SharedPreferenceUtil.setString("user_token", "")
    }

    @Test
    fun detailPageToastsAnswersAndLeavesItsDrawStateForTheHomeRow() {
        openDetail(h)
        assertTrue(h.top is RNMainActivity)
        h.module(ToastModule::class.java).show("已加入抽奖", Toast.LENGTH_SHORT); h.settle()
        assertEquals("已加入抽奖", ShadowToast.getTextOfLatestToast())

        // Resolves land in call order: the click handler's value, then the channel, then the
        // version name, which is the list checked below.
        h.module(HomeModule::class.java).onItemClickListener("row", promise)
        val utils = h.module(RNCommonUtils::class.java)
        utils.getChannel(promise)
        utils.getVersionName(promise)
        assertEquals(listOf<Any?>("result", "HY", BuildConfig.VERSION_NAME), answers)

        // the detail page leaves the row's new draw state; back home, the row shows its seal
        val store = h.module(StoreModule::class.java)
        // Recomputed on each call, so it counts icg_state views on whatever screen is showing at
        // that moment.
        fun seals() = h.visible().count { h.idName(it) == "icg_state" }
        // Both values are stored before back, so they are in place when MainActivity is on top
        // again and the seals are counted.
        store.setInt("detail_back_drawStatus", 1)
        store.setInt("detail_back_goodsId", 1)
        h.back()
        assertTrue(h.top is MainActivity)
        assertEquals(1, seals())
        // Answers 0 rather than the 1 written above, so after the return home the stored goods id
        // no longer holds that value.
        store.getInt("detail_back_goodsId", js)
        assertEquals(0, answers.last())
    }

    @Test
    fun signedInJsReachesTheBackendWithTheHelpersInfoAndTracksAsTheUser() {
        h.launch(); h.tap("agree"); h.tap("×")
        h.tap("action_prize")
        signIn(h, "bridge")
        val helper = h.module(NMHelper::class.java)
        // Runs off the main thread and join waits, so all three resolves are in answers before the
        // destructuring below.
        onModulesThread { helper.getUserToken(promise); helper.buildDeviceInfo(promise); helper.buildClientInfo(promise) }
        // Takes the first three entries in order: token, device info JSON, client info JSON; a
        // missing resolve would shift them.
        val (token, device, client) = answers
        // Device and client info arrive as JSON strings and are parsed back into objects, so the
        // envelope nests them rather than holding text.
        val envelope = JSONObject().put("deviceInfo", JSONObject(device as String)).put("clientInfo", JSONObject(client as String))
            .put("token", token).put("request", JSONObject())
        // Posts straight to the backend URL, so only the envelope's fields decide the reply.
        val http = URL(NMConstants.HOST_URL + NMConstants.USER_PAGE).openConnection() as HttpURLConnection
        http.requestMethod = "POST"; http.doOutput = true
        http.outputStream.use { it.write(envelope.toString().toByteArray()) }
        val reply = JSONObject(http.inputStream.reader().readText())
        // Code 0 and a non-empty nickname show the backend accepted the token.
        assertEquals(0, reply.getInt("code"))
        assertTrue(reply.getJSONObject("response").getString("nickname").isNotEmpty())

        val tracker = h.module(RNTrackerModule::class.java)
        tracker.trackJson("event_rn_goods_click", JavaOnlyMap().apply { putString("goods_id", "42") })
        tracker.setUserProperty("rn_level", "gold")
        // Parses each log message under that tag as JSON; a message that is not JSON would throw
        // here.
        val records = ShadowLog.getLogsForTag("ThinkingAnalytics").map { JSONObject(it.msg) }
        // last takes the newest matching record, so earlier events with the same name do not
        // affect the check.
        val event = records.last { it.optString("#event_name") == "event_rn_goods_click" }
        assertEquals("42", event.getJSONObject("properties").getString("goods_id"))
        assertTrue(event.has("#account_id"))   // the signed-in user's
        assertEquals("gold", records.last { it.getString("#type") == "user_set" }.getJSONObject("properties").getString("rn_level"))
    }

    @Test
    fun policyAdsAndNativeViewsOnAnRnPage() {
        openDetail(h)
        val policy = h.module(RNPolicyModule::class.java)
        // the server's value, and one the policy lets the user override
        policy.getBoolean("splash_express", "key_enable", false, js)
        policy.putBoolean("page_default", "strict_verify_mode", true)
        policy.getBoolean("page_default", "strict_verify_mode", false, js)
        assertEquals(listOf<Any?>(true, true), answers)

        answers.clear()
        val ads = h.module(RNUniadsAdModule::class.java)
        // loadExpressAdsAd takes the failure callback first and the success one second. So the
        // expected list is the fetch answer true, then loaded.
        ads.needFetchAndShow("splash_express", js)
        // settle lets the asynchronous load deliver its callback before the list is checked.
        ads.loadExpressAdsAd("splash_express", 0, Callback { answers.add("failed") }, Callback { answers.add("loaded") }); h.settle()
        assertEquals(listOf<Any?>(true, "loaded"), answers)

        // the page's ad view shows the placeholder ad of its page
        val (adManager, adView) = h.view<RNUniadsAdView>("RNUniadsAdViewManager", 11)
        // The view returned with its manager is attached to the current activity, at full width
        // and 600 high, so it has a window to lay the ad into.
        h.top.addContentView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600))
        (adManager as RNUniadsAdViewManager).setPadding(adView, 16)
        // settle lets the ad load and attach before the search below.
        adManager.loadAd(adView, "splash_express"); h.settle()
        // Walks up from the view found by AD through its parents, so the check passes only if the
        // ad sits inside adView.
        assertTrue(generateSequence(h.find("AD")) { it.parent as? View }.any { it === adView })

        // the chart draws each city and its speed
        val (chartManager, chart) = h.view<IxviNex>("IxviNexViewModule", 12)
        // The chart gets the same 800 by 400 size as the bitmap below. setData takes a JSON array
        // of one-entry objects, city to value, and settle lets the view take it before drawing.
        h.top.addContentView(chart, ViewGroup.LayoutParams(800, 400))
        (chartManager as IxviNexViewModule).setData(chart, "[{\"聊城\":\"220\"},{\"枣庄\":\"15\"}]"); h.settle()
        val canvas = Canvas(Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888))
        chart.draw(canvas)
        val texts = (0 until shadowOf(canvas).textHistoryCount).map { shadowOf(canvas).getDrawnTextEvent(it).text }
        // Asks for 22, 0, 1 and 5 as separate drawn texts, not the whole values 220 and 15; the
        // failure message lists every drawn text.
        assertTrue(texts.toString(), texts.containsAll(listOf("聊城", "枣庄", "22", "0", "1", "5")))
    }
}
