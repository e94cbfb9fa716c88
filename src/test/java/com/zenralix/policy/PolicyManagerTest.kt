/*
 * Tests the policy manager against a default policy and a local policy server. The policy helper
 * builds three page_a items: an overridable bool, a fixed int and an int array. The parameter
 * helper by default points at a loopback address with an hour's init delay, so no fetch is due
 * within a test. Reads, user overrides and their persistence are checked on page_a, and the debug
 * screen is checked for array text. A LoopbackServer answers fetches to check the update,
 * no-change and reset paths.
 */
package com.zenralix.policy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.google.protobuf.nano.MessageNano
import com.zenralix.matrix.LoopbackServer
import com.zenralix.matrix.nano.MatrixProto
import com.zenralix.policy.impl.PolicyItemBuilder
import com.zenralix.policy.impl.PolicyManagerImpl
import com.zenralix.policy.nano.PolicyProto
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHost
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PolicyManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The version comes from the caller; key_count carries count, so tests can tell the default
     * (3) from a fetched policy (9).
     */
    private fun policy(version: Long, count: Int) = PolicyProto.PolicyResponse().apply {
        this.version = version
        policyItem = arrayOf(
            PolicyItemBuilder().setKey("key_enable").setValueType(PolicyProto.BOOL).setValue(true)
                .setUserOverride(true).setPage("page_a").build(),
            PolicyItemBuilder().setKey("key_count").setValueType(PolicyProto.INT32).setValue(count)
                .setUserOverride(false).setPage("page_a").build(),
            PolicyProto.PolicyItem().apply {
                key = "key_nums"; page = "page_a"
                // valueType is copied from the case the array setter just chose, so type and value
                // agree.
                setIntArrayValue(PolicyProto.IntArray().apply { value = intArrayOf(4, 5) }); valueType = valueCase
            }
        )
    }

    /**
     * The defaults give a policy of version -1 with key_count 3; reporter, when given, receives
     * every event the manager reports, and pkgName is always sent as a request extra.
     */
    private fun parameter(url: String = "http://127.0.0.1:9/none", initDelay: Long = 3_600_000L, defaultVersion: Long = -1L,
                          reporter: ((String, JSONObject?) -> Unit)? = null) =
        InitParameter.Builder().setPolicyUrl(url).setDefaultPolicy(policy(defaultVersion, 3)).setInitDelay(initDelay)
            .setDefaultUpdateIntervalMS(3_600_000L).addRequestExtra("pkgName", app.packageName)
            .setEventReporter { name, data -> reporter?.invoke(name, data) }.build()

    @Test
    fun valueReadWithDefaultAndAfterUserOverride() {
        val page = PolicyManagerImpl(app, parameter()).getPreference("page_a")
        assertTrue(page.getBoolean("key_enable", false))
        // A key that no policy item has falls back to the caller's default, 5 here, and to null
        // for a byte array.
        assertEquals(5, page.getInt("key_missing", 5))
        assertNull(page.getByteArray("key_missing", null))
        val changed = mutableListOf<String?>()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> changed.add(key) }
        page.registerOnSharedPreferenceChangeListener(listener)

        page.edit().putBoolean("key_enable", false).commit()
        // Idles the main looper so anything the commit queued there runs before the listener's
        // record is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(page.getBoolean("key_enable", true))
        assertEquals(listOf<String?>("key_enable"), changed)
        // kept on disk: a new manager of this process reads the override back
        assertFalse(PolicyManagerImpl(app, parameter()).getPreference("page_a").getBoolean("key_enable", true))
        // an item the policy keeps for itself takes no override
        assertThrows(UnsupportedOperationException::class.java) { page.edit().putInt("key_count", 9) }
        assertEquals(3, page.getInt("key_count", 0))
    }

    @Test
    fun debugScreenShowsArrayValuesByTheirItems() {
        AppHost.freshPolicy() // the app's own manager gives way to this test's
        PolicyManager.init(app, parameter())
        val screen = Robolectric.buildActivity(AdConfigurationActivity::class.java, Intent().putExtra("page", "page_a")).setup().get()
        // The first child of the content's first view is expected to be the TextView holding the
        // page's entries.
        val text = ((screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text
        assertTrue(text.toString(), text.contains("key_nums = [4, 5]"))
    }

    @Test
    fun updateFetchedFromServerIsBroadcastAndNoChangeKeepsVersion() {
        val requests = LinkedBlockingQueue<PolicyProto.PolicyRequest>()
        val events = LinkedBlockingQueue<JSONObject>()
        var broadcasts = 0
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                broadcasts++
            }
        }, IntentFilter("action_policy_change"))
        // stand-in policy server: the held policy when the client's version differs, else "no change"
        val held = policy(7L, 9)
        // The server unwraps the HttpProtoRequest to read the PolicyRequest and records each one;
        // status 100 with no data answers a client already at version 7, and status 0 with the
        // held bytes answers any other.
        LoopbackServer { body ->
            val request = PolicyProto.PolicyRequest.parseFrom(MatrixProto.HttpProtoRequest.parseFrom(body).data)
            requests.add(request)
            MessageNano.toByteArray(MatrixProto.HttpProtoResponse().apply {
                if (request.localVersion == held.version) status = 100 else { status = 0; data = MessageNano.toByteArray(held) }
            })
        }.use { server ->
            val manager = PolicyManagerImpl(app, parameter(server.url("/cm/get-policy"), 0L) { _, data -> events.add(data!!) })

            // An init delay of 0 starts the first fetch at once; poll returns null after 20 s, so
            // the !! fails the test if no event came.
            assertEquals("updated", events.poll(20, TimeUnit.SECONDS)!!.getString("result"))
            val deadline = System.currentTimeMillis() + 10_000
            // The broadcast is delivered through the main looper, so the looper is idled every 20
            // ms for up to 10 s until the receiver counts one.
            while (broadcasts == 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(1, broadcasts)
            // The first request carried the default version -1, not 7, which is why the server
            // sent the full policy.
            assertTrue(requests.poll()!!.localVersion != held.version)
            assertEquals(7L, manager.version)
            assertEquals(9, manager.getPreference("page_a").getInt("key_count", 0))

            manager.updateNow(mapOf("media_source" to "organic"))

            assertEquals("no_change", events.poll(20, TimeUnit.SECONDS)!!.getString("result"))
            val forced = requests.poll()!!
            assertEquals(7L, forced.localVersion)
            // Extras from the builder and from updateNow are both sent: pkgName plus media_source.
            assertEquals(mapOf("pkgName" to app.packageName, "media_source" to "organic"), forced.extra.associate { it.key to it.value })
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(7L, manager.version)
            assertEquals(1, broadcasts)

            // a reset to a default of the same version keeps the policy, and readers go on
            manager.reset(parameter(defaultVersion = 7L))
            // The read runs on another thread with a 10 s limit, so a read that blocks after reset
            // fails the test instead of hanging it.
            assertEquals(7L, Executors.newSingleThreadExecutor().submit(Callable { manager.version }).get(10, TimeUnit.SECONDS))
        }
    }
}
