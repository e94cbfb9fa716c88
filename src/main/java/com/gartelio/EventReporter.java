package com.gartelio;

import org.json.JSONObject;

/**
 * Receives an SDK's internal events (name and data) so the app can forward them to its tracker.
 */
public interface EventReporter {
    void onEvent(String eventName, JSONObject data);
}
