package com.priralor.server.ctsluck

import android.os.Looper
import com.facebook.react.ReactApplication
import com.jalritec.module_base.ModeConfig
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.module_base.init.UserPermissionState
import com.jalritec.module_base.launch.LaunchDelegateActivity
import com.priralor.server.ctsluck.modules.permission.PrivacyStatementActivity
import com.priralor.server.ctsluck.modules.splash.SplashActivity
import com.zenralix.rn.policy.RNPolicyModule
import com.zenralix.uniads.UniAdsSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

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
    fun launcherReachesSplashThroughTheFilter() {
        Robolectric.buildActivity(LaunchDelegateActivity::class.java).setup()
        val relayed = shadowOf(app).nextStartedActivity
        val target = app.packageManager.resolveActivity(relayed, 0)!!.activityInfo.name
        assertEquals(SplashActivity::class.java.name, target)

        Robolectric.buildActivity(SplashActivity::class.java, relayed.setClassName(app, target)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PrivacyStatementActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
