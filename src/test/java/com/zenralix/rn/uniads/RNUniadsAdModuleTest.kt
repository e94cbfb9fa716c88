/*
 * Checks when RNUniadsAdModule's needFetchAndShow says an ad page may be fetched and shown. It
 * runs against a default policy with page_reward enabled and a 1000 ms interval. The process-wide
 * PolicyManager instance is cleared by reflection before init, so this test's defaults are the
 * ones read.
 */
package com.zenralix.rn.uniads

import com.facebook.react.bridge.ReactApplicationContext
import com.zenralix.policy.InitParameter
import com.zenralix.policy.PolicyManager
import com.zenralix.policy.impl.PolicyItemBuilder
import com.zenralix.policy.nano.PolicyProto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RNUniadsAdModuleTest {
    @Test
    fun needFetchAndShowHonoursPageSwitchAndInterval() {
        val app = RuntimeEnvironment.getApplication()
        val interval = PolicyProto.TimeInterval().apply { this.interval = 1000L }
        val defaults = PolicyProto.PolicyResponse().apply {
            policyItem = arrayOf(
                PolicyItemBuilder().setKey(AdsHelper.KEY_ENABLE).setValueType(PolicyProto.BOOL).setValue(true)
                    .setUserOverride(true).setPage("page_reward").build(),
                PolicyItemBuilder().setKey(AdsHelper.KEY_INTERVAL).setValueType(PolicyProto.TIME_INTERVAL).setValue(interval)
                    .setUserOverride(false).setPage("page_reward").build()
            )
        }
        // PolicyManager keeps one manager per process; each test run starts from none
        PolicyManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // An hour's init delay keeps the manager on its default policy for the whole test.
        PolicyManager.init(app, InitParameter.Builder().setPolicyUrl("http://127.0.0.1:9/none")
            .setInitDelay(3_600_000L).setDefaultPolicy(defaults).build())
        val module = RNUniadsAdModule(ReactApplicationContext(app))
        val answers = mutableListOf<Any?>()

        // Expected answers in order: true before any timestamp, and false within 1000 ms of
        // updateTimeIntervalTimeStamp. Then true after 1100 ms, false once KEY_ENABLE is turned
        // off, and false for a page with no items.
        module.needFetchAndShow("page_reward") { answers.add(it[0]) }
        module.updateTimeIntervalTimeStamp("page_reward")
        module.needFetchAndShow("page_reward") { answers.add(it[0]) }
        // 1100 ms passes the 1000 ms interval by 100 ms.
        Thread.sleep(1100)
        module.needFetchAndShow("page_reward") { answers.add(it[0]) }
        PolicyManager.get().getPreference("page_reward").edit().putBoolean(AdsHelper.KEY_ENABLE, false).commit()
        module.needFetchAndShow("page_reward") { answers.add(it[0]) }
        module.needFetchAndShow("page_unknown") { answers.add(it[0]) }

        assertEquals(listOf(true, false, true, false, false), answers)
    }
}
