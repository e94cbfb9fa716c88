/*
 * Reports details of the device's current Wi-Fi connection and decides when a Wi-Fi protection
 * prompt may be shown. A single shared instance caches the WifiManager and registers a
 * WifiStateReceiver once a callback is assigned. The receiver turns on the showWifiProtect flag
 * when Wi-Fi finishes enabling. shouldShowWifiProtect then consumes that flag at most once per
 * hour, while recording each Wi-Fi name it sees in shared preferences. The rating helpers turn
 * link speed and signal level into a partly random score.
 */
package com.jalritec.module_base.network

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.telephony.gsm.GsmCellLocation
import android.text.TextUtils
import androidx.core.content.PermissionChecker
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.module_base.sp.SharedPreferenceUtil
import java.util.Random

class WifiInfoManager private constructor() {

    /**
     * Holds the single registered receiver; while it is non-null, neither the setter nor init()
     * registers another.
     */
    private var receiver: WifiStateReceiver? = null

    var wifiCB: InterfaceShowWifi? = null
        get() {
            return field
        }
        set(value) {
            // Only the first assignment takes effect: it stores the callback and registers a
            // receiver bound to it, and later assignments leave both the field and the receiver
            // unchanged.
            if (receiver == null) {
                field = value
                receiver = WifiStateReceiver(field)
                val intentFilter = IntentFilter().apply {
                    addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                    addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                    addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                }
                ModuleBaseApp.context.registerReceiver(receiver, intentFilter)
            }
        }

    private var wifiManager: WifiManager? = null

    /**
     * Set to true by the receiver when Wi-Fi goes from enabling to enabled, and cleared when
     * shouldShowWifiProtect returns true.
     */
    private var showWifiProtect: Boolean = false

    companion object {
        private const val WIFI_SSID_NONE = "<unknown ssid>"
        private const val SP_WIFI_NAME = "sp_wifi_store_name"
        private const val SP_WIFI_SHOW_TIME = "sp_wifi_protect_show_time"

        /**
         * Created on first access under a lock, so all callers, including the receiver, share this
         * one instance and its flag.
         */
        val instances: WifiInfoManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WifiInfoManager()
        }
    }

    init {
        //获取wifi服务
        wifiManager =
            ModuleBaseApp.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    /**
     * Checks the receiver twice, once outside and once inside the lock, so that concurrent callers
     * register at most one receiver, and only when a callback is already set.
     */
    fun init() {
        if (receiver == null) {
            synchronized(this@WifiInfoManager) {
                if (receiver == null && wifiCB != null) {
                    receiver = WifiStateReceiver(wifiCB)
                    val intentFilter = IntentFilter().apply {
                        addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                        addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                        addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                    }
                    ModuleBaseApp.context.registerReceiver(receiver, intentFilter)
                }
            }
        }
    }

    fun getWifiSpeed(): Int {
        if (wifiManager == null) {
            wifiManager =
                ModuleBaseApp.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        }
        // WifiInfo.linkSpeed is in Mbps.
        return if (wifiManager != null) wifiManager!!.connectionInfo.linkSpeed else 0
    }

    fun getWifiName(): String {
        val ssid: String = getWifiSSID()

        // Replaces the unknown-SSID marker with a fixed Chinese display label, so callers always
        // get something printable.
        return if (TextUtils.equals(ssid, WIFI_SSID_NONE)) "当前Wifi网络" else ssid
    }

    fun getWifiSSID(): String {
        if (wifiManager == null) {
            wifiManager =
                ModuleBaseApp.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        }
        val connectionInfo: WifiInfo? =
            wifiManager?.connectionInfo ?: return WIFI_SSID_NONE

        // WifiInfo拿不到名称时改用NetworkInfo获取wifi的信息
        var ssid: String = if (Build.VERSION.SDK_INT > 19) {
            // On newer SDKs the surrounding quotes are removed first; if the name is still the
            // unknown marker, the NetworkInfo extra is tried instead.
            if (connectionInfo!!.ssid.replace("\"", "").contains(WIFI_SSID_NONE)) {
                getConnectionWifiSSID()
            } else {
                connectionInfo.ssid.replace("\"", "")
            }
        } else {
            // On older SDKs the SSID is returned exactly as the system gives it, with no quote
            // stripping.
            if (connectionInfo!!.ssid.contains(WIFI_SSID_NONE)) {
                WIFI_SSID_NONE
            } else {
                connectionInfo.ssid
            }
        }

        return ssid
    }

    /**
     * Reads the Wi-Fi NetworkInfo extra, removing at most one leading and one trailing quote; for
     * example, "\"Home\"" becomes "Home".
     */
    private fun getConnectionWifiSSID(): String {
        val connectivityManager = ModuleBaseApp.context.applicationContext.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        var ssid = info?.extraInfo
        if (ssid != null) {
            // A missing extra, or one containing "null" or the unknown marker, is reported as the
            // unknown marker.
            if (ssid.contains("null") || ssid.contains(WIFI_SSID_NONE)) {
                return WIFI_SSID_NONE
            }
            if (ssid.startsWith("\"")) {
                ssid = ssid.substring(1)
            }
            if (ssid.endsWith("\"")) {
                ssid = ssid.substring(0, ssid.length - 1)
            }
        } else {
            return WIFI_SSID_NONE
        }

        return ssid
    }

    /*
      The access point's MAC address.
   */
    fun getWifiBSSID(): String? {
        //获取wifi服务
        val wifiManager =
            ModuleBaseApp.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        return wifiInfo.bssid
    }

    /**
     * Returns an empty string if fine-location permission is missing, or if an exception occurs
     * before a result is built.
     */
    fun getBaseStationID(): String {
        var result: String = ""

        var tm = ModuleBaseApp.context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        try {
            if (PermissionChecker.checkSelfPermission(
                    ModuleBaseApp.context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PermissionChecker.PERMISSION_GRANTED
            ) {
                return result
            }

            // The type of cell location depends on the phone type, so CDMA and GSM are formatted
            // separately, and any other type falls back to the location's own toString.
            if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                val location = tm.cellLocation as CdmaCellLocation
                val mBaseStationId = location.baseStationId
                val mBaseStationLatitude = location.baseStationLatitude
                val mBaseStationLongitude = location.baseStationLongitude
                val mSystemId = location.systemId
                val mNetworkId = location.networkId

                result =
                    "CDMA: [" + "mBaseStationId: " + mBaseStationId + ", " + "mBaseStationLatitude: " + mBaseStationLatitude + ", " + "mBaseStationLongitude: " + mBaseStationLongitude + ", " + "mSystemId: " + mSystemId + ", " + "mNetworkId: " + mNetworkId + "]"
            } else if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                val loc = tm.cellLocation as GsmCellLocation
                val mLac = loc.lac
                val mCid = loc.cid
                val mPsc = loc.psc
                result = "GSM: [" + "mLac: " + mLac + ", " + "mCid: " + mCid + ", " + "mPsc: " + mPsc + "]"
            } else {
                val cl = tm.cellLocation
                if (cl != null) {
                    result = cl.toString()
                }
            }
        } catch (e: Exception) {
            // Exceptions, such as a failed cast or a null location, are printed and swallowed, so
            // whatever result was built so far is returned.
            e.printStackTrace()
        }

        return result
    }

    /*
      获取当前wifi的信号等级（0-4），无法获取时返回0。
   */
    fun getWifiRssi(): Int {

        if (wifiManager == null) {
            wifiManager =
                ModuleBaseApp.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        }
        val wifiInfo = wifiManager?.connectionInfo

        return if (wifiInfo != null) {
            // Converts the raw dBm value into the 0-4 scale used by calculateNetworkRating.
            calculateSignalLevel(wifiInfo.rssi)
        } else {
            0
        }
    }

    private fun randomRating(left: Int, right: Int): Int {
        val random: Random = Random()
        // Inclusive on both ends: randomRating(10,19) is nextInt(10)+10, which gives 10 to 19.
        return random.nextInt(right - left + 1) + left
    }

    //networkSpeed 网络速度
    //signal level   level为信号强度，取值为 0、1、2、3、4，取值越大，表示信号越好。
    fun calculateNetworkRating(networkSpeed: Float, signalLevel: Int): Int {
        // The speed part adds 0..49 and the signal part adds 0..44, so the result lies in 0..93. A
        // speed of 1024 or more is divided by 1024 before its tier is chosen.
        var networkRating = if (networkSpeed < 1024.0f) {
            // Speeds under 1024 are split at 500; for example, 600 scores 10 to 19, and exactly
            // 500 scores 0 to 9.
            if (networkSpeed > 500.0f) {
                randomRating(10,19)
            } else {
                randomRating(0,9)
            }
        } else {
            // For example, 2500 / 1024 ≈ 2.44 scores 30 to 39; exactly 1024 gives 1.0, which fails
            // every test and scores 0.
            if (networkSpeed / 1024.0f > 3.0f) {
                randomRating(40,49)
            } else if (networkSpeed / 1024.0f > 2.0f) {
                randomRating(30,39)
            } else if (networkSpeed / 1024.0f > 1.0f) {
                randomRating(20,29)
            } else {
                0
            }
        }

        // Any level outside 1 to 4, including 0, adds 0 to 4.
        networkRating += when (signalLevel) {
            1 -> randomRating(5,14) // 上网体验不好
            2 -> randomRating(15,24) // 上网体验不稳定
            3 -> randomRating(25,34) // 可以正常上网
            4 -> randomRating(35,44) // 上网体验良好
            else -> randomRating(0,4) // 无法上网
        }

        return networkRating
    }

    /**
     * Every call records the current Wi-Fi name. It returns true only when the flag was raised by
     * a Wi-Fi enable and more than an hour has passed since the last time it returned true.
     */
    fun shouldShowWifiProtect(): Boolean {
        val wifiSet = SharedPreferenceUtil.getStringSet(SP_WIFI_NAME, HashSet())
        val lastShowTime = SharedPreferenceUtil.getLong(SP_WIFI_SHOW_TIME, 0)
        val currentTime = System.currentTimeMillis()

        val currentWifi = getWifiName()

        // 无论是否已经触发弹框都需要记录wifi
        if (wifiSet != null && !wifiSet.contains(currentWifi) && currentWifi != null) {
            // The set is saved back in full each time a new name is added.
            wifiSet.add(currentWifi)
            SharedPreferenceUtil.setStringSet(SP_WIFI_NAME, wifiSet)
        }


        // 60 * 60 * 1000 = 3,600,000 ms, or one hour; with no stored time (0), any current time
        // passes.
        if (showWifiProtect &&  currentTime - lastShowTime > 60 * 60 * 1000) {
            SharedPreferenceUtil.setLong(SP_WIFI_SHOW_TIME, currentTime)
            // Clearing the flag means one enable event yields at most one true result.
            showWifiProtect = false
            return true
        }


        return false
    }

    fun setShowWifiProtect(show: Boolean) {
        showWifiProtect = show
    }

    /**
     * Values at or below -100 give 0 and values at or above -55 give 4; in between, (rssi + 100) *
     * 4 / 45 is truncated, so -70 gives 2.67, which becomes 2, and -56 gives 3.91, which becomes
     * 3.
     */
    private fun calculateSignalLevel(rssi: Int): Int {
        val result = when {
            rssi <= -100 -> 0
            rssi >= -55 -> 4
            else -> {
                val level: Float = (rssi + 100) * 4f / 45f
                return level.toInt()
            }
        }

        return result
    }

}
