/*
 * Receiver for SDK analytics events: each event arrives through onEvent as one of the EVENT_ names
 * plus a map whose keys are drawn from the KEY_ constants. UniAdsSdk.logEvent forwards to the
 * single callback given at init, so an implementation sees only events passed to logEvent, and
 * nothing when no callback was registered.
 */
package com.zenralix.uniads;

import java.util.Map;

/**
 * 跟踪UniAdsSDK关键步骤事件
 */
public interface UniAdsEventCallback {
    String EVENT_ADS_DISMISS = "event_ad_dismiss";
    String EVENT_ADS_SHOW = "event_ad_show";
    /**
     * The waterfall events use string values containing "page", so logs show that word where the
     * constant names say waterfall.
     */
    String EVENT_ADS_WATERFALL_START = "event_ad_page_start";
    String EVENT_ADS_WATERFALL_START_FAILED = "event_ad_page_start_failed";
    String EVENT_ADS_WATERFALL_RESULT = "event_ad_page_result";
    String EVENT_ADS_PLACEMENT_RESULT = "event_ad_placement_result";
    String EVENT_ADS_INTERACTION = "event_ad_interaction";
    String EVENT_ADS_POLICY_UPGRADE = "event_ad_policy_upgrade";
    String EVENT_ADS_POLICY_UPGRADE_FAILED = "event_ad_policy_upgrade_failed";
    String EVENT_ADS_RAW_EVENT = "event_ad_raw";

    String KEY_UUID = "id";
    String KEY_ADS_PAGE_NAME = "page_name";
    String KEY_ADS_TYPE = "ad_type";
    String KEY_ADS_SCENE = "ad_scene";
    String KEY_ADS_MIN_WAIT = "min_wait_msec";
    String KEY_PROVIDER = "ad_provider";
    String KEY_PLACEMENT = "placement";
    String KEY_PRIORITY = "priority";
    String KEY_LOAD_START = "load_start";
    String KEY_LOAD_END = "load_end";
    String KEY_ERROR_PREFIX = "raw_error_";
    String KEY_ERROR_CODE = "error_code";
    String KEY_PLACEMENT_COUNT = "placements";
    String KEY_RESULT = "waterfall_result";
    String KEY_STATE = "state";
    String KEY_EXTRA_INFO = "extra_info";
    String KEY_PLACEMENT_TIME_OUT = "timeout_msec";
    String KEY_POLICY = "policy";
    String KEY_TTL = "ttl_sec";
    String KEY_NEW_VERSION = "new_version";
    String KEY_OLD_VERSION = "old_version";
    String KEY_POLICY_GROUP = "policy_group";
    String KEY_OLD_GROUP = "old_group";
    String KEY_NEW_GROUP = "new_group";
    String KEY_POLICY_VERSION = "policy_ver";
    String KEY_PREFERRED_WIDTH = "pref_width";
    String KEY_PREFERRED_HEIGHT = "pref_height";
    String KEY_RAW_EVENT_NAME = "raw_event_name";
    String KEY_FROM_CACHE = "from_cache";
    String KEY_RENDER_TIME = "render_time_msec";
    String KEY_SEQUENCE_ID = "sequence";
    /**
     * KEY_WATERFALL_TIME_OUT and KEY_PLACEMENT_TIME_OUT share the string "timeout_msec", so one
     * map cannot carry both values separately.
     */
    String KEY_WATERFALL_TIME_OUT = "timeout_msec";
    String KEY_ECPM = "ecpm";

    /**
     * Called synchronously on the logging thread with the same map given to UniAdsSdk.logEvent; no
     * copy is made on the way.
     */
    void onEvent(String event, Map<String, Object> extra);
}
