/*
 * Decides whether restricted ("strict") mode and the Android ID block are in force, and runs
 * deferred SDK setup once consent is recorded. If consent was already given when the object
 * loaded, init writes both preference flags to false and registers no listener, so the one-time
 * setup is not started from here. Otherwise init listens to the "page_default" preferences. When
 * strict_verify_mode turns false, the listener runs both setup steps. When disable_android_id
 * turns false, only the ID step runs. Each step runs at most once, and the listener is removed
 * after both have run.
 */
package com.jalritec.module_base

import android.content.SharedPreferences
import android.os.Build
import com.zenralix.attribute.AttributionHelper
import com.zenralix.matrix.MatrixPreferencesUtil
import com.zenralix.policy.PolicyManager
import com.zenralix.tracker.TDTrackHelper
import com.zenralix.uniads.UniAdsSdk
import com.jalritec.module_base.network.WifiInfoManager
import com.jalritec.module_base.sp.PermissionsUtil
import com.jalritec.module_base.utils.LogDebug

object ModeConfig {

    private var isInitedStrict = false

    private var isInitedId = false

    /**
     * Read once when the object is initialised, so consent given later does not change this value
     * or the getters below.
     */
    private val isUserGranted =
        !PermissionsUtil.shouldShowPolicyDialog(ModuleBaseApp.context)

    var strictVerifyMode = true

    var disableAndroidId =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ModuleBaseApp.initConfig?.disableAndroidId == true

    /**
     * The getter replaces the stored field on every read. It is true only when consent is missing,
     * strictMode is true, and the stored flag is true, with disableAndroidId as the fallback.
     */
    var disableId: Boolean = false
        get() = !isUserGranted
                && strictMode && PolicyManager.get().getPreference("page_default")
            .getBoolean("disable_android_id", disableAndroidId)

    var strictMode: Boolean = false
        get() = if (isUserGranted) false
        else
            PolicyManager.get().getPreference("page_default")
                .getBoolean("strict_verify_mode", strictVerifyMode)

    private val listener =
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            LogDebug.d("mars", "receive sp changed key is $key")
            // A missing flag reads as true, so setup starts only after an explicit false is
            // written.
            if (key == null || key == "strict_verify_mode") {
                val mode =
                    sharedPreferences.getBoolean(
                        "strict_verify_mode",
                        true
                    )
                if (!mode) {
                    LogDebug.d("mars", "receive strict changed $strictMode")
                    initByStrictMode()
                    initByAndroidId()
                }
            } else if (key == null || key == "disable_android_id") {
                val id =
                    sharedPreferences.getBoolean(
                        "disable_android_id",
                        true
                    )
                if (!id) {
                    LogDebug.d("mars", "receive disable android id changed $disableId")
                    initByAndroidId()
                }
            }
        }


    @Synchronized
    private fun initByAndroidId() {
        // The flag plus Synchronized stops repeated or concurrent listener callbacks from
        // refreshing the ID or re-running attribution twice.
        if (!isInitedId) {
            isInitedId = true
            TDTrackHelper.updateAndroidId()
            TDTrackHelper.refreshBaseUserProperty()
            AttributionHelper.attributeNow()
        }
        // Because the strict branch calls this step after the strict step, a strict change removes
        // the listener. An ID-only change leaves the listener in place so it can still wait for
        // the strict flag.
        if (isInitedStrict && isInitedId)
            PolicyManager.get().getPreference("page_default")
                .unregisterOnSharedPreferenceChangeListener(listener)

    }

    @Synchronized
    private fun initByStrictMode() {
        if (!isInitedStrict) {
            isInitedStrict = true
            ModuleBaseApp.wifiCallback?.also {
                // This is reached after strict_verify_mode was stored as false and consent was
                // missing, so strictMode reads false here and the callback is installed.
                if (!strictMode)
                    WifiInfoManager.instances.wifiCB = it
            }
            WifiInfoManager.instances.init()
            // 用户已经同意隐私政策
            UniAdsSdk.get().setPermissionGranted()
            MatrixPreferencesUtil.setPermissionGranted(ModuleBaseApp.context, true)
            ModuleBaseApp.initCrashReport()
        }
    }


    fun setFalseByUser() {

        // Both flags go in one synchronous commit, so a registered listener would be notified of
        // each key.
        PolicyManager.get().getPreference("page_default").edit()
            .putBoolean("strict_verify_mode", false)
            .putBoolean("disable_android_id", false)
            .commit()
    }

    fun init() {
        if (isUserGranted) {
            setFalseByUser()
        } else
            PolicyManager.get().getPreference("page_default")
                .registerOnSharedPreferenceChangeListener(listener)
    }
}
