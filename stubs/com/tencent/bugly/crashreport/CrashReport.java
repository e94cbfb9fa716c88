// Stand-in: Tencent Bugly crash reporting (its SDK fails on the JVM and reports to Bugly's servers): crashes are written to the log.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static String appId, userId, channel;

    /** Logs each uncaught exception with the app id, user and channel, then hands it on (once per process). */
    public static void initCrashReport(Context context, String id, boolean debug) {
        boolean first = appId == null;
        appId = id;
        if (!first) return;
        Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e("CrashReport", "crash in " + thread.getName() + " (app " + appId + ", user " + userId + ", channel " + channel + ")", e);
            if (next != null) next.uncaughtException(thread, e);
        });
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setAppChannel(Context context, String name) {
        channel = name;
    }
}
