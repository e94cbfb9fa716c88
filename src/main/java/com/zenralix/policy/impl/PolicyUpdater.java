package com.zenralix.policy.impl;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;

import com.gartelio.EventReporter;
import com.zenralix.matrix.HttpClient;
import com.zenralix.matrix.SystemInfo;
import com.zenralix.policy.InitParameter;
import com.zenralix.policy.nano.PolicyProto;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Main process only: asks the policy server for a newer policy after the initial delay, then every
 * interval, and whenever forced. A new policy goes to PolicyManagerImpl.onPolicyUpdated.
 */
class PolicyUpdater {
    private static final String KEY_POLICY_CHECK_TIME = "key_policy_check_time";
    private static final String EVENT_POLICY_UPDATE = "event_policy_update";
    private final Context context;
    private final InitParameter parameter;
    private final PolicyManagerImpl policyManager;
    private final PolicyManagerImpl.SharedPreferenceWrapper preferences;
    private final Handler handler;
    private final Runnable periodicUpdate = new Runnable() {
        @Override
        public void run() {
            update(null);
            handler.postDelayed(this, parameter.getDefaultUpdateIntervalMS());
        }
    };

    PolicyUpdater(Context context, InitParameter parameter, PolicyManagerImpl policyManager, PolicyManagerImpl.SharedPreferenceWrapper preferences) {
        this.context = context.getApplicationContext();
        this.parameter = parameter;
        this.policyManager = policyManager;
        this.preferences = preferences;
        HandlerThread thread = new HandlerThread("Policy.update");
        thread.start();
        handler = new Handler(thread.getLooper());
        // A check made shortly before a restart counts: the next one waits for the rest of the
        // interval, and never less than the initial delay.
        long lastCheck = preferences.get().getLong(KEY_POLICY_CHECK_TIME, 0);
        long untilDue = lastCheck + parameter.getDefaultUpdateIntervalMS() - System.currentTimeMillis();
        handler.postDelayed(periodicUpdate, Math.max(parameter.getInitDelay(), Math.min(untilDue, parameter.getDefaultUpdateIntervalMS())));
    }

    void forceUpdate(final Map<String, String> extras) {
        handler.post(() -> update(extras));
    }

    private void update(Map<String, String> extras) {
        PolicyProto.PolicyRequest request = new PolicyProto.PolicyRequest();
        request.localVersion = policyManager.getVersion();
        Map<String, String> all = new LinkedHashMap<>(parameter.getRequestExtras());
        if (extras != null) {
            all.putAll(extras);
        }
        List<PolicyProto.PolicyRequest.ExtraEntry> entries = new ArrayList<>();
        for (Map.Entry<String, String> e : all.entrySet()) {
            PolicyProto.PolicyRequest.ExtraEntry entry = new PolicyProto.PolicyRequest.ExtraEntry();
            entry.key = e.getKey();
            entry.value = e.getValue() == null ? "" : e.getValue();
            entries.add(entry);
        }
        request.extra = entries.toArray(new PolicyProto.PolicyRequest.ExtraEntry[0]);
        // Network place data is left out in strict mode.
        if (!policyManager.isStrictMode()) {
            String stationId = SystemInfo.getBaseStationID(context);
            request.stationId = stationId == null ? "" : stationId;
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            if (info != null && info.getBSSID() != null) {
                request.bssid = new String[]{info.getBSSID()};
                request.ssid = new String[]{String.valueOf(info.getSSID())};
            }
        }
        JSONObject data = new JSONObject();
        try {
            data.put("local_version", request.localVersion);
            try {
                HttpClient.ProtoResponse<PolicyProto.PolicyResponse> response = HttpClient.sendProtoPlainRequest2(context, parameter.getPolicyUrl(), request, PolicyProto.PolicyResponse.class);
                preferences.get().edit().putLong(KEY_POLICY_CHECK_TIME, System.currentTimeMillis()).apply();
                if (response.isSuccess() && response.getPayload() != null) {
                    policyManager.onPolicyUpdated(response.getPayload());
                    data.put("result", "updated").put("version", response.getPayload().version);
                } else {
                    data.put("result", "no_change");
                }
            } catch (Throwable t) {
                data.put("result", "failed").put("error", String.valueOf(t.getMessage()));
            }
        } catch (Exception ignored) {
        }
        EventReporter reporter = parameter.getEventReporter();
        if (reporter != null) {
            reporter.onEvent(EVENT_POLICY_UPDATE, data);
        }
    }
}
