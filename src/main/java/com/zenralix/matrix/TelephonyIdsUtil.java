package com.zenralix.matrix;

import android.content.Context;

import com.zenralix.tracker.util.TrackerUtils;

/**
 * Telephony ids (IMEI / device id), each empty without READ_PHONE_STATE.
 */
public class TelephonyIdsUtil {
    /**
     * Every IMEI and device id of every slot, comma separated.
     */
    public static String getAllDeviceIds(Context context) {
        return SystemInfo.getAllDeviceIds(context);
    }

    public static String getDeviceIds(Context context) {
        return SystemInfo.getAllDeviceIds(context);
    }

    public static String getDefaultDeviceId(Context context) {
        return TrackerUtils.getGlobalDeviceId(context);
    }

    public static String getDefaultImei(Context context) {
        return TrackerUtils.getGlobalDeviceId(context);
    }
}
