/*
 * Static facade that creates one TrackerImpl and forwards every tracking call to it, all
 * synchronized on the class so calls from different threads run one at a time. initTrack must run
 * first with a non-null configuration; apart from getTrackerConfig and getActiveTracker, each
 * method dereferences the instance directly and throws NullPointerException before then.
 */
package com.zenralix.tracker;

import android.app.Application;

import com.zenralix.policy.PolicyManager;
import com.zenralix.tracker.internal.TrackerImpl;

import org.json.JSONObject;

public class TDTrackHelper {
    private static TrackerImpl mTrackerImpl;

    /**
     * Only the first non-null configuration counts; later calls keep the existing instance and
     * ignore their argument.
     */
    public synchronized static void initTrack(TrackerImpl.Configuration conf) {
        if (conf == null) {
            return;
        }
        if (mTrackerImpl == null) {
            mTrackerImpl = new TrackerImpl(conf);
        }
    }

    /**
     * Returns null until initTrack has succeeded, so callers must check before use.
     */
    public synchronized static IActiveTracker getActiveTracker() {
        if (mTrackerImpl == null) {
            return null;
        }
        return mTrackerImpl;
    }

    /**
     * Not synchronized because it only builds a configuration and touches no shared state.
     */
    public static TrackerImpl.Configuration getTrackerConfig(Application context, PolicyManager policyManager, String appId) {
        return new TrackerImpl.Configuration(context, policyManager, appId);
    }

    public synchronized static void refreshBaseUserProperty() {
        mTrackerImpl.refreshBaseUserProperty();
    }

    /**
     * Not part of ITracker; it is specific to TrackerImpl.
     */
    public synchronized static void updateAndroidId() {
        mTrackerImpl.updateAndroidId();
    }

    public synchronized static void setUserProperty(String key, Object value) {
        mTrackerImpl.setUserProperty(key, value);
    }

    public synchronized static void updateIgnoreEvents() {
        mTrackerImpl.updateIgnoreEvents();
    }


    public synchronized static void track(String eventName) {
        mTrackerImpl.track(eventName);
    }

    public synchronized static void track(String eventName, String key, String value) {
        mTrackerImpl.track(eventName, key, value);
    }


    public synchronized static void track(String eventName, JSONObject jsonObject) {
        mTrackerImpl.track(eventName, jsonObject);
    }

    public synchronized static void timeEventStart(String eventName) {
        mTrackerImpl.timeEventStart(eventName);
    }

    public synchronized static void timeEventEnd(String eventName) {
        mTrackerImpl.timeEventEnd(eventName);
    }

    public synchronized static void timeEventEnd(String eventName, JSONObject jsonObject) {
        mTrackerImpl.timeEventEnd(eventName, jsonObject);
    }

    public synchronized static void login(String unique) {
        mTrackerImpl.login(unique);
    }

    public synchronized static void logout() {
        mTrackerImpl.logout();
    }
}
