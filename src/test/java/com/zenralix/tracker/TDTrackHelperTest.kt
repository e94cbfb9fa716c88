package com.zenralix.tracker

import com.zenralix.policy.InitParameter
import com.zenralix.policy.impl.PolicyItemBuilder
import com.zenralix.policy.impl.PolicyManagerImpl
import com.zenralix.policy.nano.PolicyProto
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TDTrackHelperTest {
    @Test
    fun trackedEventReachesTrackerUnlessPolicyBlackListsIt() {
        val app = RuntimeEnvironment.getApplication()
        val blackList = PolicyProto.StringArray().apply { value = arrayOf("event_blocked") }
        val defaults = PolicyProto.PolicyResponse().apply {
            policyItem = arrayOf(
                PolicyItemBuilder().setKey("key_event_black_list").setValueType(PolicyProto.STRING_ARRAY)
                    .setValue(blackList).setUserOverride(false).setPage("page_default").build()
            )
        }
        // the app's start already made the one tracker of the process: start this one afresh
        TDTrackHelper::class.java.getDeclaredField("mTrackerImpl").apply { isAccessible = true }.set(null, null)
        val policy = PolicyManagerImpl(app, InitParameter.Builder().setPolicyUrl("http://127.0.0.1:9/none")
            .setInitDelay(3_600_000L).setDefaultPolicy(defaults).build())
        TDTrackHelper.initTrack(TDTrackHelper.getTrackerConfig(app, policy, "app-id")
            .setBuildParams("release", "1.0", 1, 34))
        TDTrackHelper.updateIgnoreEvents()

        TDTrackHelper.track("event_blocked")
        TDTrackHelper.track("event_kept", "goods_id", "42")

        val tracked = ShadowLog.getLogsForTag("ThinkingAnalytics").map { JSONObject(it.msg) }
            .filter { it.getString("#type") == "track" }
        assertFalse(tracked.any { it.getString("#event_name") == "event_blocked" })
        assertEquals("42", tracked.single { it.getString("#event_name") == "event_kept" }.getJSONObject("properties").getString("goods_id"))
    }
}
