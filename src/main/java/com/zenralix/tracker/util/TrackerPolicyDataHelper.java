/*
 * A process-wide singleton that stores tracker values through PolicyManager preference pages. The
 * base page holds first-open time, last build-config report time, Wi-Fi BSSID and SSID, and cached
 * telephony and SIM status. Three more pages hold the once, super and normal user properties. init
 * must run first; until then the getters return their defaults, the putters return false, and the
 * status getters return -1. Telephony and SIM status are computed through TrackerUtils only when
 * no cached value exists or an update is forced, for example by WifiInfoUpdateReceiver on a SIM
 * change.
 */
package com.zenralix.tracker.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenralix.policy.PolicyManager;
import com.zenralix.policy.PolicyPreferences;

import java.util.HashSet;
import java.util.Set;

public class TrackerPolicyDataHelper {
    private Context mContext;

    private static class Instance {
        /**
         * The holder class is loaded on the first getInstance call, and the JVM's class
         * initialisation makes that single creation thread-safe without locking.
         */
        private static final TrackerPolicyDataHelper INSTANCE = new TrackerPolicyDataHelper();
    }

    public static TrackerPolicyDataHelper getInstance() {
        return Instance.INSTANCE;
    }

    private TrackerPolicyDataHelper() {
    }

    public static final int DEFAULT_INT = -1;
    public static final String DEFAULT_STR = "unknown";

    private final String BASE_PAGE_NAME = "lbe_bi_trackerimpl_pagename";
    private final String KEY_USER_FIRST_OPEN_TIME = "USER_FIRST_OPEN_TIME";
    private final String LATEST_REPORT_BUILD_CONFIG_TIME = "latest_report_build_config_time";
    private final String KEY_BSSID = "bssid";
    private final String KEY_SSID = "ssid";
    private final String KEY_TELPHONE_STATUS = "telphone_status";
    private final String KEY_SIM_STATUS = "sim_status";
    private PolicyManager manager;

    /**
     * This may be called again; later calls replace the context and manager for all callers, since
     * the instance is shared.
     */
    public void init(Context context, PolicyManager policyManager) {
        mContext = context;
        manager = policyManager;
    }

    private PolicyPreferences getBasePref() {
        if (manager == null) {
            return null;
        }
        return manager.getPreference(BASE_PAGE_NAME);
    }

    public boolean putBaseString(String key, String value) {
        PolicyPreferences pref = getBasePref();
        if (pref == null) {
            return false;
        }
        // commit writes synchronously, and its result is not checked, so true means only that a
        // preference page existed.
        pref.edit().putString(key, value).commit();
        return true;
    }

    public String getBaseString(String key, String def) {
        PolicyPreferences pref = getBasePref();
        if (pref == null) {
            return def;
        }
        return pref.getString(key, def);
    }

    public boolean putBaseLong(String key, long value) {
        PolicyPreferences pref = getBasePref();
        if (pref == null) {
            return false;
        }
        pref.edit().putLong(key, value).commit();
        return true;
    }

    public long getBaseLong(String key, long def) {
        PolicyPreferences pref = getBasePref();
        if (pref == null) {
            return def;
        }
        return pref.getLong(key, def);
    }

    public boolean putBaseInt(String key, int value) {
        PolicyPreferences pref = getBasePref();
        if (pref == null) {
            return false;
        }
        pref.edit().putInt(key, value).commit();
        return true;
    }

    public int getBaseInt(String key, int def) {
        PolicyPreferences pref = getBasePref();
        if (pref == null) {
            return def;
        }
        return pref.getInt(key, def);
    }

    public long getUserFirstOpen() {
        // A stored value of zero or less means no first open is recorded yet, so the current time
        // is saved and returned. Without a manager the save fails and every call returns a new
        // current time.
        if (getBaseLong(KEY_USER_FIRST_OPEN_TIME, 0) <= 0) {
            long currentTime = System.currentTimeMillis();
            putBaseLong(KEY_USER_FIRST_OPEN_TIME, currentTime);
            return currentTime;
        } else {
            return getBaseLong(KEY_USER_FIRST_OPEN_TIME, 0);
        }
    }

    public long getLastReportBuildConfigTime() {
        return getBaseLong(LATEST_REPORT_BUILD_CONFIG_TIME, 0);
    }

    public void setLastReportBuildConfigTime() {
        putBaseLong(LATEST_REPORT_BUILD_CONFIG_TIME, System.currentTimeMillis());
    }

    public String getBSSID() {
        // The BSSID defaults to an empty string, while the SSID defaults to "unknown".
        return getBaseString(KEY_BSSID, "");
    }

    public void setBSSID(String bssid) {
        putBaseString(KEY_BSSID, bssid);
    }

    public String getSSID() {
        return getBaseString(KEY_SSID, DEFAULT_STR);
    }

    public void setSSID(String ssid) {
        putBaseString(KEY_SSID, ssid);
    }

    public int getTelphoneStatus() {
        if (mContext == null) {
            return DEFAULT_INT;
        }
        // A stored -1, or no value at all, triggers a fresh lookup that is also persisted; any
        // other stored value is returned as cached.
        if (getBaseInt(KEY_TELPHONE_STATUS, DEFAULT_INT) == DEFAULT_INT) {
            return updateTelphoneStatus();
        } else {
            return getBaseInt(KEY_TELPHONE_STATUS, DEFAULT_INT);
        }
    }

    public int updateTelphoneStatus() {
        if (mContext == null) {
            return DEFAULT_INT;
        }
        int telphoneStatus = TrackerUtils.hasTelFeature(mContext);
        // The value is written even when the lookup returns -1, so the next getTelphoneStatus call
        // looks it up again.
        putBaseInt(KEY_TELPHONE_STATUS, telphoneStatus);
        TrackLog.d("updateTelphoneStatus:" + telphoneStatus);
        return telphoneStatus;
    }

    public int getSimStatus() {
        if (mContext == null) {
            return DEFAULT_INT;
        }
        // Same caching rule as the telephony status: -1 or absent forces updateSimStatus,
        // otherwise the stored value is used.
        if (getBaseInt(KEY_SIM_STATUS, DEFAULT_INT) == DEFAULT_INT) {
            return updateSimStatus();
        } else {
            return getBaseInt(KEY_SIM_STATUS, DEFAULT_INT);
        }
    }

    public int updateSimStatus() {
        int simStatus = TrackerUtils.hasSimCard(mContext);
        putBaseInt(KEY_SIM_STATUS, simStatus);
        TrackLog.d("updateSimStatus:" + simStatus);
        return simStatus;
    }

    private final String SP_USER_PROPERTIES_TYPE = "sp_user_properties_";

    private final String SP_USER_TYPE_ONCE = "once";
    private final String SP_USER_TYPE_SUPER = "super";
    private final String SP_USER_TYPE_NORMAL = "normal";

    /**
     * Page names are formed as "sp_user_properties_" plus the type, for example
     * "sp_user_properties_once". A PolicyPreferences is returned where SharedPreferences is
     * declared, and null is returned before init.
     */
    private SharedPreferences getUserPropertiesPref(String name) {
        if (manager == null) {
            return null;
        }
        return manager.getPreference(SP_USER_PROPERTIES_TYPE + name);
    }

    public SharedPreferences getSpPrefOnce() {
        return getUserPropertiesPref(SP_USER_TYPE_ONCE);
    }

    public SharedPreferences getSpPrefSuper() {
        return getUserPropertiesPref(SP_USER_TYPE_SUPER);
    }

    public SharedPreferences getSpPrefNormal() {
        return getUserPropertiesPref(SP_USER_TYPE_NORMAL);
    }

    /**
     * pageName is used as the preference page name as given, with no prefix. Without a manager a
     * new empty set is returned.
     */
    public Set<String> getBlackList(String pageName, String key) {
        Set<String> defValues = new HashSet<>();
        if (manager == null) {
            return defValues;
        }
        return manager.getPreference(pageName).getStringSet(key, defValues);
    }
}
