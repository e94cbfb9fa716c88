/*
 * Starts the given thread and drives periodic activity reports on it: one report immediately, then
 * each report schedules the next from the time since the last report. The instance is not
 * returned; the pending message on the thread's queue keeps it reachable.
 */
package com.zenralix.tracker.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.zenralix.tracker.IActiveTracker;
import com.zenralix.tracker.util.TrackLog;
import com.zenralix.tracker.util.TrackerPolicyDataHelper;

public class ActiveWorkHandler implements Handler.Callback {
    private final int ACTIVE_HANDLER_WHAT = 0;
    private final int ACTIVE_HANDLER_DELAYMILLIS = 500;
    private Handler mHandler;
    private long mDelayMinutes;
    private final IActiveTracker mActiveTracker;

    public static void createHandler(HandlerThread thread, long delayMinutes, IActiveTracker activeTracker) {
        new ActiveWorkHandler(thread, delayMinutes, activeTracker);
    }

    private ActiveWorkHandler(HandlerThread thread, long delayMinutes, IActiveTracker activeTracker) {
        mDelayMinutes = delayMinutes;
        mActiveTracker = activeTracker;
        // The thread must not have been started yet, since starting it twice throws; getLooper
        // then blocks until the looper exists.
        thread.start();
        mHandler = new Handler(thread.getLooper(), this);
        mHandler.sendEmptyMessage(ACTIVE_HANDLER_WHAT);
    }

    /**
     * The message's what value is ignored; every message triggers one report and the next
     * schedule.
     */
    @Override
    public boolean handleMessage(Message msg) {
        sendTrackActive();
        return true;
    }

    private void sendTrackActive() {
        TrackLog.d("ActiveWorkHandler sendTrackActive");
        if (mActiveTracker != null) {
            mActiveTracker.trackActive();
        }
        // The delay passed in is compared with elapsed milliseconds, so it acts as milliseconds.
        // Example: a delay of 3,600,000 with the last report 1,000,000 ms ago gives a next run in
        // 2,600,000 ms.
        long lastTime = TrackerPolicyDataHelper.getInstance().getLastReportBuildConfigTime();
        long cTime = System.currentTimeMillis() - lastTime;
        long nexTime = mDelayMinutes - cTime;
        TrackLog.d("ActiveWorkHandler  nexTime:" + nexTime);
        // Reschedule itself; fall back to a short delay once the interval has already elapsed
        mHandler.sendEmptyMessageDelayed(ACTIVE_HANDLER_WHAT, nexTime > 0 ? nexTime : +ACTIVE_HANDLER_DELAYMILLIS);
    }

}
