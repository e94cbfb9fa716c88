package com.priralor.server.ctsluck

import com.facebook.react.ReactApplication
import com.jalritec.module_base.ModeConfig
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.module_base.init.UserPermissionState
import com.jalritec.module_base.process.ProcessObservable
import com.priralor.server.ctsluck.modules.login.LoginActivity
import com.priralor.server.ctsluck.modules.permission.PrivacyStatementActivity
import com.priralor.server.ctsluck.modules.splash.SplashActivity
import com.zenralix.rn.policy.RNPolicyModule
import com.zenralix.uniads.UniAdsSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import start.AppHost

/** The start-up jobs, driven from the launcher as a person would. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host = AppHost()

    companion object {
        @JvmStatic
        @BeforeClass
        fun servers() = AppHost.servers()
    }

    /** Ends the app as the process's end would: the next test's app makes its own policy manager. */
    @After
    fun newProcess() = host.close()

    @Test
    fun appStartsThroughTheManifest() {
        assertSame(app, MainApplication.mApp)
        assertEquals(app.packageName, ModuleBaseApp.initConfig.APP_ID)
        // first run: the privacy statement is not agreed yet
        assertEquals(UserPermissionState.DENY, ModuleBaseApp.initConfig.userPermission)
        // the default policy keeps the app strict until consent; its last steps ran on that policy
        assertTrue(ModeConfig.strictMode)
        assertTrue(ModuleBaseApp.IS_VERIFY)
        assertNotNull(UniAdsSdk.get())
        val rn = (app as ReactApplication).reactNativeHost.reactInstanceManager.currentReactContext
        assertNotNull(rn.getNativeModule(RNPolicyModule::class.java))
    }

    @Test
    fun firstStartAsksConsentItsLinksOpenTheirPagesAndRejectCloses() {
        host.launch()
        assertEquals(PrivacyStatementActivity::class.java, host.top.javaClass)
        host.tap("《用户协议》")
        assertEquals(app.getString(R.string.terms_of_service_page_url), host.outside.last().dataString)
        host.tap("《隐私政策》")
        assertEquals(app.getString(R.string.privacy_policy_page_url), host.outside.last().dataString)
        host.tap("reject")
        assertTrue(host.stack.isEmpty())
    }

    @Test
    fun agreeLeadsThroughTheSplashToMainWhoseTabsAskForLoginAndDoubleBackExitsAndTheNextStartSkipsConsent() {
        host.launch()
        host.tap("agree")
        assertEquals(UserPermissionState.GRANT, ModuleBaseApp.initConfig.userPermission)
        // the configuration holds the splash page: its placeholder ad shows over the logo
        assertEquals(1, UniAdsSdk.get().configurationVersion)
        assertEquals(SplashActivity::class.java, host.top.javaClass)
        host.tap("×")
        assertEquals(MainActivity::class.java, host.top.javaClass)

        for (tab in listOf("action_prize", "action_me")) {
            host.tap(tab)
            assertEquals(LoginActivity::class.java, host.top.javaClass)
            host.back()
            host.tap("login_close")
            assertEquals(MainActivity::class.java, host.top.javaClass)
        }

        host.back()
        assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast())
        host.back()
        assertTrue(host.stack.isEmpty())

        host.launch()
        assertEquals(SplashActivity::class.java, host.top.javaClass)
        host.tap("×")
        assertEquals(MainActivity::class.java, host.top.javaClass)
    }

    @Test
    fun afterHalfAMinuteAwayTheSplashShowsAgainAndReturns() {
        // activities earlier tests left started count in the process's one observer; a new process has none
        (ProcessObservable::class.java.getDeclaredField("activityList").apply { isAccessible = true }
            .get(ProcessObservable.instance) as MutableList<*>).clear()
        host.launch()
        host.tap("agree")
        host.tap("×")
        val main = host.top
        host.pass(1000) // a second on the main screen: the app sees itself in the foreground
        host.home()
        host.pass(31_000)
        host.open()
        assertEquals(SplashActivity::class.java, host.top.javaClass)
        host.tap("×")
        assertSame(main, host.top)
    }
}
