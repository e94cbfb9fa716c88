/*
 * Tracks started activities through lifecycle callbacks and turns that set into foreground or
 * background state published as LiveData. Start and stop events change the list under a lock, then
 * post a delayed message to a main-looper ProcessHandler, which stores a new ProcessInfo only on a
 * state change. Each event cancels pending messages, so only the last event within 200 ms takes
 * effect. Nothing happens until lifecycleCallbacks is registered with the Application.
 */
package com.jalritec.module_base.process

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ProcessObservable private constructor() {

    companion object {
        /**
         * just two state
         */
        private const val MSG_ACTIVITY_STARTED = 0
        private const val MSG_ACTIVITY_STOPPED = 1
        private const val CHECK_DELAY = 200L

        val instance: ProcessObservable by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ProcessObservable()
        }
    }

    /**
     * currently started activities
     */
    private var activityList = mutableListOf<Activity>()

    /**
     * Starts at UNKNOWN, so the first started message always differs from FOREGROUND and is
     * delivered.
     */
    internal val mutableProcessLiveData: MutableLiveData<ProcessInfo> =
        MutableLiveData<ProcessInfo>()
            .apply {
                value = ProcessInfo(State.UNKNOWN, null)
            }

    // read-only view of the process state
    val processLiveData: LiveData<ProcessInfo> = mutableProcessLiveData

    var lifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                addActivityList(activity)
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                removeActivityList(activity)
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }

    private val handler: ProcessHandler by lazy {
        ProcessHandler(this@ProcessObservable, Looper.getMainLooper())
    }

    private fun sendNotifyMsg() {
        // Dropping pending messages debounces events: a stop that empties the list followed by a
        // start within 200 ms yields no BACKGROUND event.
        handler.removeCallbacksAndMessages(null)
        if (activityList.isEmpty()) {
            handler.sendEmptyMessageDelayed(
                MSG_ACTIVITY_STOPPED,
                CHECK_DELAY
            )
        } else {
            // The message carries a copy, so later adds and removes do not change the list it
            // delivers.
            val activities = arrayListOf<Activity>().apply {
                addAll(activityList)
            }
            val msg = handler.obtainMessage(MSG_ACTIVITY_STARTED, activities)
            handler.sendMessageDelayed(msg, CHECK_DELAY)
        }
    }

    @Synchronized
    private fun addActivityList(activity: Activity) {
        if (activityList.add(activity)) sendNotifyMsg()
    }

    @Synchronized
    private fun removeActivityList(activity: Activity) {
        if (activityList.remove(activity)) sendNotifyMsg()
    }

    fun getCurrentActivity(): Activity? {
        // Returns the most recently added activity still in the list, or null when no activity is
        // started.
        return if (activityList.size == 0) null else
            activityList.get(activityList.size - 1)
    }
}
