/*
 * Schedules a repeating wake-up alarm and handles its broadcast by asking the tracker returned
 * from TDTrackHelper to record an active event. startAlarm builds a broadcast intent aimed at this
 * receiver, with an action derived from the host package name, and hands it to AlarmManager.
 * onReceive acts only when the incoming action matches that same per-package string, so both sides
 * rely on getAction producing the same value.
 */
package com.zenralix.tracker.internal.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.zenralix.tracker.IActiveTracker;
import com.zenralix.tracker.TDTrackHelper;
import com.zenralix.tracker.util.TrackLog;

public class AlarmActiveEventReceiver extends BroadcastReceiver {

    public static final String REPORT_ACTION_SUFFIX = ".action.report";

    public AlarmActiveEventReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        TrackLog.d("AlarmActiveEventReceiver Action:" + intent.getAction());
        TrackLog.d("AlarmActiveEventReceiver ApplicationId:" + context.getPackageName());
        // trigger track
        if (intent != null && TextUtils.equals(intent.getAction(), getAction(context))) {
            // The tracker may not be set up yet; in that case the alarm tick is dropped without
            // retry.
            IActiveTracker activeTracker = TDTrackHelper.getActiveTracker();
            if (activeTracker != null) {
                TrackLog.d("AlarmActiveEventReceiver trackActive");
                activeTracker.trackActive();
            }
        }

    }

    public static void startAlarm(Context context, long milliSeconds) {
        AlarmManager amManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmActiveEventReceiver.class);
        String action = getAction(context);
        TrackLog.d("startAlarm action: " + action);
        intent.setAction(action);
        // Request code 1 with FLAG_UPDATE_CURRENT makes every call resolve to the same
        // PendingIntent, so calling startAlarm again replaces the existing repeating alarm instead
        // of adding a second one.
        PendingIntent pi = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The first trigger time is the current elapsed time, so it fires almost at once and then
        // every milliSeconds; the elapsed-realtime wakeup clock ignores wall-clock changes and can
        // wake the device.
        amManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), milliSeconds, pi);
    }

    public static String getAction(Context context) {
        // For package "a.b" this gives "a.b.action.report"; onReceive ignores intents carrying any
        // other action.
        return context.getPackageName() + REPORT_ACTION_SUFFIX;
    }

}
