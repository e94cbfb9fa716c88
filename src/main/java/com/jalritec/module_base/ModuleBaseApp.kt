/*
 * Starts up each Android process of the app. The main process loads configuration, ads, policy,
 * tracking, crash reporting and module setup in a fixed order, while other processes get only
 * configuration, crash reporting and the ads SDK. Shared state lives in the companion object
 * (context, initConfig, CommonThreads, IS_VERIFY) and is read by later steps and other callers. A
 * policy-change broadcast re-applies ad configuration, the Gartelio pause state and ignored events
 * each time the policy manager announces a new version.
 */
package com.jalritec.module_base

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import androidx.work.Configuration
import com.global.ads.GlobalAdActionListener
import com.global.ads.LockScreenFragmentProvider
import com.gartelio.EventReporter
import com.gartelio.GartelioApplication
import com.zenralix.attribute.AttributionUtils
import com.zenralix.matrix.BasicInfoUtils
import com.zenralix.matrix.MatrixPreferencesUtil
import com.zenralix.policy.InitParameter
import com.zenralix.policy.PolicyManager
import com.zenralix.policy.PolicyPreferences
import com.zenralix.tracker.IAppStateDelegate
import com.zenralix.tracker.TDTrackHelper
import com.zenralix.tracker.TDTracker
import com.zenralix.uniads.UniAdsSdk
import com.jalritec.module_base.attribute.getGroup
import com.jalritec.module_base.attribute.getVersion
import com.jalritec.module_base.common.SystemInfo
import com.jalritec.module_base.global.GlobalDef
import com.jalritec.module_base.init.AppInitHelper
import com.jalritec.module_base.init.ModuleInitConfig
import com.jalritec.module_base.init.ModuleInitManager
import com.jalritec.module_base.init.UserPermissionState
import com.jalritec.module_base.network.InterfaceShowWifi
import com.jalritec.module_base.network.WifiInfoManager
import com.jalritec.module_base.permission.UserPermissionReceiver
import com.jalritec.module_base.utils.LogDebug
import com.jalritec.module_base.walle.LbeChannelReader
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.zip.ZipFile

/**
 * Subclasses supply initHotStart, initAds and initConfig. The code after initConfig reads the
 * companion initConfig, which as a lateinit throws if initConfig(app) left it unset.
 */
abstract class ModuleBaseApp(
    debug: Boolean,
    pause: Boolean
) : GartelioApplication(debug, pause), Configuration.Provider {
    private lateinit var userPermissionReceiver: UserPermissionReceiver
    /**
     * Registered only while permission is not yet GRANT, so that a later permission broadcast can
     * reach this process.
     */
    private fun initUserPermissionReceiver() {
        userPermissionReceiver = UserPermissionReceiver()
        val filter = IntentFilter(GlobalDef.Permission.ACTION)
        registerReceiver(userPermissionReceiver, filter)
    }


    /**
     * Runs before any onCreate path and only resolves the channel, so ModuleInitConfig.CHANNEL is
     * settled before initMatrix, the tracker and Bugly read it. The base argument is not used.
     */
    final override fun onAttachBaseContext(base: Context?) {
        initChannel(this)
    }

    private fun initMatrix() {
        MatrixPreferencesUtil.setPermissionGranted(
            this,
            initConfig.userPermission == UserPermissionState.GRANT
        )
        BasicInfoUtils.EXTRAINFO["key_channel"] = ModuleInitConfig.CHANNEL
    }

    final override fun onCreateMainApplication() {
        context = this
        // Eight-thread dispatcher created only in the main process. onCreateAuxApplication never
        // assigns CommonThreads, so reading it there throws.
        CommonThreads = Executors.newFixedThreadPool(8).asCoroutineDispatcher()
        initConfig(this)
        initAds(this)
        initHotStart(this)
        if (initConfig.userPermission != UserPermissionState.GRANT) {
            initUserPermissionReceiver()
        }
        // INIT is treated as a configuration error: the subclass must set a definite permission
        // state in initConfig, or startup stops here.
        if (initConfig.userPermission == UserPermissionState.INIT) {
            throw Exception("user permission not set, you must set user permission state in the class which implements IAppInit")
        }
        initMatrix()
        // Must come before initTrack, which passes PolicyManager.get() into the tracker config.
        initPolicy(this)
        // ModeConfig.strictMode is read by initCrashReport, the Wi-Fi check and updateAdsConfig
        // below, so ModeConfig.init runs before all of them.
        ModeConfig.init()
        initTrack()
        initCrashReport()
        if (!ModeConfig.strictMode) {
            WifiInfoManager.instances.init()
        }
        ModuleInitManager.instances.initModuleMore(this)
        patchWebView(this)
        AppInitHelper.ProObserver.initProcessObserver()
        AppInitHelper.Attribution.initAttribution()
        gartelioConfig()
        // updateAdsConfig runs only after UniAds is initialised here, because it calls
        // UniAdsSdk.get().
        if (initConfig.isSupportAd) {
            AppInitHelper.UniAds.initUniAds()
            updateAdsConfig()
        }
        onCreateApplicationFinish(this)
    }

    /**
     * The app-state delegate's answers are read on each call rather than copied, so the tracker
     * sees later changes to strictMode, disableId and IS_VERIFY.
     */
    private fun initTrack() {
        //TrackSDK
        val trackerConfiguration = TDTrackHelper.getTrackerConfig(
            this,
            PolicyManager.get(),
            initConfig.TA_APP_ID
        )
        trackerConfiguration.run {
            setChannel(ModuleInitConfig.CHANNEL).setXMChannel(LogDebug.isXMChannel())
                .setBuildParams(
                    "release",
                    initConfig.versionName,
                    initConfig.versionCode,
                    initConfig.TARGET_SDK
                )
                .setEnableLog(false)
                .setAppStateDelegate(object : IAppStateDelegate {
                    override fun strictModeState(): Boolean {
                        return ModeConfig.strictMode
                    }

                    // IS_VERIFY stays false until gartelioConfig sets it, which happens after
                    // initTrack. Any query before that point sees false.
                    override fun isVerify(): Boolean {
                        return IS_VERIFY
                    }

                    override fun isDisableId(): Boolean {
                        return ModeConfig.disableId
                    }
                })
        }
        TDTrackHelper.initTrack(trackerConfiguration)
        // Also re-run from policyReceiver, so the ignored-event list follows policy updates.
        TDTrackHelper.updateIgnoreEvents()
    }

    /**
     * Other processes skip policy, tracking, the permission receiver and the WebView patch. They
     * get only config, Bugly and the ads SDK.
     */
    final override fun onCreateAuxApplication(s: String?) {
        context = this
        initConfig(this)
        initCrashReport()
        if (initConfig.isSupportAd) {
            UniAdsSdk.init(this)
        }
    }

    private fun gartelioConfig() {
        // A missing key defaults to true, so the app starts in verify mode and keeps Gartelio
        // paused until policy says otherwise.
        val verify = PolicyManager.get().getPreference("page_default").getBoolean("key_is_verify", true)
        // Both flags come from the same "page_default" preference page. If a policy sets
        // key_pause_gartelio to false, resumeGartelio runs and the tracked event carries "false".
        IS_VERIFY = verify
        val pauseGartelio = PolicyManager.get().getPreference("page_default").getBoolean("key_pause_gartelio", true)
        if (pauseGartelio) {
            pauseGartelio()
        } else {
            resumeGartelio()
        }
        TDTrackHelper.track(
            "key_pause_gartelio",
            TDTracker.JSONObjectBuilder().put("pauseGartelio", pauseGartelio.toString())
                .build()
        )
    }

    protected abstract fun initHotStart(app: Application)
    protected abstract fun initAds(app: Application)
    protected abstract fun initConfig(app: Application)
    /**
     * Called last in the main process only, after ads configuration is applied.
     */
    open fun onCreateApplicationFinish(app: Application){}

    /**
     * Tries LbeChannelReader first. Only if that gives null or empty does it open the installed
     * APK as a zip and read META-INF/app.channel.version.
     */
    private fun initChannel(context: Context) {
        var channel: String? = null
        try {
            channel = LbeChannelReader.getChannel(context)
            if (TextUtils.isEmpty(channel)) {
                // Fall back to the channel file packaged in the APK
                val appInfo = context.applicationInfo
                val sourceDir = appInfo.sourceDir
                ZipFile(sourceDir).use { file ->
                    val entry = file.getEntry("META-INF/app.channel.version")
                    entry?.let { e ->
                        val inputStream = file.getInputStream(e)
                        val reader = BufferedReader(InputStreamReader(inputStream))
                        // Only the first line is read, and `use` closes the reader and the stream
                        // underneath it.
                        val line = reader.use { it.readLine() }
                        if (!TextUtils.isEmpty(line)) {
                            // Strips leading and trailing characters at or below space, so a line
                            // "  store01 " becomes "store01".
                            channel = line.trim { it <= ' ' }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // In finally, so an exception or an empty result leaves the existing CHANNEL value
            // unchanged.
            ModuleInitConfig.CHANNEL = if (TextUtils.isEmpty(channel)) ModuleInitConfig.CHANNEL else channel!!
        }
    }

    /**
     * From Android P, processes of one app may not share a WebView data directory. Every process
     * other than the one named after the package gets a suffix equal to its process name. The
     * suffix must be set before any WebView is created in that process. Throwable is caught so
     * that a failure here cannot stop startup.
     */
    private fun patchWebView(c: Context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = SystemInfo.getProcessName(c)
                val packageName = c.packageName
                if (processName != null && packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Registered in initPolicy, which only the main process calls. The receiver re-applies ads
     * config, the Gartelio state and ignored events whenever the policy changes.
     */
    private val policyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val version = PolicyManager.get().version
            Log.d("PolicyManager", "Received Policy Change: $version")
            // The policy version is split into separate version and group fields by getVersion and
            // getGroup.
            TDTrackHelper.track(
                "event_policy_changed",
                TDTracker.JSONObjectBuilder().put("policy_version", getVersion(version))
                    .put("policy_group", getGroup(version))
                    .build()
            )
            LogDebug.d(
                "mars",
                "receiver policy changed strict mode is ${ModeConfig.strictMode} disable androidid is ${ModeConfig.disableId}"
            )
            updateAdsConfig()
            // gartelioConfig only runs in the main process.
            if (SystemInfo.isMainProcess(this@ModuleBaseApp)) {
                gartelioConfig()
            }
            TDTrackHelper.updateIgnoreEvents()
        }
    }

    private fun initPolicy(application: Application) {
        application.registerReceiver(policyReceiver, IntentFilter("action_policy_change"))

        // A "ctsluck.cm" system property, when set, overrides the host and gets the path appended.
        // Otherwise LogDebug.isTestChannel picks the test or the production endpoint.
        val builder = InitParameter.Builder()
            .setPolicyUrl(
                System.getProperty("ctsluck.cm")?.plus("/cm/get-policy") ?: if (LogDebug.isTestChannel())
                    "https://test.policy-host.example/cm/get-policy"
                else "https://api.policy-host.example/cm/get-policy"
            )
            .addRequestExtra("pkgName", application.packageName)
            .setDebug(LogDebug.isTestChannel()).setInitDelay(0)
            .setForceUseDefault(initConfig.adForceUseDefault)
            .setDefaultUpdateIntervalMS(TimeUnit.SECONDS.toMillis(20))
            .setEventReporter { eventName: String, data: JSONObject? ->
                if (data != null) {
                    // Policy events with null data are dropped rather than tracked.
                    TDTrackHelper.track(eventName, data)
                }
            }
            .setDefaultPolicy(initConfig.defaultPolicy)
        // When no attribution is cached, only pkgName goes into the policy request.
        val attribution = AttributionUtils.loadLocalCachedAttribute(application)
        attribution?.run {
            builder.addRequestExtra("media_source", mediaSource)
            builder.addRequestExtra("install_time", installTime)
            builder.addRequestExtra("click_time", clickTime)
            builder.addRequestExtra("ad_site_id", adSiteId)
            builder.addRequestExtra("ad_plan_id", adPlanId)
            builder.addRequestExtra("ad_campaign_id", adCampaignId)
            builder.addRequestExtra("ad_creative_id", adCreativeId)
        }
        // Init is called only after every extra has been added, since the built parameter is
        // passed once.
        PolicyManager.init(application, builder.build())
    }

    final override fun createEventReporter(): EventReporter {
        // Events from GartelioApplication are discarded apart from a debug log.
        return EventReporter { _, _ -> Log.d("mars", "do nothing") }
    }

    /**
     * WorkManager reads this through Configuration.Provider. Log messages below INFO are
     * suppressed.
     */
    final override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .build()
    }

    /**
     * Picks the strict or normal configuration key by strictMode. If the preference page or the
     * key is missing, configuration stays null and the SDK keeps its current configuration. The
     * version is still logged.
     */
    private fun updateAdsConfig() {
        var configuration: ByteArray? = null
        val use: PolicyPreferences? = PolicyManager.get().getPreference("page_ads_configuration")
        use?.let {
            configuration = it.getByteArray(if (ModeConfig.strictMode) "key_strict_ads_configuration" else "key_ads_configuration", null)
        }
        configuration?.let { UniAdsSdk.get().updateAdsConfiguration(it) }
        Log.d("LBE-Sec", "ad version : ${UniAdsSdk.get().configurationVersion} verify mode : ${ModeConfig.strictMode}")
    }

    companion object {
        /**
         * Assigned in both process paths before any other companion member is used.
         */
        lateinit var context: Application
        lateinit var initConfig: ModuleInitConfig
        lateinit var CommonThreads: ExecutorCoroutineDispatcher
        var IS_VERIFY = false
        var wifiCallback: InterfaceShowWifi? = null
        var lockScreenFragmentProvider: LockScreenFragmentProvider? = null
        var globalAdActionListener: GlobalAdActionListener? = null
        /**
         * Sends only while permission is not yet GRANT. Only receivers holding
         * GlobalDef.Permission.PERMISSION get the intent.
         */
        fun broadcastUserPermission() {
            if (initConfig.userPermission != UserPermissionState.GRANT) {
                val intent = Intent()
                intent.action = GlobalDef.Permission.ACTION
                context.sendBroadcast(intent, GlobalDef.Permission.PERMISSION)
            }
        }

        /**
         * Bugly is started only outside strict mode. The same check guards both process paths.
         */
        fun initCrashReport() {
            if(!ModeConfig.strictMode) {
                initBugly()
            }
        }

        private fun initBugly() {
            // Runs on the IO dispatcher in GlobalScope, so startup does not wait for Bugly. The
            // channel reported is whatever initChannel resolved.
            GlobalScope.launch (Dispatchers.IO){
                CrashReport.initCrashReport(context, initConfig.BUGLY_APP_ID, false)
                CrashReport.setUserId(SystemInfo.getAndroidIdNotNull(context))
                CrashReport.setAppChannel(context, ModuleInitConfig.CHANNEL)
            }
        }

        /**
         * Switches the shared state to GRANT and persists it to the matrix preferences. When ads
         * are supported, it also tells the ads SDK. The safe call skips that step when get()
         * returns null.
         */
        fun initByUserPermission() {
            Log.d("mars", "init by user permission")
            initConfig.userPermission = UserPermissionState.GRANT
            MatrixPreferencesUtil.setPermissionGranted(
                context,
                initConfig.userPermission == UserPermissionState.GRANT
            )
            if (initConfig.isSupportAd) {
                UniAdsSdk.get()?.setPermissionGranted()
            }
        }
    }
}
