/*
 * Wraps android.util.Log under one fixed tag, with a global switch that silences debug, info, warn
 * and verbose output. Error messages ignore the switch and are always written. Long info messages
 * are split into chunks before logging.
 */
package com.zenralix.tracker.util;

import android.util.Log;

public class TrackLog {
    private static final String TAG = "LbeTrackSdk";
    /**
     * Volatile, so a change made by setEnableLog on one thread is seen by logging calls on other
     * threads without locking.
     */
    private static volatile boolean mEnableLog = false;

    public static void setEnableLog(boolean enable) {
        mEnableLog = enable;
    }

    public static void d(String msg) {
        if (mEnableLog) {
            Log.d(TAG, msg);
        }
    }

    public static void i(String msg, Throwable tr) {
        if (mEnableLog) {
            Log.i(TAG, msg, tr);
        }
    }

    public static void i(String msg) {
        if (mEnableLog) {
            // Messages over 4000 characters go through largeLog so the text is not cut off in
            // logcat.
            if (msg.length() > 4000) {
                largeLog(msg);
            } else {
                Log.i(TAG, msg);
            }
        }
    }

    // Splits messages longer than 4000 characters into several log lines
    private static void largeLog(String content) {
        // The prefix is empty, so each chunk is exactly 4000 characters of the message: 9000
        // characters are logged as 4000, 4000 and 1000. largeLog does not check the switch itself
        // and relies on its caller.
        String prefix = "";
        String remaining = content;
        while (remaining.length() > 4000) {
            Log.i(TAG, prefix + remaining.substring(0, 4000));
            remaining = prefix + remaining.substring(4000);
        }
        Log.i(TAG, remaining);
    }

    public static void i(Throwable tr) {
        if (mEnableLog) {
            try {
                Log.i(TAG, "", tr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void w(String msg) {
        if (mEnableLog) {
            Log.w(TAG, msg);
        }
    }

    public static void w(String msg, Throwable tr) {
        if (mEnableLog) {
            Log.w(TAG, msg, tr);
        }
    }

    public static void e(String msg) {
        // Both e overloads log even when logging is disabled.
        Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }

    public static void v(String msg) {
        if (mEnableLog) {
            Log.v(TAG, msg);
        }
    }

    public static void v(String msg, Throwable tr) {
        if (mEnableLog) {
            Log.v(TAG, msg, tr);
        }
    }
}
