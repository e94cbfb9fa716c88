package com.zenralix.tracker;

/**
 * One hook that ActiveWorkHandler calls on each scheduled tick to report that the app is active.
 */
public interface IActiveTracker {
    void trackActive();
}
