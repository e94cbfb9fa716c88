/*
 * Checks that a NetWorkMonitor listener hears WIFI once a Wi-Fi network becomes available. It also
 * checks that removing the listener leaves no network callback registered with
 * ConnectivityManager. The shadow ConnectivityManager starts offline and then gets an active Wi-Fi
 * network, after which the registered callbacks are told it is available.
 */
package com.jalritec.module_base.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import com.jalritec.module_base.ModuleBaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetWorkMonitorTest {
    @Test
    fun listenersHearTheNewStateWhenWifiComesUp() {
        val app = RuntimeEnvironment.getApplication()
        ModuleBaseApp.context = app
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setDefaultNetworkActive(false)
        val heard = mutableListOf<NetWorkState>()
        val listener = object : OnStateChangeListener {
            override fun onNetStateChanged(state: NetWorkState) { heard.add(state) }
        }
        NetWorkMonitor.addStateChangeListener(listener)

        // The network info, the active flag and the Wi-Fi capabilities are all set before
        // onAvailable, so anything read during the callback already shows Wi-Fi.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(cm).setDefaultNetworkActive(true)
        val wifi = cm.activeNetwork!!
        shadowOf(cm).setNetworkCapabilities(wifi, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        // Fires onAvailable on each registered callback, with the Wi-Fi network.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(wifi) }
        NetWorkMonitor.removeListener(listener)

        // The list holds exactly one WIFI event, so nothing was reported when the listener was
        // added while offline.
        assertEquals(listOf(NetWorkState.WIFI), heard)
        // Removing the listener also unregistered the network callback.
        assertEquals(0, shadowOf(cm).networkCallbacks.size)
    }
}
