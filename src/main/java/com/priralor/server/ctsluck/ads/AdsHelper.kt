/*
 * Decides whether a page may show a standalone ad, then loads one and shows it on an Activity.
 * Every loader first calls needFetchAndShow. That check combines the module-wide isSupportAd
 * switch with the page's policy flags. If the check passes, the loader gets a UniAdsLoader from
 * UniAdsSdk keyed by the page name. It binds the loader to the Activity only when the loader
 * cannot use application scope, and sometimes sets a preferred width before calling load. A shown
 * ad is recycled when it is dismissed. The variants differ in how they report the end of the load:
 * not at all, through a Runnable, or through a forwarded UniAdsLoadCallback.
 */
package com.priralor.server.ctsluck.ads

import android.app.Activity
import com.zenralix.matrix.SystemInfo
import com.zenralix.policy.PolicyManager
import com.zenralix.policy.PolicyPreferences
import com.zenralix.uniads.StandaloneAds
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.UniAdsContainer
import com.zenralix.uniads.UniAdsInteractionCallback
import com.zenralix.uniads.UniAdsLoadCallback
import com.zenralix.uniads.UniAdsLoader
import com.zenralix.uniads.UniAdsSdk
import com.jalritec.module_base.ModuleBaseApp

object AdsHelper {

    /**
     * Returns false at once when the module config disables ads, so policy lookups only happen
     * when ads are supported. Otherwise the page's policy must have key_enable set, which defaults
     * to false when absent.
     */
    fun needFetchAndShow(adsPageName: String?): Boolean {
        if (!ModuleBaseApp.initConfig.isSupportAd) {
            return false
        }
        val preference: PolicyPreferences = PolicyManager.get().getPreference(adsPageName)
        return try {
            val enabled: Boolean = preference.getBoolean("key_enable", false)
            val timeInterval: PolicyPreferences.TimeInterval? = preference.getTimeInterval("key_interval")
            // A missing key_interval counts as no throttling. For example, key_enable true with no
            // interval stored yields true, while a missing key_enable yields false whatever the
            // interval holds.
            enabled && (timeInterval == null || timeInterval.isIntervalExpired())
        } finally {
        }
    }

    /**
     * Writes the current stamp for key_interval. No loader in this object calls it, so refreshing
     * the interval that needFetchAndShow checks is left to callers.
     */
    fun updateTimeIntervalTimeStamp(adsPageName: String?) {
        val preference: PolicyPreferences = PolicyManager.get().getPreference(adsPageName)
        try {
            preference.edit().updateTimeIntervalTimeStamp("key_interval").apply()
        } finally {
        }
    }

    /**
     * 预加载独立广告
     *
     * @param activity
     * @param adsPageName
     */
    fun preloadStandaloneAds(activity: Activity, adsPageName: String?) {
        if (needFetchAndShow(adsPageName)) {
            val loader: UniAdsLoader<StandaloneAds?>? =
                UniAdsSdk.get().loadStandaloneAds(adsPageName)
            if (loader != null) {
                // The width is the screen width minus 32dp of margin, and the height is passed as
                // -1. For example, on a 1080px screen at density 3, 32dp becomes 96px, giving a
                // width of 984.
                loader.setPreferredSize(
                    SystemInfo.getScreenWidth(ModuleBaseApp.context) - SystemInfo.dip2pxInt(
                        ModuleBaseApp.context, 32
                    ), -1
                )
                // The Activity is attached only when the loader cannot outlive it at application
                // scope.
                if (!loader.supportApplicationScope()) {
                    loader.setActivityScope(activity)
                }
                // No load callback is set, so a loaded ad is left with the SDK rather than shown
                // here.
                loader.load()
            }
        }

    }

    /**
     * 加载独立广告
     * @param activity
     * @param adsPageName
     */
    fun loadStandaloneAds(activity: Activity, adsPageName: String?) {
        if (needFetchAndShow(adsPageName)) {
            val loader: UniAdsLoader<StandaloneAds?>? =
                UniAdsSdk.get().loadStandaloneAds(adsPageName)
            if (loader != null) {
                loader.setPreferredSize(
                    SystemInfo.getScreenWidth(activity) - SystemInfo.dip2pxInt(activity, 32), -1
                )
                if (!loader.supportApplicationScope()) {
                    loader.setActivityScope(activity)
                }
                loader.setAdsLoadCallback(object : UniAdsLoadCallback<StandaloneAds?> {
                    override fun onLoadSuccess(ads: UniAdsContainer<StandaloneAds?>?) {
                        if (ads == null) return
                        // The check runs when the result arrives, not when load() is called,
                        // because the Activity may have started finishing in between.
                        if (!activity.isFinishing) {
                            val standaloneAds: StandaloneAds? = ads.get()
                            standaloneAds!!.registerCallback(object : UniAdsInteractionCallback {

                                override fun onAdShow(ads: UniAds?) {
                                }

                                override fun onAdInteraction(ads: UniAds?) {
                                }

                                // A dismissed ad is recycled here, since nothing else in this path
                                // releases it.
                                override fun onAdDismiss(ads: UniAds?) {
                                    ads?.recycle()
                                }
                            })
                            standaloneAds.show(activity)
                        } else {
                            // Activity is finishing: return the ad to the cache
                            ads.put()
                        }
                    }

                    override fun onLoadFailure() {

                    }
                })
                loader.load()
            }
        }

    }

    /**
     * Every path ends by running runnable, which makes it a completion hook: ads disabled, a null
     * loader, a load failure, or an empty container all run it at once. A shown ad runs it on
     * dismiss instead.
     */
    fun loadStandaloneAdsFromCache(activity: Activity, pageName: String, runnable: Runnable?) {
        if (needFetchAndShow(pageName)) {
            val loader: UniAdsLoader<StandaloneAds>? = UniAdsSdk.get().loadStandaloneAds(pageName)
            if (loader != null) {
                if (!loader.supportApplicationScope()) {
                    loader.setActivityScope(activity)
                }
                loader.setAdsLoadCallback(object : UniAdsLoadCallback<StandaloneAds> {
                    override fun onLoadSuccess(ads: UniAdsContainer<StandaloneAds>?) {
                        val standaloneAds: StandaloneAds? = ads?.get()
                        if (standaloneAds != null) {
                            standaloneAds.registerCallback(object : UniAdsInteractionCallback {
                                override fun onAdShow(ads: UniAds) {}
                                override fun onAdInteraction(ads: UniAds) {}
                                override fun onAdDismiss(ads: UniAds) {
                                    ads.recycle()
                                    runnable?.run()
                                }
                            })
                            standaloneAds.show(activity)
                        } else {
                            runnable?.run()
                        }
                    }

                    override fun onLoadFailure() {
                        runnable?.run()
                    }
                })
                // Unlike the other loaders, this one passes 0 to load and sets no preferred size.
                loader.load(0)
            } else {
                runnable?.run()
            }
        } else {
            runnable?.run()
        }
    }

    /**
     * If ads are disabled or no loader is returned, this returns without ever calling callback. A
     * success with an empty container also skips it. Otherwise callback.onLoadSuccess(null) is
     * called on both success and failure, so it signals that the load finished, not that it
     * succeeded.
     */
    fun loadAdDirect(
        activity: Activity?,
        pageName: String?,
        callback: UniAdsLoadCallback<StandaloneAds>
    ) {
        if (!needFetchAndShow(pageName)) return
        val loader: UniAdsLoader<StandaloneAds>? = UniAdsSdk.get().loadStandaloneAds(pageName)
        if (loader != null) {
            if (!loader.supportApplicationScope()) {
                loader.setActivityScope(activity)
            }
            loader.setPreferredSize(
                SystemInfo.getScreenWidth(ModuleBaseApp.context) - SystemInfo.dip2pxInt(
                    ModuleBaseApp.context, 32
                ), -1
            )

            loader.setAdsLoadCallback(object : UniAdsLoadCallback<StandaloneAds> {
                override fun onLoadSuccess(ads: UniAdsContainer<StandaloneAds>?) {
                    if (ads == null) return
                    val standaloneAds: StandaloneAds? = ads.get()
                    if (standaloneAds != null) {
                        standaloneAds.registerCallback(object : UniAdsInteractionCallback {
                            override fun onAdShow(ads: UniAds) {}
                            override fun onAdInteraction(ads: UniAds) {}
                            override fun onAdDismiss(ads: UniAds) {
                                ads.recycle()
                            }
                        })
                        // The ad is shown only to a live Activity. A null, finishing or destroyed
                        // Activity leaves the ad unshown, but callback is still called.
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            standaloneAds.show(activity)
                        }
                        // This fires right after show, not on dismiss, so callers resume while the
                        // ad is still on screen.
                        callback.onLoadSuccess(null)
                    }
                }

                override fun onLoadFailure() {
                    callback.onLoadSuccess(null)
                }
            })

            loader.load()
        }
    }

    /**
     * 加载独立广告
     * @param activity
     * @param pageName
     * @param runnable
     */
    fun loadStandaloneAds(activity: Activity, pageName: String, runnable: Runnable?) {
        // Follows the same completion rules as loadStandaloneAdsFromCache, except that it calls
        // load() with no argument.
        if (needFetchAndShow(pageName)) {
            val loader: UniAdsLoader<StandaloneAds>? =
                UniAdsSdk.get().loadStandaloneAds(pageName)

            if (loader != null) {
                if (!loader.supportApplicationScope()) {
                    loader.setActivityScope(activity)
                }
                loader.setAdsLoadCallback(object : UniAdsLoadCallback<StandaloneAds> {
                    override fun onLoadSuccess(ads: UniAdsContainer<StandaloneAds>?) {
                        val standaloneAds: StandaloneAds? = ads?.get()
                        if (standaloneAds != null) {
                            standaloneAds.registerCallback(object :
                                UniAdsInteractionCallback {
                                override fun onAdShow(ads: UniAds) {

                                }

                                override fun onAdInteraction(ads: UniAds) {
                                }

                                override fun onAdDismiss(ads: UniAds) {
                                    ads.recycle()
                                    // Runs only after the ad is recycled, so the caller continues
                                    // once the ad has left the screen.
                                    runnable?.run()
                                }
                            })
                            standaloneAds.show(activity)
                        } else {
                            runnable?.run()
                        }
                    }

                    override fun onLoadFailure() {
                        runnable?.run()
                    }

                })
                loader.load()
            } else {
                runnable?.run()
            }
        } else {
            runnable?.run()
        }
    }

}
