/*
 * Assembles the device and client descriptions carried by the MatrixProto messages, reading most
 * values from the HeaderInfoCache singleton and a few straight from SystemInfo and
 * MacAddressCacheUtil. Most strings pass through checkNull so null becomes "", and the
 * caller-filled EXTRAINFO map supplies the distinct id here and the channel to HeaderInfoCache.
 */
package com.zenralix.matrix;

import android.content.Context;
import android.os.Build;

import com.zenralix.matrix.nano.MatrixProto;

import java.util.HashMap;
import java.util.Map;

public class BasicInfoUtils {
    /**
     * Read only when HeaderInfoCache builds its cache, so a channel put into EXTRAINFO after that
     * build is ignored until a refresh or clean.
     */
    public static final String KEY_CHANNEL = "key_channel";
    /**
     * Looked up on each buildDeviceInfo call; the stored value must be a String or the cast fails.
     */
    public static final String KEY_DISTINCT_ID = "key_distinct_id";

    /**
     * 扩展信息
     */
    public static final Map<String, Object> EXTRAINFO = new HashMap<String, Object>();

    public static MatrixProto.DeviceInfo buildDeviceInfo(Context context) {
        MatrixProto.DeviceInfo deviceInfo = new MatrixProto.DeviceInfo();
        HeaderInfoCache headerInfoCache = HeaderInfoCache.get(context);

        deviceInfo.osType = checkNull(headerInfoCache.getOsType());
        deviceInfo.osVersion = checkNull(headerInfoCache.getOsVersion());
        deviceInfo.deviceId = checkNull(headerInfoCache.getDeviceId());
        deviceInfo.userGroupId = headerInfoCache.getUserGroupId();
        // In strict verify mode the cache returns null for imei and carrier, and for device id
        // when android id is also disabled; checkNull turns each into "".
        deviceInfo.imei = checkNull(headerInfoCache.getImei());
        deviceInfo.netCarrier = checkNull(headerInfoCache.getNetCarrier());
        deviceInfo.networkType = headerInfoCache.getNetworkType();
        deviceInfo.vendor = checkNull(headerInfoCache.getVendor());
        deviceInfo.model = checkNull(headerInfoCache.getModel());
        deviceInfo.product = checkNull(headerInfoCache.getProduct());
        deviceInfo.brand = checkNull(headerInfoCache.getBrand());
        deviceInfo.fingerprint = checkNull(headerInfoCache.getFingerPrint());
        deviceInfo.width = headerInfoCache.getWidth();
        deviceInfo.height = headerInfoCache.getHeight();
        deviceInfo.uniqueId = headerInfoCache.getUniqueId();
        MatrixPreferencesUtil.Log(context, "BasicInfoUtils.buildDeviceInfo, isStrictVerifyMode:" + MatrixPreferencesUtil.isStrictVerifyMode(context));
        deviceInfo.mac = checkNull(MacAddressCacheUtil.getMacAddress(context));
        deviceInfo.sdkInt = checkNull(String.valueOf(Build.VERSION.SDK_INT));
        deviceInfo.oaid = checkNull(headerInfoCache.getOaid());
        // Queried from SystemInfo on each call rather than taken from the cached user agent.
        deviceInfo.userAgent = checkNull(SystemInfo.getUserAgent(context));
        deviceInfo.telephonyState = SystemInfo.hasTelFeature(context);
        deviceInfo.simState = SystemInfo.hasSimCard(context);
        // A missing distinct id yields "" rather than null.
        Object registerId = EXTRAINFO.get(KEY_DISTINCT_ID);
        if (registerId != null) {
            deviceInfo.distinctId = (String) registerId;
        } else {
            deviceInfo.distinctId = "";
        }
        return deviceInfo;
    }

    public static MatrixProto.ClientInfo buildClientInfo(Context context) {
        MatrixPreferencesUtil.Log(context, "BasicInfoUtils.buildClientInfo Try to getPkgName");
        MatrixProto.ClientInfo clientInfo = new MatrixProto.ClientInfo();
        HeaderInfoCache headerInfoCache = HeaderInfoCache.get(context);

        clientInfo.channel = checkNull(headerInfoCache.getChannel());
        clientInfo.versionCode = headerInfoCache.getVersionCode();
        clientInfo.pkgName = checkNull(headerInfoCache.getPkgName());
        clientInfo.versionName = checkNull(headerInfoCache.getVersionName());
        clientInfo.firstUseTime = headerInfoCache.getFirstUseTime();
        return clientInfo;
    }

    /**
     * Replaces only null; an empty string passes through unchanged, which gives the same result.
     */
    private static String checkNull(String str) {
        return str == null ? "" : str;
    }
}
