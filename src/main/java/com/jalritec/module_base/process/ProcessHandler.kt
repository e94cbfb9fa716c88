/*
 * Applies the delayed started and stopped messages from ProcessObservable on the given looper. It
 * writes a new ProcessInfo to the observable's LiveData only when the state actually changes.
 */
package com.jalritec.module_base.process

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message

class ProcessHandler(private val observable: ProcessObservable, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // activities started
            0 -> {
                // Repeats are skipped, so more activities starting while already FOREGROUND
                // neither notify observers nor refresh the stored list.
                if (observable.mutableProcessLiveData.value?.state != State.FOREGROUND) {
                    observable.mutableProcessLiveData.value =
                        ProcessInfo(State.FOREGROUND, msg.obj as ArrayList<Activity>)
                }
            }
            // all activities stopped
            1 -> {
                if (observable.mutableProcessLiveData.value?.state != State.BACKGROUND) {
                    observable.mutableProcessLiveData.value =
                        ProcessInfo(State.BACKGROUND, null)
                }
            }
        }
    }
}
