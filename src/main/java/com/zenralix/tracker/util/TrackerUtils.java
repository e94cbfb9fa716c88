/*
 * Static helpers that gather device identifiers and environment facts for tracking: an identifier
 * chain (secure setting, then system setting, then the build serial read by reflection), a 0–99
 * bucket derived from that identifier, phone and SIM facts, cell and Wi‑Fi details, the security
 * patch level and whether app widgets are placed. buildPropertyObject keeps a SharedPreferences
 * copy of each user property and emits only keys whose value differs from the stored one, so a
 * repeat call with unchanged values returns an empty object. Most lookups catch exceptions and
 * fall back to an empty string, null, a default or a fixed code instead of throwing.
 */
package com.zenralix.tracker.util;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackerUtils {
    // Falls back to a random UUID when no device id is available
    public static String getAndroidIdNotNull(Context context) {
        // The fallback UUID is not stored anywhere, so when no device id exists each call returns
        // a different value.
        String id = getAndroidId(context);

        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
        }
        return id;
    }

    /**
     * Tries three sources in order, each only when the previous one gave null or empty:
     * Settings.Secure ANDROID_ID, Settings.System ANDROID_ID, then the static Build.SERIAL field.
     * Exceptions in any step are ignored, so the result can still be empty or null.
     */
    public static String getAndroidId(Context context) {
        String id = "";
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
        }

        // try system id
        if (TextUtils.isEmpty(id)) {
            try {
                id = Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
            } catch (Exception e) {
            }
        }

        if (id == null || id.length() == 0) {
            try {
                Field field;
                // Reading the field by reflection keeps a missing field or denied access inside
                // the catch, leaving id unchanged.
                field = Build.class.getDeclaredField("SERIAL");
                field.setAccessible(true);
                id = (String) field.get(null);
            } catch (Exception e) {
            }
        }

        return id;
    }

    /**
     * For each non-null entry, the value goes into the result and is written to preferences only
     * when the key is absent or the stored value differs. Example: with stored age=30, props
     * {age:30, vip:true} returns {vip:true} and stores vip. Null values are skipped without
     * touching preferences; an unsupported type throws a RuntimeException that is not caught here,
     * after earlier keys may already have been written.
     */
    public static JSONObject buildPropertyObject(Context context, SharedPreferences propertiesPreferences, Map<String, Object> props) {
        if (propertiesPreferences == null) {
            // A null store falls back to one shared default file, so callers without their own
            // store share a single change history.
            propertiesPreferences = context.getSharedPreferences("sp_user_properties_default", Context.MODE_PRIVATE);
        }

        JSONObject object = new JSONObject();
        try {
            for (String key : props.keySet()) {
                final Object val = props.get(key);

                if (val == null) {
                    continue;
                }
                if (val instanceof Integer) {
                    // The contains check is needed because getInt returns the default 0 for a
                    // missing key; without it a first value of 0 would count as unchanged and
                    // never be emitted. The other branches follow the same pattern.
                    if (!(propertiesPreferences.contains(key) && propertiesPreferences.getInt(key, 0) == ((int) val))) {
                        object.putOpt(key, val);
                        propertiesPreferences.edit().putInt(key, (int) val).apply();
                    }
                } else if (val instanceof Boolean) {
                    if (!(propertiesPreferences.contains(key) && propertiesPreferences.getBoolean(key, false) == ((boolean) val))) {
                        object.putOpt(key, val);
                        propertiesPreferences.edit().putBoolean(key, (boolean) val).apply();
                    }
                } else if (val instanceof Long) {
                    if (!(propertiesPreferences.contains(key) && propertiesPreferences.getLong(key, 0) == ((long) val))) {
                        object.putOpt(key, val);
                        propertiesPreferences.edit().putLong(key, (long) val).apply();
                    }
                } else if (val instanceof String) {
                    // TextUtils.equals compares content and treats two nulls as equal.
                    if (!(propertiesPreferences.contains(key) && TextUtils.equals(propertiesPreferences.getString(key, ""), (String) val))) {
                        object.putOpt(key, val);
                        propertiesPreferences.edit().putString(key, (String) val).apply();
                    }
                } else if (val instanceof Float) {
                    if (!(propertiesPreferences.contains(key) && propertiesPreferences.getFloat(key, 0) == ((float) val))) {
                        object.putOpt(key, val);
                        propertiesPreferences.edit().putFloat(key, (float) val).apply();
                    }
                } else if (val instanceof Date) {
                    // The JSON receives the Date object itself, while preferences hold its
                    // getTime() milliseconds for comparison.
                    if (!(propertiesPreferences.contains(key) && propertiesPreferences.getLong(key, 0) == ((Date) val).getTime())) {
                        object.putOpt(key, val);
                        propertiesPreferences.edit().putLong(key, ((Date) val).getTime()).apply();
                    }
                } else {
                    throw new RuntimeException("invalid user property type");
                }
            }
        } catch (JSONException e) {
            // A JSONException from putOpt (for example a NaN float) is printed and the partly
            // built object is returned; preference writes already applied for earlier keys stay.
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Maps the device to one of 100 buckets by hashing an identifier. Without a device id it uses
     * a random 130‑bit number in base 32, saved in Settings.System under "<package>.random_id", so
     * later calls reuse it and keep the bucket stable.
     */
    public static int getUser100Dimen(Context context) {
        String id = getAndroidId(context);

        if (TextUtils.isEmpty(id)) {
            final String randomIdKey = context.getPackageName() + ".random_id";
            id = Settings.System.getString(context.getContentResolver(), randomIdKey);
            if (TextUtils.isEmpty(id)) {
                id = new BigInteger(130, new SecureRandom()).toString(32);
                Settings.System.putString(context.getContentResolver(), randomIdKey, id);
            }
        }

        // Example: a hashCode of -1234 gives abs 1234 and bucket 34.
        return Math.abs(id.hashCode()) % 100;
    }


    /**
     * Reads the IMEI only when READ_PHONE_STATE is granted or the platform is below API 23, where
     * permissions are granted at install. Above API 26 it uses getImei, otherwise getDeviceId; if
     * that is empty on API 23+, getDeviceId(0) for the first slot is tried. Any exception leaves
     * the current value, starting from an empty string.
     */
    public static String getGlobalDeviceId(final Context appContext) {
        String imei = "";
        try {
            boolean isGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ActivityCompat.checkSelfPermission(appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
            if (isGranted) {
                final TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
                if (Build.VERSION.SDK_INT > 26) {
                    imei = telephonyManager.getImei();
                } else {
                    imei = telephonyManager.getDeviceId();
                }

                if (TextUtils.isEmpty(imei)) {
                    // multi sim
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        imei = telephonyManager.getDeviceId(0);
                    }
                }
            }
        } catch (Exception e) {
            // swallow security exception when can't get imei
        }
        return imei;
    }

    /**
     * On API 23+ the value comes from Build.VERSION.SECURITY_PATCH; earlier it is read from the
     * ro.build.version.security_patch property, with "unknown" when absent or unreadable.
     */
    public static String getSecurityPatch() {
        String patch = "unknown";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            patch = Build.VERSION.SECURITY_PATCH;
        } else {
            patch = getSystemProperty("ro.build.version.security_patch", patch);
        }
        return patch;
    }

    /**
     * Calls the hidden static android.os.SystemProperties.get(String, String) by reflection; the
     * receiver passed to invoke is ignored for a static method. Any reflection failure returns
     * defVal.
     */
    public static String getSystemProperty(String propName, String defVal) {
        String errorString = defVal;
        try {
            Class SystemProperties = Class.forName("android.os.SystemProperties");
            Method getProperty = SystemProperties.getMethod("get", String.class, String.class);
            return (String) getProperty.invoke(SystemProperties, propName, defVal);
        } catch (Exception e) {
            return errorString;
        }
    }

    /**
     * Stops at the first provider class with a placed widget; a null or empty list gives false.
     */
    public static boolean isAnyAppWidgetAdded(Context context, List<Class<? extends AppWidgetProvider>> appWidgetAddedCls) {
        if (appWidgetAddedCls != null && appWidgetAddedCls.size() > 0) {
            for (Class<? extends AppWidgetProvider> cls : appWidgetAddedCls) {
                if (isWidgetAdded(context, cls)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isWidgetAdded(Context context, Class<?> widgetCls) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        ComponentName componentName = new ComponentName(context, widgetCls);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);

        // A widget counts as placed only when the id array is non-empty and its first id is
        // positive.
        return appWidgetIds.length > 0 && appWidgetIds[0] > 0;
    }

    // 2: not have, 1: have, SIM卡状态为不存在SIM_STATE_ABSENT（1）时返回2
    public static int hasSimCard(Context context) {
        // Every SIM state other than SIM_STATE_ABSENT, including unknown or locked states, returns
        // 1; a missing TelephonyManager returns 2.
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            int simState = manager.getSimState();
            Log.i("SystemInfo", "simStatus:" + simState);
            if (simState == TelephonyManager.SIM_STATE_ABSENT)
                return 2;
            else
                return 1;
        }
        Log.i("SystemInfo", "TelephonyManager is null");
        return 2;
    }

    /**
     * 判读是否有telephony系统特性
     */
    // 2: not have, 1: have
    public static int hasTelFeature(Context context) {
        // Returns 2 when the package manager reports no telephony feature, otherwise 1. If the
        // feature query throws, the answer falls back to whether a TelephonyManager exists: null
        // gives 2, otherwise control reaches the final return 1.
        boolean result = false;
        try {
            result = context.getPackageManager().hasSystemFeature("android.hardware.telephony");
            Log.i("SystemInfo", "hadTel:" + result);
            if (!result) {
                return 2;
            } else {
                return 1;
            }
        } catch (Exception localException) {
            localException.printStackTrace();

            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) {
                return 2;
            }
        }
        return 1;
    }

    /**
     * Describes the serving cell as text, gated on ACCESS_FINE_LOCATION: CDMA gives base station
     * id, coordinates, system and network ids; GSM gives LAC, CID and PSC; other phone types use
     * CellLocation.toString(). Returns null with no TelephonyManager, and an empty string when
     * permission is missing, the location is null or an exception is caught.
     */
    public static String getBaseStationID(Context context) {

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if (telephonyManager == null) {
            return null;
        }

        try {

            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                int type = telephonyManager.getPhoneType();

                if (type == TelephonyManager.PHONE_TYPE_CDMA) {

                    // The cast relies on getCellLocation returning the subclass that matches the
                    // phone type; a ClassCastException would be caught below and yield an empty
                    // string.
                    CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) telephonyManager.getCellLocation();
                    if (cdmaCellLocation != null) {
                        return "CDMA: [mBaseStationId: " + cdmaCellLocation.getBaseStationId() + ", mBaseStationLatitude: " + cdmaCellLocation.getBaseStationLatitude() + ", mBaseStationLongitude: "
                                + cdmaCellLocation.getBaseStationLongitude() + ", mSystemId: " + cdmaCellLocation.getSystemId() + ", mNetworkId: " + cdmaCellLocation.getNetworkId() + "]";
                    }
                } else if (type == TelephonyManager.PHONE_TYPE_GSM) {

                    GsmCellLocation gsmCellLocation = (GsmCellLocation) telephonyManager.getCellLocation();
                    if (gsmCellLocation != null) {
                        return "GSM: [mLac: " + gsmCellLocation.getLac() + ", mCid: " + gsmCellLocation.getCid() + ", mPsc: " + gsmCellLocation.getPsc() + "]";
                    }

                } else {
                    CellLocation cellLocation = telephonyManager.getCellLocation();
                    if (cellLocation != null) {
                        return cellLocation.toString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * 返回Wifi的BSSID
     *
     * @return BSSID. 如果无法获取WifiManager, 将会返回"02:00:00:00:00:00"
     */
    public static String getWifiBSSID(Context context) {
        // With a WifiManager present, the value comes straight from the current connection info
        // and can be null when no network is connected.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            return wifiManager.getConnectionInfo().getBSSID();
        } else {
            return "02:00:00:00:00:00";
        }
    }

}
