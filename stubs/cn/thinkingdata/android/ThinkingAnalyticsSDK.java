// Stand-in: ThinkingData analytics SDK (not served). Keeps events locally: each event and user
// property change is written to the log (tag "ThinkingAnalytics") as JSON, with the super
// properties, distinct/account id and timed-event duration added; nothing is sent anywhere.
package cn.thinkingdata.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ThinkingAnalyticsSDK {
    public enum AutoTrackEventType { APP_INSTALL }

    public enum ThinkingdataNetworkType { NETWORKTYPE_ALL }

    private static final String TAG = "ThinkingAnalytics";
    private static final Map<String, ThinkingAnalyticsSDK> instances = new HashMap<>();
    private final SharedPreferences store;
    private final JSONObject superProperties = new JSONObject();
    private final Map<String, Long> timedEvents = new HashMap<>();

    private ThinkingAnalyticsSDK(TDConfig config) {
        store = config.context.getSharedPreferences("td_standin_" + config.appId, Context.MODE_PRIVATE);
        if (!config.disableId && !store.contains("random_id")) {
            store.edit().putString("random_id", UUID.randomUUID().toString()).apply();
        }
    }

    public static synchronized ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        ThinkingAnalyticsSDK sdk = instances.get(config.appId);
        if (sdk == null) {
            sdk = new ThinkingAnalyticsSDK(config);
            instances.put(config.appId, sdk);
        }
        return sdk;
    }

    /** Events are always written to the log: it is this stand-in's store. */
    public static void enableTrackLog(boolean enable) {
    }

    /** The id set by identify, null if none. */
    public String getIdentifyID() {
        return store.getString("identify_id", null);
    }

    public void identify(String id) {
        store.edit().putString("identify_id", id).apply();
    }

    public String getDistinctId() {
        String id = getIdentifyID();
        return id != null ? id : store.getString("random_id", "");
    }

    public void login(String accountId) {
        store.edit().putString("account_id", accountId).apply();
    }

    public void logout() {
        store.edit().remove("account_id").apply();
    }

    public synchronized void setSuperProperties(JSONObject properties) {
        merge(superProperties, properties);
    }

    /**
     * The type is ignored in this stub, unlike the ThinkingData SDK, where it chooses the networks
     * on which events are uploaded.
     */
    public void setNetworkType(ThinkingdataNetworkType type) {
    }

    public void enableAutoTrack(List<AutoTrackEventType> types) {
        if (types.contains(AutoTrackEventType.APP_INSTALL) && !store.getBoolean("installed", false)) {
            store.edit().putBoolean("installed", true).apply();
            track("ta_app_install", new JSONObject());
        }
    }

    public synchronized void timeEvent(String eventName) {
        timedEvents.put(eventName, SystemClock.elapsedRealtime());
    }

    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject event = merge(merge(new JSONObject(), superProperties), properties);
        try {
            Long start = timedEvents.remove(eventName);
            if (start != null) {
                event.put("#duration", (SystemClock.elapsedRealtime() - start) / 1000.0);
            }
        } catch (JSONException ignored) {
        }
        write("track", eventName, event);
    }

    public void user_set(JSONObject properties) {
        write("user_set", null, properties);
    }

    public void user_setOnce(JSONObject properties) {
        write("user_setOnce", null, properties);
    }

    private void write(String type, String eventName, JSONObject properties) {
        JSONObject record = new JSONObject();
        try {
            record.put("#type", type).put("#event_name", eventName).put("#distinct_id", getDistinctId())
                    .put("#account_id", store.getString("account_id", null)).put("#time", System.currentTimeMillis())
                    .put("properties", properties);
        } catch (JSONException ignored) {
        }
        Log.i(TAG, record.toString());
    }

    private static JSONObject merge(JSONObject into, JSONObject from) {
        if (from != null) {
            for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
                String key = keys.next();
                try {
                    into.put(key, from.get(key));
                } catch (JSONException ignored) {
                }
            }
        }
        return into;
    }
}
