/*
 * Listens for Wi-Fi and SIM broadcasts and mirrors their results into TrackerPolicyDataHelper's
 * persisted values. A SIM state change refreshes the stored SIM and telephony status. Wi-Fi being
 * switched off stores "unknown" for both BSSID and SSID. A Wi-Fi network that is connected and
 * available stores its BSSID and SSID. register creates and registers a new instance for all three
 * actions, so the stored values follow the device state only while that registration lives.
 */
package com.zenralix.tracker.internal.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.zenralix.tracker.util.TrackLog;
import com.zenralix.tracker.util.TrackerPolicyDataHelper;
import com.zenralix.tracker.util.TrackerUtils;

public class WifiInfoUpdateReceiver extends BroadcastReceiver {

    private static final String ACTION_SIM_STATE_CHANGED = "android.intent.action.SIM_STATE_CHANGED";
    /**
     * When the broadcast's WifiInfo reports exactly this BSSID, refreshWifiData asks
     * TrackerUtils.getWifiBSSID for the value instead.
     */
    private final String BSSID_DEFAULT = "02:00:00:00:00:00";

    @Override
    public void onReceive(Context context, Intent intent) {
        TrackLog.d("WifiInfoUpdateReceiver action:" + intent.getAction());
        // A SIM change is handled on its own and never reaches the Wi-Fi branches below.
        if (ACTION_SIM_STATE_CHANGED.equals(intent.getAction())) {
            refreshPhoneStatus();
        } else {
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                // If the extra is missing, the default is DISABLING rather than DISABLED, so a
                // broadcast without the extra does not clear the stored Wi-Fi data.
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLING);
                if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
                    clearWifiData();
                }
            }
            // This is a separate check rather than an else-if, but an intent has only one action,
            // so at most one of the two Wi-Fi branches runs.
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (networkInfo != null) {
                    boolean connected = networkInfo.getState() == NetworkInfo.State.CONNECTED;
                    boolean isAvailable = networkInfo.isAvailable();
                    // Mobile connections, and Wi-Fi that is connecting or not yet available, leave
                    // the stored values untouched.
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI && connected && isAvailable) {
                        refreshWifiData(context, intent);
                    }
                }
            }
        }
    }

    private void refreshPhoneStatus() {
        TrackerPolicyDataHelper.getInstance().updateSimStatus();
        TrackerPolicyDataHelper.getInstance().updateTelphoneStatus();
    }

    private void refreshWifiData(Context context, Intent intent) {
        // The BSSID and SSID are read from the broadcast extra rather than from WifiManager. With
        // no WifiInfo extra, nothing is updated.
        WifiInfo wifiInfo = intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);
        if (wifiInfo != null) {
            String bssid = wifiInfo.getBSSID();
            TrackLog.d("WifiInfoUpdateReceiver refreshWifiData bssid:" + bssid);
            if (BSSID_DEFAULT.equals(bssid)) {
                bssid = TrackerUtils.getWifiBSSID(context);
                TrackLog.d("WifiInfoUpdateReceiver util get bssid:" + bssid);
            }
            String ssid = wifiInfo.getSSID();
            TrackLog.d("WifiInfoUpdateReceiver refreshWifiData ssid:" + ssid);
            setWifiInfo(bssid, ssid);
        }
    }

    private void clearWifiData() {
        TrackLog.d("WifiInfoUpdateReceiver clearWifiData");
        setWifiInfo("unknown", "unknown");
    }

    private void setWifiInfo(String bssid, String ssid) {
        // Null or empty values are stored as "unknown", so the BSSID key is never written as empty
        // even though getBSSID defaults to "".
        bssid = TextUtils.isEmpty(bssid) ? "unknown" : bssid;
        ssid = TextUtils.isEmpty(ssid) ? "unknown" : ssid;
        TrackerPolicyDataHelper.getInstance().setBSSID(bssid);
        TrackerPolicyDataHelper.getInstance().setSSID(ssid);
    }

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ACTION_SIM_STATE_CHANGED);
        // Each call registers a new receiver instance, so calling register twice makes every
        // matching broadcast update the stored values twice.
        context.registerReceiver(new WifiInfoUpdateReceiver(), filter);
    }
}
