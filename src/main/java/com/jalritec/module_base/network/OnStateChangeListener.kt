/*
 * Callback NetWorkMonitor invokes with the new state whenever it changes.
 */
package com.jalritec.module_base.network

interface OnStateChangeListener {
    fun onNetStateChanged(state: NetWorkState)
}
