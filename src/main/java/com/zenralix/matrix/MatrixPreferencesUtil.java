/*
 * Stores the SDK's boolean switches and a generated ID in the "matrix_preference" shared
 * preferences file. Each flag is read from preferences on first use and then kept in a static
 * Boolean for the life of the process. Setters update that cached value and write it back with
 * apply only when it changes. Every method except Log is synchronized on the class. Because the
 * caches are never reloaded, a value another process writes after the first read here is not seen.
 */
package com.zenralix.matrix;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.UUID;

public class MatrixPreferencesUtil {
    public static final String PREF_NAME = "matrix_preference";
    public static final String USER_SERVER_AGREEMENT_ALLOWED = "user_server_agreement_allowed";
    public static final String STRICT_VERIFY_MODE = "strict_verify_mode";
    public static final String DISABLE_ANDROID_ID = "disable_android_id";
    public static final String IS_DEBUG_MODE = "is_debug_mode";
    public static final String LBE_UNIQUE_ID = "lbe_unique_id";

    /**
     * A null cache field means the flag has not been loaded yet.
     */
    private static Boolean granted;
    private static Boolean strictVerifyMode;
    private static Boolean disableAndroidID;
    private static Boolean isDebugMode;

    public static synchronized boolean isPermissionGranted(Context context) {
        if (granted != null) {
            return granted;
        } else {
            // Apps targeting below API 23 (M) count as granted regardless of the stored flag.
            // setPermissionGranted can still override the cached result.
            if (context.getApplicationContext().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M) {
                granted = true;
            } else {
                // Defaults to false when the flag was never stored.
                granted = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_MULTI_PROCESS).getBoolean(USER_SERVER_AGREEMENT_ALLOWED, false);
            }

            return granted;
        }
    }

    public static synchronized boolean isStrictVerifyMode(Context context) {
        if (strictVerifyMode != null) {
            return strictVerifyMode;
        } else {
            strictVerifyMode = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_MULTI_PROCESS).getBoolean(STRICT_VERIFY_MODE, false);
            return strictVerifyMode;
        }
    }

    public static synchronized boolean isDisableAndroidID(Context context) {
        if (disableAndroidID != null) {
            return disableAndroidID;
        } else {
            disableAndroidID = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_MULTI_PROCESS).getBoolean(DISABLE_ANDROID_ID, false);
            return disableAndroidID;
        }
    }

    public static synchronized boolean isDebug(Context context) {
        if (isDebugMode != null) {
            return isDebugMode;
        } else {
            isDebugMode = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_MULTI_PROCESS).getBoolean(IS_DEBUG_MODE, false);
            return isDebugMode;
        }
    }

    /**
     * Reading the debug flag here also loads and caches it.
     */
    public static void Log(Context context, String message) {
        if (isDebug(context)) {
            Log.d("PolicyDebug", message);
        }
    }

    public static synchronized void setDebugMode(Context context, boolean flag) {
        // Skips the write when the cached value already equals flag. A cache that was never loaded
        // (null) always writes, even if the stored value is the same.
        if (isDebugMode == null || isDebugMode != flag) {
            isDebugMode = flag;
            context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_MULTI_PROCESS)
                    .edit()
                    .putBoolean(IS_DEBUG_MODE, isDebugMode)
                    .apply();
        }
    }

    public static synchronized void setPermissionGranted(Context context, boolean flag) {
        Log(context, "MatrixPreferencesUtil.setPermissionGranted:" + flag);
        if (granted == null || granted != flag) {
            granted = flag;
            context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_MULTI_PROCESS)
                    .edit()
                    .putBoolean(USER_SERVER_AGREEMENT_ALLOWED, granted)
                    .apply();
        }
    }

    public static synchronized void setStrictVerifyMode(Context context, boolean flag) {
        Log(context, "MatrixPreferencesUtil.setStrictVerifyMode:" + flag);
        if (strictVerifyMode == null || strictVerifyMode != flag) {
            strictVerifyMode = flag;
            context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_MULTI_PROCESS)
                    .edit()
                    .putBoolean(STRICT_VERIFY_MODE, strictVerifyMode)
                    .apply();
        }
    }

    public static synchronized void setDisableAndroidID(Context context, boolean flag) {
        Log(context, "MatrixPreferencesUtil.setDisableAndroidID:" + flag);
        if (disableAndroidID == null || disableAndroidID != flag) {
            disableAndroidID = flag;
            context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_MULTI_PROCESS)
                    .edit()
                    .putBoolean(DISABLE_ANDROID_ID, disableAndroidID)
                    .apply();
        }
    }

    /**
     * Not cached in memory; preferences are read on every call. A missing or empty ID is replaced
     * by a random UUID and saved. Synchronization keeps two callers in this process from creating
     * different IDs.
     */
    public static synchronized String getUniqueId(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_MULTI_PROCESS);
        String uniqueID = preferences.getString(LBE_UNIQUE_ID, "");
        if (TextUtils.isEmpty(uniqueID)) {
            uniqueID = UUID.randomUUID().toString();
            preferences.edit().putString(LBE_UNIQUE_ID, uniqueID).apply();
        }
        return uniqueID;
    }
}
