/*
 * Keeps one default-network callback registered with ConnectivityManager while at least one
 * listener exists, and on every callback re-reads the state through NetStateUtils.getNetType.
 * Listeners hear only when that state differs from the last one seen, so repeated capability
 * updates on an unchanged network produce no call.
 */
package com.jalritec.module_base.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import com.jalritec.module_base.ModuleBaseApp

private const val MONITOR_TAG = "NetworkMonitor"

/**
 * Tells its listeners the new network state each time the default network changes. It watches
 * only while a listener is added.
 */
object NetWorkMonitor {
    /**
     * Copy-on-write lets notifyState iterate on the callback thread while listeners are added or
     * removed concurrently.
     */
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<OnStateChangeListener>()
    @Volatile
    private var lastState: NetWorkState? = null

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = notifyState()
        override fun onLost(network: Network) = notifyState()
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = notifyState()
    }

    private fun connectivity() =
        ModuleBaseApp.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Synchronized
    fun addStateChangeListener(listener: OnStateChangeListener) {
        if (listeners.isEmpty()) {
            // Seeding lastState before registering means the initial callback for the current
            // default network reports nothing unless the state has already changed.
            lastState = NetStateUtils.getNetType(ModuleBaseApp.context)
            connectivity().registerDefaultNetworkCallback(callback)
        }
        listeners.addIfAbsent(listener)
    }

    @Synchronized
    fun removeListener(listener: OnStateChangeListener) {
        // Unregisters only when the last listener leaves; removing a listener that was never added
        // changes nothing.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            connectivity().unregisterNetworkCallback(callback)
        }
    }

    private fun notifyState() {
        val state = NetStateUtils.getNetType(ModuleBaseApp.context)
        if (state == lastState) return
        lastState = state
        Log.d(MONITOR_TAG, "network state: $state")
        listeners.forEach { it.onNetStateChanged(state) }
    }
}
