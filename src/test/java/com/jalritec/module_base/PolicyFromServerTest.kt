/*
 * Starts ModuleBaseApp against a local policy server that serves a temp copy of a policy file. It
 * checks that the served policy replaces the built-in default. It then checks that a later edit,
 * fetched through updatePolicy, reaches PolicyManager and sets IS_VERIFY again. The app's
 * initConfig starts the server, sets ctsluck.cm to its URL and supplies the default policy. The
 * companion holds the server and file shared by the app and the test.
 */
package com.jalritec.module_base

import android.app.Application
import android.os.Looper
import com.jalritec.module_base.attribute.updatePolicy
import com.jalritec.module_base.init.ModuleInitConfig
import com.jalritec.module_base.init.UserPermissionState
import com.zenralix.policy.PolicyManager
import com.zenralix.policy.impl.PolicyItemBuilder
import com.zenralix.policy.nano.PolicyProto
import com.zenralix.uniads.UniAdsSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.PolicyServer
import java.io.File

/** ModuleBaseApp's own policy wiring, pointed by "ctsluck.cm" at the policy stand-in serving an edited file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PolicyFromServerTest.App::class)
class PolicyFromServerTest {
    class App : ModuleBaseApp(false, false) {
        override fun initHotStart(app: Application) {}
        override fun initAds(app: Application) {}
        override fun initConfig(app: Application) {
            // the process's one policy manager may come from an earlier test's app: make this app's own
            PolicyManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            server = PolicyServer.start(0, file.toPath())
            System.setProperty("ctsluck.cm", server.url())
            initConfig = ModuleInitConfig().apply {
                moduleArray = emptyArray()
                TA_APP_ID = "ta"
                userPermission = UserPermissionState.GRANT
                // The default has version -1 and key_is_verify true. The served file, version 1
                // with key_is_verify false, is therefore what turns IS_VERIFY off.
                defaultPolicy = PolicyProto.PolicyResponse().apply {
                    version = -1L
                    policyItem = arrayOf(PolicyItemBuilder().setKey("key_is_verify").setValueType(PolicyProto.BOOL)
                        .setValue(true).setUserOverride(false).setPage("page_default").build())
                }
            }
        }
    }

    companion object {
        lateinit var server: PolicyServer
        /**
         * Copied once, when the companion is initialised, from the stubs folder relative to the
         * working directory. The test's edits change only this copy.
         */
        val file: File = File.createTempFile("policy", ".json").apply {
            deleteOnExit()
            File("stubs/server/policy.json").copyTo(this, overwrite = true)
        }
    }

    /** Runs the main looper until [done] holds, as the app's broadcast receivers need. */
    private fun awaitOnMain(done: () -> Boolean) {
        // Polls for up to 20 seconds, idling the main looper every 20 ms so posted work and
        // broadcasts run. At the deadline it returns even if done never held, leaving the
        // assertions to fail.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One last idle runs anything posted by the step that made done true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun editedPolicyFileReachesTheAppAndIsBroadcast() {
        try {
            // First wait: the served file has replaced the default, shown by IS_VERIFY false and
            // ad configuration version 1.
            awaitOnMain { !ModuleBaseApp.IS_VERIFY && UniAdsSdk.get().configurationVersion == 1 }
            assertEquals(1L, PolicyManager.get().version)
            assertFalse(ModuleBaseApp.IS_VERIFY)
            assertEquals(1, UniAdsSdk.get().configurationVersion)

            // the person's edit, then the update the app asks for once attribution is known
            file.writeText(file.readText().replace("\"version\": 1", "\"version\": 2")
                .replace("\"key_is_verify\": false", "\"key_is_verify\": true"))
            // updatePolicy fetches again, now reading the edited file. The replace above needs its
            // exact strings, spacing included; otherwise the version stays 1 and the wait below
            // times out.
            updatePolicy(emptyMap())

            // only the app's policy-change receiver sets IS_VERIFY again
            awaitOnMain { ModuleBaseApp.IS_VERIFY }
            assertTrue(ModuleBaseApp.IS_VERIFY)
            assertEquals(2L, PolicyManager.get().version)
        } finally {
            System.clearProperty("ctsluck.cm")
            server.stop()
        }
    }
}
