/*
 * Shows the splash screen and then either opens MainActivity or simply finishes, depending on how
 * it was launched. initView first sends users who still need the privacy statement to
 * PrivacyStatementActivity. Otherwise it reads the launch extras, tracks an event, places
 * SplashFragment and calls loadAdOrGoMain. A failed or skipped ad load, or a load that gives no
 * view, ends in goToMainOnUiThread(true), which keeps the logo up for a minimum time. An ad
 * dismissal calls goToMainOnUiThread(false) with no delay. isResumed and isLazyToMain work with
 * onResume and onPause so that MainActivity is started only while this activity is resumed.
 */
package com.priralor.server.ctsluck.modules.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import com.zenralix.tracker.TDTrackHelper
import com.zenralix.uniads.ExpressAds
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.UniAdsContainer
import com.zenralix.uniads.UniAdsInteractionCallback
import com.zenralix.uniads.UniAdsLoadCallback
import com.zenralix.uniads.UniAdsSdk
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.module_base.base.BaseActivity
import com.jalritec.module_base.base.BaseViewModel
import com.jalritec.module_base.sp.PermissionsUtil
import com.priralor.server.ctsluck.MainActivity
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.ads.AdsHelper
import com.priralor.server.ctsluck.databinding.ActivitySplashBinding
import com.priralor.server.ctsluck.modules.permission.PrivacyStatementActivity
import org.json.JSONObject

@Suppress("PropertyName")
class SplashActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>(), UniAdsLoadCallback<ExpressAds>,
    UniAdsInteractionCallback {

    /**
     * False only when the extra says so, as launchAsInterstitial sets it; the splash then finishes
     * instead of opening MainActivity.
     */
    private var isToMain = true
    /**
     * Set in initView and used both for the minimum logo time and for the exit duration that
     * onDestroy tracks.
     */
    private var mStartDisplayTime = 0L
    private var isResumed = false
    /**
     * Set when the delayed navigation fires while paused; onResume consumes it.
     */
    private var isLazyToMain = false
    private val uiHandler = Handler(Looper.getMainLooper())
    private var source: String? = "launcher"
    /**
     * Minimum milliseconds the logo stays up on the no-ad paths.
     */
    private val DELAY_GO_MAIN = 3000


    companion object {

        const val EXTRA_GOTO_MAIN = "EXTRA_GOTO_MAIN"

        // 从哪个页面过来的
        const val EXTRA_GOTO_MAIN_SOURCE = "GOTO_MAIN_SOURCE"

        // 统计用的
        const val CONTINUED_TIME = "continued_time"


        /**
         * abs keeps the duration non-negative if the clock moved back; when initView returned
         * early, startDisplayTime is still 0, so the value is the full current epoch time.
         */
        fun logDisplayTime(startDisplayTime: Long) {
            TDTrackHelper.track(
                "event_splash_exit",
                CONTINUED_TIME, Math.abs(System.currentTimeMillis() - startDisplayTime).toString()
            )
        }

        /**
         * 以广告入口方式拉起闪屏，展示结束后不进入主页
         */
        fun launchAsInterstitial(source: String) {
            val intent = Intent(ModuleBaseApp.context, SplashActivity::class.java)
            intent.putExtra(EXTRA_GOTO_MAIN, false)
            intent.putExtra(EXTRA_GOTO_MAIN_SOURCE, source)
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ModuleBaseApp.context.applicationContext.startActivity(intent)
        }
    }


    override fun getBindLayout(): Int {
        return R.layout.activity_splash
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        // The early return skips tracking, the fragment and the ad load, so mStartDisplayTime
        // stays 0.
        if (PermissionsUtil.shouldShowPolicyDialog(this)) {
            val intent = Intent(this, PrivacyStatementActivity::class.java)
            startActivity(intent)
            finish()
            return
        }

        intent?.apply {
            // Defaults to true, so a plain launcher start goes on to MainActivity.
            isToMain = getBooleanExtra(EXTRA_GOTO_MAIN, true)
            source = getStringExtra(EXTRA_GOTO_MAIN_SOURCE)

            // A null or empty source falls back to "launcher".
            if (TextUtils.isEmpty(source)) {
                source = "launcher"
            }
        }
        TDTrackHelper.track(
            "event_splash",
            JSONObject().put("goto_main", isToMain).put("source", source)
        )
        mStartDisplayTime = System.currentTimeMillis()
        val splashFragment = SplashFragment.newInstance()
        // commitAllowingStateLoss avoids an exception if the state has already been saved.
        supportFragmentManager.beginTransaction().replace(R.id.content_layout, splashFragment)
            .commitAllowingStateLoss()
        loadAdOrGoMain()
    }

    private fun loadAdOrGoMain() {
        Log.d("LBE-Sec", "load splash ad")
        // With no fetch allowed, or no loader returned, the splash goes straight to the delayed
        // navigation.
        if (AdsHelper.needFetchAndShow("splash_express")) {
            val splashLoader = UniAdsSdk.get().loadExpressAds("splash_express")
            if (splashLoader != null) {
                // When the loader cannot work at application scope, it is tied to this activity.
                if (!splashLoader.supportApplicationScope()) {
                    splashLoader.setActivityScope(this)
                }
                splashLoader.setAdsLoadCallback(this)
                // Load timeout in milliseconds; both success and failure come back through the
                // callbacks below.
                splashLoader.load(10000L)
            } else {
                goToMainOnUiThread(true)
            }
        } else {
            goToMainOnUiThread(true)
        }
    }

    private fun goToMainOnUiThread(withLogo: Boolean) {
        Log.d("Splash", "goToMainOnUiThread " + isToMain)
        if (isToMain) {
            var targetTime = 0L
            // When withLogo is false, the delay stays 0 and navigation is posted at once.
            if (withLogo) {
                // Example: if the ad fails 1200 ms after start, the delay is 3000 − 1200 = 1800
                // ms; if it fails at 3500 ms, the result is −500, which is clamped to 0.
                targetTime = DELAY_GO_MAIN - Math.abs(System.currentTimeMillis() - mStartDisplayTime)
                targetTime = if (targetTime < 0) 0L else targetTime
            }
            uiHandler.postDelayed({
                // Navigation starts only while resumed; otherwise it is deferred to onResume.
                if (isResumed) {
                    launchMain()
                } else {
                    isLazyToMain = true
                }
            }, targetTime)
        } else {
            // In interstitial mode the activity closes right away, with no delay.
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // The flag is cleared first so the deferred launch runs only once.
        if (isLazyToMain) {
            isLazyToMain = false
            launchMain()
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    private fun launchMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        logDisplayTime(mStartDisplayTime)
        // Drops any pending delayed navigation so it cannot fire after destruction.
        uiHandler.removeCallbacksAndMessages(null)
    }

    override fun onLoadFailure() {
        goToMainOnUiThread(true)
    }

    override fun onLoadSuccess(ads: UniAdsContainer<ExpressAds>?) {
        // Registering here is what later delivers onAdDismiss.
        ads?.get()?.registerCallback(this)
        val view = ads?.get()?.getAdsView()
        if (view != null) {
            binding.splashHolder.removeAllViews()
            // -1 is MATCH_PARENT, so the ad fills the holder in both dimensions.
            binding.splashHolder.addView(view, ViewGroup.LayoutParams(-1, -1))
        } else {
            // A container with no view is treated like a load failure.
            goToMainOnUiThread(true)
        }
    }

    override fun onAdShow(ads: UniAds?) {
    }

    override fun onAdInteraction(ads: UniAds?) {
    }

    override fun onAdDismiss(ads: UniAds?) {
        // The ad is recycled before leaving the screen.
        ads?.recycle()
        goToMainOnUiThread(false)
    }
}
