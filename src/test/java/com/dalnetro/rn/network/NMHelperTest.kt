/*
 * Checks NMHelper's promise-based methods as JS calls them. Device and client info come back as
 * JSON strings, and the user token reads back after being set. Each call goes through ask, which
 * runs it on a separate thread and waits.
 */
package com.dalnetro.rn.network

import android.content.Context
import com.dalnetro.rn.RNInitializer
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.zenralix.matrix.HeaderInfoCache
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class NMHelperTest {
    /**
     * Promise that keeps the resolved value. Either reject throws, carrying the message or the
     * cause.
     */
    private class Answer : Promise {
        var value: Any? = null
        override fun resolve(value: Any?) { this.value = value }
        override fun reject(message: String?) = throw AssertionError(message)
        override fun reject(throwable: Throwable?) = throw AssertionError(throwable)
    }

    /** React Native calls module methods on its own modules thread, never the main one. */
    private fun ask(call: (Promise) -> Unit): Any? {
        val answer = Answer()
        // join waits for the thread, so value is final when it is read. A throwing reject ends
        // only that thread, so value stays null and the caller's check fails instead.
        thread { call(answer) }.join()
        return answer.value
    }

    @Test
    fun jsGetsDeviceAndClientInfoAndTheSavedToken() {
        val app = RuntimeEnvironment.getApplication()
        RNInitializer.getInstance().init(app)
        val helper = NMHelper(ReactApplicationContext(app))

        val device = JSONObject(ask(helper::buildDeviceInfo) as String)
        val client = JSONObject(ask(helper::buildClientInfo) as String)
        assertEquals(1, device.getInt("osType"))
        assertEquals(app.packageName, client.getString("pkgName"))
        assertEquals(HeaderInfoCache.get(app).channel, client.getString("channel"))

        // With nothing saved, the token reads as an empty string. setUserToken is called directly,
        // without ask, and the next call reads it back.
        assertEquals("", ask(helper::getUserToken))
        helper.setUserToken("token-1")
        assertEquals("token-1", ask(helper::getUserToken))
    }
}
