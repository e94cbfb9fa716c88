/*
 * Runs its own policy server over a temp copy of stubs/server/policy.json and puts its URL in the
 * ctsluck.cm system property for the whole class, restoring the property afterwards. The test
 * starts the app past consent and the splash, and checks that the verify flag is off. It then
 * rewrites the file's version and flag while the app keeps running, and checks
 * ModuleBaseApp.IS_VERIFY after 21 seconds. Finally it restarts the app and checks that the policy
 * manager's page_default preference now reads true.
 */
package com.priralor.server.ctsluck

import com.jalritec.module_base.ModuleBaseApp
import com.zenralix.policy.PolicyManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.PolicyServer
import start.AppHost
import java.io.File

/** A person edits the policy stand-in's file while the app runs: the app takes it on its own next update. */
@RunWith(RobolectricTestRunner::class)
class PolicyChangeTest {
    companion object {
        /**
         * Lives in the companion, so the server and the test's later edits share the one file,
         * which is removed when the JVM exits.
         */
        val file: File = File.createTempFile("policy", ".json").apply { deleteOnExit() }
        lateinit var server: PolicyServer
        /**
         * Keeps whatever ctsluck.cm held before this class, or null if it was unset.
         */
        var shared: String? = null

        @JvmStatic
        @BeforeClass
        fun ownPolicyServer() {
            File("stubs/server/policy.json").copyTo(file, overwrite = true)
            // The server is given the temp file's path, so what the test writes to the file later
            // goes to the file the server was started on.
            server = PolicyServer.start(0, file.toPath())
            shared = System.setProperty("ctsluck.cm", server.url())
            AppHost.servers()
        }

        @JvmStatic
        @AfterClass
        fun sharedPolicyServer() {
            // Puts the earlier value back, or clears the property when there was none, before
            // stopping the server.
            shared?.let { System.setProperty("ctsluck.cm", it) } ?: System.clearProperty("ctsluck.cm")
            server.stop()
        }
    }

    private val host = AppHost()

    @After
    fun closeApp() = host.close()

    /**
     * Falls back to false when the page_default preference has no key_is_verify.
     */
    private fun verify() = PolicyManager.get().getPreference("page_default").getBoolean("key_is_verify", false)

    @Test
    fun editedVerifyFlagReachesTheAppOnItsNextUpdateAndTheNextStartReadsIt() {
        host.launch()
        host.tap("agree")
        host.tap("×")
        assertEquals(MainActivity::class.java, host.top.javaClass)
        assertFalse(verify())

        // Both replacements need the stub's exact spacing after the colon; if nothing matches, the
        // file stays as it was and the assertions that follow fail.
        file.writeText(file.readText().replace("\"version\": 1", "\"version\": 2")
            .replace("\"key_is_verify\": false", "\"key_is_verify\": true"))
        host.pass(21_000)
        assertTrue(ModuleBaseApp.IS_VERIFY)

        // The next start needs no agree tap, because consent was already given.
        host.back(); host.back()
        host.launch()
        host.tap("×")
        assertEquals(MainActivity::class.java, host.top.javaClass)
        assertTrue(verify())
    }
}
