/*
 * Drives RNCommonUtils the way JS would: it opens a page by name, reads that page's data back and
 * sends a native event, checking what arrives at each end. The single test shares one
 * RNCommonUtils and needs its steps in order, since dataToJS reads the extras of the page that
 * jumpRNPage started.
 */
package com.dalnetro.rn.common

import android.content.Intent
import com.dalnetro.rn.RNActivity
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.module_base.init.ModuleInitConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RNCommonUtilsTest {
    /**
     * Empty concrete subclass so that Robolectric can build an RNActivity.
     */
    class Page : RNActivity()

    @Test
    fun jsOpensThePageItsActionNamesAndNativeEventsReachTheListeners() {
        val app = RuntimeEnvironment.getApplication()
        /**
         * APP_ID must be set before jumpRNPage, because the expected action is APP_ID followed by
         * .action.rnmain.
         */
        ModuleBaseApp.initConfig = ModuleInitConfig().apply { APP_ID = "com.priralor.server.ctsluck" }
        val utils = RNCommonUtils(ReactApplicationContext(app))
        val page = Robolectric.buildActivity(Page::class.java).setup().get()

        utils.jumpRNPage("goodsDetail", "{\"id\":7}")
        val started = shadowOf(page).nextStartedActivity
        assertEquals("com.priralor.server.ctsluck.action.rnmain", started.action)

        // The page opened with that intent hands its extras to JS.
        Robolectric.buildActivity(Page::class.java, Intent(started).setClass(app, Page::class.java)).setup()
        var toJs: Any? = null
        /**
         * The failure callback throws, so an error reply fails the test instead of leaving toJs
         * null.
         */
        utils.dataToJS(Callback { args -> toJs = args[0] }, Callback { args -> throw AssertionError(args[0]) })
        assertEquals("goodsDetail", JSONObject(toJs as String).getString("page"))
        assertEquals("{\"id\":7}", JSONObject(toJs as String).getString("params"))

        val events = mutableListOf<String>()
        DeviceEventManagerModule.addListener { name, _ -> events.add(name) }
        RNCommonUtils.sendEvent("login_success", Arguments.createMap())
        /**
         * Exactly one event arrives, carrying the name that sendEvent was given.
         */
        assertEquals(listOf("login_success"), events)
    }
}
