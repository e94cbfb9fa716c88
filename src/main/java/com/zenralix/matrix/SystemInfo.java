/*
 * Static helpers that read device and network facts, size values for the screen and set status-bar
 * layout on Android. Most getters catch failures and return a fixed fallback ("", 0, 2, NONE or
 * "malformed") instead of throwing. Some methods build on others: getNetType falls back to
 * getAPNType, getUser100Dimen goes through getAndroidIdNotNull and getAndroidId, and the
 * fixStatusBar variants use getInsetStatusBarHeight, getStatusBarHeight and dip2pxInt. The class
 * holds no state, except that getUser100Dimen may store a generated id in system settings.
 */
package com.zenralix.matrix;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SystemInfo {

    public static int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context ctx) {
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * A null interfaceName takes the first interface listed. If the chosen interface has no
     * hardware address, the search stops and returns "" rather than checking further interfaces.
     * Each byte is printed as two unsigned hex digits, so bytes {0x02, 0x00, 0xAB} give
     * "02:00:AB:", and the trailing colon is then removed to give "02:00:AB".
     */
    public static String getMACAddress(String interfaceName) {
        StringBuilder sb = new StringBuilder();
        try {
            List interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (Iterator iterator = interfaces.iterator(); iterator.hasNext(); ) {
                NetworkInterface networkInterface = (NetworkInterface) iterator.next();
                if (interfaceName != null && !networkInterface.getName().equalsIgnoreCase(interfaceName)) {
                    continue;
                }
                byte[] macAddressBytes = networkInterface.getHardwareAddress();
                if (macAddressBytes == null) {
                    return "";
                }
                for (int i = 0; i < macAddressBytes.length; i++) {
                    sb.append(String.format("%02X:", new Object[]{Byte.valueOf(macAddressBytes[i])}));
                }
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                return sb.toString();
            }
        } catch (Exception e) {
        }
        return "";
    }

    public static String getUserAgent(Context ctx) {
        // Skips the WebView lookup entirely in this mode and returns the same "malformed" marker
        // used when the lookup throws.
        if (MatrixPreferencesUtil.isStrictVerifyMode(ctx)) {
            return "malformed";
        }
        String ret = "";
        try {
            ret = WebSettings.getDefaultUserAgent(ctx);
        } catch (Exception e) {
            ret = "malformed";
        }
        return ret;
    }

    /**
     * Uses the older NetworkInfo type. Any active type other than Wi-Fi or mobile (Ethernet, for
     * example) is reported as NONE.
     */
    public static NetWorkState getAPNType(Context context) {
        int netType = -1;
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo == null) {
                return NetWorkState.NONE;
            }
            netType = networkInfo.getType();
            if (netType == ConnectivityManager.TYPE_WIFI) {
                return NetWorkState.WIFI;
            } else if (netType == ConnectivityManager.TYPE_MOBILE) {
                return NetWorkState.CELLULAR;
            }
            return NetWorkState.NONE;
        }
        return NetWorkState.NONE;
    }

    public static NetWorkState getNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return NetWorkState.NONE;
        }
        // On API 23 and above it reads the transports of the active network. Cellular is checked
        // first, so a network reporting both transports counts as CELLULAR. Older devices, or a
        // NoSuchMethodError, fall back to getAPNType.
        if (Build.VERSION.SDK_INT >= 23) {
            try{
                if(cm.getActiveNetwork() == null ){
                    return NetWorkState.NONE;
                }
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return NetWorkState.CELLULAR;
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return NetWorkState.WIFI;
                    }
                }
                return NetWorkState.NONE;
            } catch (NoSuchMethodError e) {
                e.printStackTrace();
                return getAPNType(context);
            }
        } else {
            return getAPNType(context);
        }
    }

    public static boolean checkConnectivity(Context context) {
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            NetworkInfo net = cm.getActiveNetworkInfo();
            // A network that is still connecting counts as connected here.
            if (net != null && net.isConnectedOrConnecting()) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Returns 1 when telephony is present and 2 when it is not. If the package-manager query
     * throws, it instead decides by whether a TelephonyManager service can be obtained.
     */
    public static int hasTelFeature(Context context) {
        try {
            if (!context.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                return 2;
            } else {
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            TelephonyManager serviceState = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (serviceState != null) {
                return 1;
            } else {
                return 2;
            }
        }
    }

    /**
     * Only SIM_STATE_ABSENT maps to 2. Every other state, including unknown or not ready, maps to
     * 1. A missing TelephonyManager also gives 2.
     */
    public static int hasSimCard(Context context) {
        TelephonyManager tmgr = (TelephonyManager) context.getApplicationContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (tmgr != null) {
            int state = tmgr.getSimState();
            if (state == TelephonyManager.SIM_STATE_ABSENT) {
                return 2;
            } else {
                return 1;
            }
        }
        return 2;
    }

    /**
     * Returns null when there is no TelephonyManager, and "" when fine location permission is not
     * granted, the cell location is null, or a call throws. Otherwise it returns a text
     * description built from the location for the current phone type.
     */
    public static String getBaseStationID(Context context) {
        String lac = "";
        final TelephonyManager tmgr = (TelephonyManager) context.getApplicationContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (null == tmgr) {
            return null;
        }
        try {
            if (PermissionChecker.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                if (tmgr.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                    // The cast relies on the phone type reported just above. A mismatch would
                    // throw ClassCastException, which the outer catch turns into "".
                    CdmaCellLocation localCdmaCellLocation =
                            (CdmaCellLocation) tmgr.getCellLocation();
                    if (localCdmaCellLocation != null) {
                        int sid = localCdmaCellLocation.getBaseStationId();
                        int networkId = localCdmaCellLocation.getNetworkId();
                        int systemId = localCdmaCellLocation.getSystemId();
                        int isGps = localCdmaCellLocation.getBaseStationLatitude();
                        int isGsw = localCdmaCellLocation.getBaseStationLongitude();
                        lac = "CDMA: [mBaseStationId: " + sid + ", mBaseStationLatitude: " + isGps + ", mBaseStationLongitude: " + isGsw + ", mSystemId: " + systemId + ", mNetworkId: " + networkId + "]";
                        return lac;
                    }
                } else if (tmgr.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                    GsmCellLocation localGsmCellLocation = (GsmCellLocation) tmgr.getCellLocation();
                    if (localGsmCellLocation != null) {
                        int cid = localGsmCellLocation.getCid();
                        int lac1 = localGsmCellLocation.getLac();
                        int psc = localGsmCellLocation.getPsc();
                        lac = "GSM: [mLac: " + lac1 + ", mCid: " + cid + ", mPsc: " + psc + "]";
                        return lac;
                    }
                } else {
                    // For phone types other than CDMA or GSM, the location object's own toString
                    // is used as the result.
                    CellLocation cl = tmgr.getCellLocation();
                    if (cl != null) {
                        lac = cl.toString();
                        return lac;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return lac;
    }

    /**
     * Without READ_PHONE_STATE this returns "" at once. Otherwise it returns the network operator
     * code from TelephonyManager, which is the MCC followed by the MNC, or "" if that call fails.
     */
    public static String getOperator(Context context) {
        if (ActivityCompat.checkSelfPermission(context,
                android.Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        String operatorString = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                operatorString = telephonyManager.getNetworkOperator();
            }
        } catch (Exception e) {
        }
        return operatorString;
    }

    /**
     * Tries three sources in order and stops at the first non-empty one. They are the secure
     * ANDROID_ID setting, the same key in the system settings table, and then Build.SERIAL read by
     * reflection. Failures are ignored, so the result can still be null or empty.
     */
    public static String getAndroidId(Context context) {
        String androidID = "";
        MatrixPreferencesUtil.Log(context, "Try to get AndroidID");
        try {
            androidID = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(androidID)) {
            try {
                androidID = Settings.System.getString(
                        context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
            }
        }
        if (androidID == null || androidID.length() == 0) {
            try {
                Field serialField = Build.class.getDeclaredField("SERIAL");
                serialField.setAccessible(true);
                androidID = (String) serialField.get(null);
            } catch (Exception e) {
            }
        }
        return androidID;
    }

    /**
     * Turns the null or empty results of getAndroidId into "" so callers get a non-null string.
     */
    public static String getAndroidIdNotNull(Context context) {
        String androidID = getAndroidId(context);
        if (TextUtils.isEmpty(androidID)) {
            return "";
        }
        return androidID;
    }

    /**
     * Maps the device to a bucket from 0 to 99 using the hash of the Android ID. When no ID is
     * found, it reads a per-package key from system settings. If that is also empty, it creates
     * the value once and stores it so later calls land in the same bucket. For example, a hash of
     * -1234 gives abs 1234, and 1234 % 100 gives 34.
     */
    public static int getUser100Dimen(Context context) {
        MatrixPreferencesUtil.Log(context, "HeaderInfoCache.getUser100Dimen Try to get AndroidID");
        String androidID = getAndroidIdNotNull(context);

        if (TextUtils.isEmpty(androidID)) {
            androidID = Settings.System.getString(
                    context.getContentResolver(),
                    context.getPackageName() + ".random_id");
            if (TextUtils.isEmpty(androidID) || androidID == null) {
                // 130 random bits printed in base 32 give a string of at most 26 characters.
                androidID = (new BigInteger(130, new SecureRandom())).toString(32);
                Settings.System.putString(
                        context.getContentResolver(),
                        context.getPackageName() + ".random_id", androidID);
            }
        }
        return Math.abs(androidID.hashCode()) % 100;
    }

    /**
     * Without READ_PHONE_STATE this returns "". Otherwise it asks slots 0 to 9 for an IMEI (API 26
     * and above), then asks the same slots for a device ID (API 23 and above). Empty values and
     * duplicates are dropped, and the results are joined with commas with IMEIs first. A slot that
     * throws is skipped, so the remaining slots are still read.
     */
    public static String getAllDeviceIds(Context context) {
        if (ActivityCompat.checkSelfPermission(context,
                android.Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        List<String> deviceIds = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            try {
                String deviceId = null;
                if (Build.VERSION.SDK_INT >= 26) {
                    deviceId = telephonyManager.getImei(i);
                }
                if (!TextUtils.isEmpty(deviceId) && !deviceIds.contains(deviceId)) {
                    deviceIds.add(deviceId);
                }
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
        }

        for (int i = 0; i < 10; i++) {
            try {
                String deviceId = null;
                if (Build.VERSION.SDK_INT >= 23) {
                    deviceId = telephonyManager.getDeviceId(i);
                }
                if (!TextUtils.isEmpty(deviceId) && !deviceIds.contains(deviceId)) {
                    deviceIds.add(deviceId);
                }
            } catch (Exception ignored) {
                continue;
            }
        }

        return TextUtils.join(",", deviceIds);
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Converts dp to pixels and rounds to the nearest whole pixel by adding 0.5 before truncating.
     * For example, with density 2.75, a value of 25 gives 68.75 + 0.5 = 69.25, which becomes 69.
     */
    public static int dip2pxInt(Context context, int value) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) ((float)value * scale + 0.5f);
    }

    public static boolean isValidActivity(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        // isDestroyed only exists from API 17, so on older devices only the finishing check
        // applies.
        if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
            return false;
        }

        return true;
    }

    /**
     * 自动修复高版本状态栏适配问题
     */
    public static void fixStatusBar(View titleView) {
        // Replaces all four paddings. Left, right and bottom become 0 and the top becomes the
        // status-bar inset.
        titleView.setPadding(0, getInsetStatusBarHeight(titleView.getContext()), 0, 0);
    }

    /**
     * 自动修复高版本状态栏适配问题
     */
    public static void fixStatusBar(View titleView, boolean isFullScreen) {
        int insetStatusBarHeight = getInsetStatusBarHeight(titleView.getContext());
        // The view's layout params must be MarginLayoutParams, or this cast throws. In fullscreen
        // mode the inset is added to the existing top margin, so each repeated call grows the
        // margin. Otherwise the top margin is set to exactly the inset.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
        if (isFullScreen) {
            params.topMargin = params.topMargin + insetStatusBarHeight;
        } else {
            params.topMargin = insetStatusBarHeight;
        }
        titleView.setLayoutParams(params);
    }

    /**
     * 自动修复高版本状态栏适配问题
     */
    public static void fixStatusBar2(View titleView) {
        fixStatusBar(titleView, false);
    }


    /**
     * Below API 19 the inset is 0, so callers add no offset for the status bar.
     */
    public static int getInsetStatusBarHeight(Context context) {
        int insetStatusBarHeight = 0;
        if (Build.VERSION.SDK_INT >= 19) {
            insetStatusBarHeight = getStatusBarHeight(context);//状态栏高度
        }
        return insetStatusBarHeight;
    }

    //通过Resource获取状态栏的高度，取不到时按25dp计算
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }

        int result = 0;
        Resources resources = context.getResources();
        // Reads the platform's status_bar_height dimen when it exists. If it is missing or
        // resolves to 0, 25dp converted to pixels is used, so a non-null context never yields 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }

        if (result == 0) {
            result = dip2pxInt(context, 25);
        }
        return result;
    }

    /**
     * Only acts on API 23 and above. dark=true asks for a light status bar (dark icons) with
     * fullscreen layout, and false uses fullscreen plus stable layout. Either branch replaces
     * every system UI flag on the decor view instead of adding to the existing ones.
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decor = activity.getWindow().getDecorView();
                if (dark) {
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } else {
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * The network kinds reported by getAPNType and getNetType. NONE covers both no connection and
     * any transport that is not recognised.
     */
    public enum NetWorkState {WIFI, CELLULAR, NONE}
}
