/*
 * Checks StoreModule as the store JS writes to. Values written from JS read back through callbacks
 * in call order, and SharedPreferenceUtil sees the same string.
 */
package com.dalnetro.rn.store

import com.dalnetro.rn.RNInitializer
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoreModuleTest {
    @Test
    fun valuesSetFromJsAreReadBackByJsAndNative() {
        val app = RuntimeEnvironment.getApplication()
        RNInitializer.getInstance().init(app)
        val store = StoreModule(ReactApplicationContext(app))
        store.setString("inviteCode", "AB12")
        // JS numbers arrive as Double, so setLong takes 1700000000000.0 and getLong answers with
        // that same Double.
        store.setLong("bubble", 1700000000000.0)

        val answers = mutableListOf<Any?>()
        val callback = Callback { args -> answers.add(args[0]) }
        store.getString("inviteCode", callback)
        store.getLong("bubble", callback)
        // A key that was never written answers 0.
        store.getInt("never_set", callback)

        assertEquals(listOf<Any?>("AB12", 1700000000000.0, 0), answers)
        assertEquals("AB12", SharedPreferenceUtil.getString("inviteCode"))
    }
}
