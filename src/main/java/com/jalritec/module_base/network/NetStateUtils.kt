/*
 * Answers questions about the device's current connection through ConnectivityManager: whether any
 * network is up, whether it is Wi-Fi or cellular, the mobile generation, and a local IP address.
 * On API 23 and later the checks read the active network's NetworkCapabilities; below that, or
 * when the newer call is missing at runtime, they fall back to the older NetworkInfo type.
 * getNetType is the main classifier, and isNoneNet and NetWorkMonitor build on it. The object
 * keeps no state, so every call queries the system afresh.
 */
package com.jalritec.module_base.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.LinkedList

object NetStateUtils {
    /**
     * apn类型
     *
     *
     * @param context 上下文
     * @return 手机当前的网络状态
     */
    fun getAPNType(context: Context): NetWorkState {
        // Legacy path used by getNetType below API 23 or after a NoSuchMethodError; it can only
        // answer CELLULAR, WIFI or NONE.
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        // 获取当前激活的网络连接信息（兼容 Android 6.0 以下版本）
        val activeNetwork = connMgr!!.activeNetworkInfo
            ?: //NetworkInfo 对象为空 则代表没有网络
            return NetWorkState.NONE
        val nType = activeNetwork.type
        // Any other connected type, such as ethernet, falls through the when and is reported as
        // NONE.
        when (nType) {
            ConnectivityManager.TYPE_MOBILE -> {
                return NetWorkState.CELLULAR
            }
            ConnectivityManager.TYPE_WIFI -> return NetWorkState.WIFI
            else -> {
            }
        }
        return NetWorkState.NONE
    }

    // 返回 4、3、2 分别表示 4G、3G、2G
    fun getMobileType(context: Context, networkInfo: NetworkInfo): Int {
        // Maps the radio subtype to a generation: LTE gives 4, or 2 when roaming; UMTS and HSDPA
        // give 3; EVDO_0 gives 3, or 2 when roaming; every other subtype gives 2.
        val networkType = networkInfo.subtype
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return when (networkType) {
            TelephonyManager.NETWORK_TYPE_LTE -> if (telephonyManager.isNetworkRoaming) {
                2
            } else {
                4
            }
            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_HSDPA -> 3
            TelephonyManager.NETWORK_TYPE_EVDO_0 -> if (telephonyManager.isNetworkRoaming) {
                2
            } else {
                3
            }
            else -> 2
        }
    }

    /**
     * 判断当前网络是否已经连接，所有类型判断
     *
     * @return 是否已经连接
     */
    fun iConnected(context: Context): Boolean {
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // API23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connManager.activeNetwork
            // A null capabilities object, as when there is no active network, means not connected;
            // otherwise only cellular, Wi-Fi or ethernet transports count.
            val networkCapabilities = connManager.getNetworkCapabilities(network) ?: return false
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI
            ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            val activeNetWorkInfo = connManager.activeNetworkInfo
            // Below API 23 any connected network type counts, not only the three transports
            // checked above.
            return activeNetWorkInfo != null && activeNetWorkInfo.isConnected
        }
    }

    /**
     * 判断是否连接WiFi
     */
    fun isWifiConnected(context: Context): Boolean {
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // API23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connManager.activeNetwork
            val nc = connManager.getNetworkCapabilities(network)
            return nc?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
        } else {
            val activeNetWorkInfo = connManager.activeNetworkInfo
            // All three must hold: an active network exists, it is connected, and its type is
            // Wi-Fi.
            return activeNetWorkInfo != null && activeNetWorkInfo.isConnected && activeNetWorkInfo.type == ConnectivityManager.TYPE_WIFI
        }
    }

    /**
     * 判断移动数据是否连接
     */
    fun isMobileData(context: Context): Boolean {
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // API23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connManager.activeNetwork
            val nc = connManager.getNetworkCapabilities(network)
            return nc?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
        } else {
            val activeNetWorkInfo = connManager.activeNetworkInfo
            return activeNetWorkInfo != null && activeNetWorkInfo.isConnected && activeNetWorkInfo.type == ConnectivityManager.TYPE_MOBILE
        }
    }

    /**
     * 是否为无网络
     *
     * @param context 上下文
     * @return false:有网络 true:无网络
     */
    fun isNoneNet(context: Context): Boolean {
        // True for every state getNetType maps to NONE, which includes connected networks it does
        // not classify, such as ethernet, not just a missing connection.
        return getNetType(context) == NetWorkState.NONE
    }

    /**
     * 获取当前网络类别
     */
    fun getNetType(context: Context): NetWorkState {
        val connMgr = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // API23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // A null active network means nothing is connected, so capabilities are not
                // queried.
                val activeNetwork = connMgr.activeNetwork ?: return NetWorkState.NONE
                val nc = connMgr.getNetworkCapabilities(activeNetwork)
                if (nc != null) {
                    // Cellular is tested first, so a network reporting both transports is classed
                    // as CELLULAR.
                    return if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        NetWorkState.CELLULAR
                    } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        NetWorkState.WIFI
                    } else {
                        NetWorkState.NONE
                    }
                }
            } catch (e: NoSuchMethodError) {
                // If the newer API is missing on the device, the error is logged and the
                // NetworkInfo path answers instead.
                e.printStackTrace()
                return getAPNType(context)
            }
            // Reached when an active network exists but its capabilities come back null.
            return NetWorkState.NONE
        }
        return getAPNType(context)
    }

    /**
     * 获取当前局域网IP
     *
     * @param useIPv4 是否用IPv4
     * @return IP地址
     */
    fun getIPAddress(useIPv4: Boolean): String {
        try {
            // Gathers addresses from every interface that is up and not loopback; inserting at
            // index 0 reverses the order, so the last enumerated address is tried first.
            val nis = NetworkInterface.getNetworkInterfaces()
            val adds: MutableList<InetAddress> = LinkedList()
            while (nis.hasMoreElements()) {
                val ni = nis.nextElement()
                if (!ni!!.isUp || ni.isLoopback) continue
                val addresses = ni.inetAddresses
                while (addresses.hasMoreElements()) {
                    adds.add(0, addresses.nextElement())
                }
            }
            for (add in adds) {
                if (!add.isLoopbackAddress) {
                    val hostAddress = add.hostAddress
                    // Textual IPv6 addresses always contain a colon and IPv4 ones never do.
                    val isIPv4 = hostAddress.indexOf(':') < 0
                    if (useIPv4) {
                        if (isIPv4) return hostAddress
                    } else {
                        if (!isIPv4) {
                            val index = hostAddress.indexOf('%')
                            // IPv6 results lose any scope suffix from '%' onward and are
                            // upper-cased.
                            return if (index < 0) hostAddress.uppercase() else hostAddress.substring(0, index).uppercase()
                        }
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        // Empty when no address of the requested family exists or enumeration throws
        // SocketException.
        return ""
    }
}
