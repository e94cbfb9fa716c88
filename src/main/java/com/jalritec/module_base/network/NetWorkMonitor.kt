package com.jalritec.module_base.network

/**
 * File-private, so only code in this file can use this tag.
 */
private const val MONITOR_TAG = "NetworkMonitor"
