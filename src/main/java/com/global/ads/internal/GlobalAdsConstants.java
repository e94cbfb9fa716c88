/*
 * Holds the string keys for ad pages and policies, and maps an ad page name to the four policy
 * keys that govern that page. Each call to getAdsPolicySuite returns a fresh AdsPolicySuite. The
 * lock-screen content page uses fixed content-ads keys and has no enable key. Every other page
 * gets keys built from its own name by string formatting.
 */
package com.global.ads.internal;

import android.text.TextUtils;

import java.util.Locale;

public class GlobalAdsConstants {

    public static final String CATEGORY_GLOBAL_ADS = "GlobalAds";

    public static final String ADS_PAGE_LOCK_SCREEN_TOP = "lock_screen_carousel";
    public static final String ADS_PAGE_LOCK_SCREEN_BOTTOM = "lock_screen_content";
    public static final String ADS_PAGE_TAB2_TOP = "tab2_top";
    public static final String ADS_PAGE_TAB2_BOTTOM = "tab2_content";
    public static final String ADS_PAGE_HOME_KEY = "home_key";
    public static final String ADS_PAGE_EXT_INTERVAL = "ext_interval";

    public static final String POLICY_PRELOAD_ADS_FOR_LOCK_SCREEN = "preload_ads_for_lock_screen";
    public static final String POLICY_DEFAULT_TAB = "default_tab";
    @Deprecated
    public static final String POLICY_ENABLE_TAB_2 = "enable_tab_2";
    public static final String POLICY_ENABLE_USER_PRESENT_ACTIVITY = "enable_user_present_activity";
    public static final String POLICY_ENABLE_LOCK_SCREEN_ACTIVITY = "enable_lock_screen_activity";
    public static final String POLICY_ENABLE_USER_PRESENT_ADS = "enable_user_present_ads";
    public static final String POLICY_USER_PRESENT_ADS_PAGES = "user_present_ads_pages";
    public static final String POLICY_ADS_LOAD_RETRY_MAX = "user_present_ads_load_retry_max";
    public static final String POLICY_CONTENT_ADS_RETRY_MAX = "content_ads_retry_max";
    public static final String POLICY_TAB_COUNT = "tab_count";
    public static final String POLICY_CONTENT_ADS_INTERVAL_MS = "content_ads_interval_ms";
    public static final String POLICY_ENABLE_CHARGING_PROTECT_ACTIVITY = "enable_charging_protect_activity";
    public static final String POLICY_EXTERNAL_ACTIVITY_PROXY = "external_activity_proxy";
    public static final String POLICY_ENABLE_EXTERNAL_ADS_BY_INTERVAL = "enable_external_ads_by_interval";
    public static final String POLICY_HOME_KEY_ADS_DELAY_MS = "home_key_ads_delay_ms";
    public static final String POLICY_ENABLE_HOME_KEY_ADS = "enable_home_key_ads";

    /**
     * Holds policy key names, not policy values, for one ad page; enablePolicy may be null.
     */
    public static class AdsPolicySuite {
        public String enablePolicy;
        public String intervalPolicy;
        public String retryMaxPolicy;
        public String screenOffPreloadPolicy;
    }

    public static AdsPolicySuite getAdsPolicySuite(String adsPage) {
        AdsPolicySuite policySuite = new AdsPolicySuite();
        // TextUtils.equals accepts null, so a null adsPage falls to the else branch, where
        // String.format renders it as "null", giving for example "enable_null".
        if (TextUtils.equals(adsPage, ADS_PAGE_LOCK_SCREEN_BOTTOM)) {
            // Callers get no enable key for this page and must handle null; the page shares the
            // interval and retry keys of content ads and uses the lock-screen preload key.
            policySuite.enablePolicy = null;
            policySuite.intervalPolicy = POLICY_CONTENT_ADS_INTERVAL_MS;
            policySuite.retryMaxPolicy = POLICY_CONTENT_ADS_RETRY_MAX;
            policySuite.screenOffPreloadPolicy = POLICY_PRELOAD_ADS_FOR_LOCK_SCREEN;
        } else {
            // For example, "tab2_top" gives "enable_tab2_top", "tab2_top_interval_ms",
            // "tab2_top_retry_max" and "preload_tab2_top"; the fixed Locale keeps the output the
            // same whatever the device locale.
            policySuite.enablePolicy = String.format(Locale.SIMPLIFIED_CHINESE, "enable_%1$s", adsPage);
            policySuite.intervalPolicy = String.format(Locale.SIMPLIFIED_CHINESE, "%1$s_interval_ms", adsPage);
            policySuite.retryMaxPolicy = String.format(Locale.SIMPLIFIED_CHINESE, "%1$s_retry_max", adsPage);
            policySuite.screenOffPreloadPolicy = String.format(Locale.SIMPLIFIED_CHINESE, "preload_%1$s", adsPage);
        }
        return policySuite;
    }
}
