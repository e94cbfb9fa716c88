package com.priralor.server.ctsluck

import android.app.Activity
import android.app.Application
import com.dalnetro.rn.RNInitializer
import com.dalnetro.rn.packages.CustomPackage
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.module_base.init.ModuleInitConfig
import com.jalritec.module_base.init.UserPermissionState
import com.jalritec.module_base.process.HotStartAdManager
import com.jalritec.module_base.process.IHotCallback
import com.jalritec.module_base.sp.PermissionsUtil
import com.priralor.server.ctsluck.ads.DefaultPolicyBuilder
import com.priralor.server.ctsluck.modules.login.LoginActivity
import com.priralor.server.ctsluck.modules.permission.PrivacyStatementActivity
import com.priralor.server.ctsluck.modules.splash.SplashActivity
import com.priralor.server.ctsluck.utils.SharedPreferenceUtil
import com.priralor.server.ctsluck.wxapi.WXEntryActivity

class MainApplication : ModuleBaseApp(BuildConfig.DEBUG, BuildConfig.DEFAULT_PAUSE_GARTELIO), ReactApplication {

    companion object {
        lateinit var mApp: MainApplication
    }

    private val reactNativeHost = object : ReactNativeHost(this) {
        override fun getUseDeveloperSupport() = BuildConfig.DEBUG

        override fun getPackages(): List<ReactPackage> = listOf(CustomPackage(), AppPackage())
    }

    override fun getReactNativeHost(): ReactNativeHost = reactNativeHost

    override fun onCreate() {
        mApp = this
        SharedPreferenceUtil.context = this
        // Opens the MMKV store the native requests read their token from.
        RNInitializer.getInstance().init(this)
        super.onCreate()
    }

    override fun initConfig(app: Application) {
        ModuleBaseApp.initConfig = ModuleInitConfig.Builder()
            .appId(app.packageName)
            .userPermission(if (PermissionsUtil.shouldShowPolicyDialog(app)) UserPermissionState.DENY else UserPermissionState.GRANT)
            .moduleArray(emptyArray())
            .taAppId("ctsluck")
            .buglyId("ctsluck")
            .versionName(BuildConfig.VERSION_NAME)
            .versionCode(BuildConfig.VERSION_CODE)
            .targetSdk(app.applicationInfo.targetSdkVersion)
            .defaultPolicy(DefaultPolicyBuilder.buildDefault(true))
            .supportAdFlag(true)
            .setDebugFlag(BuildConfig.DEBUG)
            .setVerifyMode(BuildConfig.VERIFY_MODE)
            .setDisableAndroidId(BuildConfig.DISABLE_ANDROIDID)
            .build()
    }

    /** No wifi, lock-screen or global ad hooks: the ads come from the policy's configuration alone. */
    override fun initAds(app: Application) {}

    /** No hot-start splash over the splash itself, the consent screen or a WeChat sign-in round trip. */
    override fun initHotStart(app: Application) {
        HotStartAdManager.instance.callback = object : IHotCallback {
            override fun isToShow(activities: List<Activity>?): Boolean = activities?.lastOrNull().let {
                it !is SplashActivity && it !is PrivacyStatementActivity && it !is LoginActivity && it !is WXEntryActivity
            }
        }
    }
}
