/*
 * Exact string keys for tracking events and properties, grouped by where they are used. The values
 * are what gets reported, so renaming a value changes the key in the sent data.
 */
package com.zenralix.tracker.internal;

public class TrackerEventKey {
    /**
     * Event name for the periodic activity report.
     */
    public final static String EVENT_ACTIVE = "event_active";

    /**
     * Key for the keep-alive duration.
     */
    public final static String KEEP_ALIVE_TIME = "keep_alive_time";


    /**
     * Keys for device and network state and the app-state flags (verify, strict mode, disabled
     * Android ID) reported with tracked data.
     */
    public static final class TrackReportKey {
        public final static String BSSID = "bssid";
        public final static String SSID = "ssid";
        public final static String SIM_STATUS = "sim_status";
        public final static String USER_ALLOWED = "user_allowed";
        public final static String IS_VERIFY = "is_verify";
        public final static String PID = "pid";
        public final static String DISABLE_ANDROIDID = "disable_androidid";
        public final static String STRICT_VERIFY_MODE = "strict_verify_mode";
        public final static String STATION_ID = "station_id";
        public final static String TELPHONE_STATUS = "telphone_status";
    }

    /**
     * User property keys; casing is mixed (camelCase and snake_case) and must be kept exactly as
     * written, since the strings are used unchanged.
     */
    public static final class UserKey {
        public final static String FIRST_CHANNEL = "first_channel";
        public final static String HASPIPFEATURE = "hasPIPFeature";
        public final static String CANDRAWOVERLAYS = "canDrawOverlays";
        public final static String BUILDPRODUCT = "buildProduct";
        public final static String BUILDFINGERPRINT = "buildFingerprint";
        public final static String GRANTEDPERMISSIONS = "grantedPermissions";
        public final static String APILEVEL = "apiLevel";
        public final static String BUILDDISPLAYID = "buildDisplayId";
        public final static String USER_GROUP_ID = "user_group_id";
        public final static String HASPIPPERMISSION = "hasPIPPermission";
        public final static String BUILDDEVICE = "buildDevice";
        public final static String ANDROID_ID = "android_id";
        /**
         * Same string as PubEventKey.UNIQUE_ID and first_use_timestamp is likewise shared, so both
         * groups write to identical keys.
         */
        public final static String UNIQUE_ID = "unique_id";
        public final static String IMEI = "imei";
        public final static String APP_WIDGET_HAS_ADDED = "app_widget_has_added";
        public final static String SECURITY_PATCH = "security_patch";
        public final static String FIRST_USE_TIMESTAMP = "first_use_timestamp";

    }

    /**
     * Keys attached to events; most carry a pub_ prefix that keeps them apart from user properties
     * with similar meaning.
     */
    public static final class PubEventKey {
        public final static String UNIQUE_ID = "unique_id";
        public final static String VERSION_CODE = "pub_version_code";
        public final static String VERSION_NAME = "pub_version_name";
        public final static String CHANNEL = "pub_channel";
        public final static String TYPE = "pub_type";
        public final static String TARGET_SDK = "pub_target_sdk";
        public final static String FIRST_USE_TIMESTAMP = "first_use_timestamp";
    }
}
