/*
 * Listens for Wi-Fi and connectivity broadcasts for WifiInfoManager. A completed Wi-Fi enable
 * raises the shared manager's showWifiProtect flag. A later connectivity broadcast that shows
 * Wi-Fi connected asks the manager whether to prompt, and calls the callback only when it says
 * yes.
 */
package com.jalritec.module_base.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build

class WifiStateReceiver(private val wifiCallback: InterfaceShowWifi?) : BroadcastReceiver() {
    companion object {
        private const val TAG = "WifiStateReceiver"
    }
    /**
     * The last two Wi-Fi states seen, used to detect the step from enabling to enabled.
     */
    private var wifiState = WifiManager.WIFI_STATE_UNKNOWN
    private var wifiPreState = WifiManager.WIFI_STATE_UNKNOWN

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ConnectivityManager.CONNECTIVITY_ACTION -> {
                // Below SDK 21 the Wi-Fi state is queried from ConnectivityManager; from 21 on,
                // the NetworkInfo carried by the broadcast is used.
                if (Build.VERSION.SDK_INT < 21) {
                    var connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                    val gprs = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                    val wifiConnected = gprs?.isConnected
                    // 这里判断比较宽泛
                    if ((null != mWifi) && mWifi!!.isConnected) {

                        if (WifiInfoManager.instances.shouldShowWifiProtect()) {
                            wifiCallback?.callBack()
                        }
                    }
                } else {

                    val nwInfo =
                        intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)
                    // 先判断网络是否可用
                    if (null != nwInfo && nwInfo.state == NetworkInfo.State.CONNECTED
                        && nwInfo!!.isAvailable
                    ) {
                        // Only a connected, available Wi-Fi network reaches the prompt check, and
                        // mobile networks are ignored.
                        if (nwInfo!!.type != ConnectivityManager.TYPE_MOBILE && nwInfo!!.type == ConnectivityManager.TYPE_WIFI) {
                            // Wifi网络可用
                            if (WifiInfoManager.instances.shouldShowWifiProtect()) {
                                wifiCallback?.callBack()
                            }
                        }
                    }
                }

            }

            WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,WifiManager.WIFI_STATE_UNKNOWN)
                // A broadcast that reports enabled directly, without enabling just before it, does
                // not raise the flag.
                if(wifiState == WifiManager.WIFI_STATE_ENABLED && wifiPreState == WifiManager.WIFI_STATE_ENABLING) {
                    WifiInfoManager.instances.setShowWifiProtect(true)
                }
                // The state is updated on every such broadcast so the next one compares against
                // it; NETWORK_STATE_CHANGED_ACTION falls through to the empty else branch.
                wifiPreState = wifiState
            }
            else -> {

            }
        }
    }
}
