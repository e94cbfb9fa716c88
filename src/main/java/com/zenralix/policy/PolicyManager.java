package com.zenralix.policy;

import android.app.Application;

import com.zenralix.policy.impl.PolicyManagerImpl;

import java.util.Map;

/**
 * Entry point of the policy SDK: init once per process, then get() the one manager.
 */
public abstract class PolicyManager {
    private static volatile PolicyManager instance;

    public static synchronized void init(Application application, InitParameter parameter) {
        if (instance == null) {
            instance = new PolicyManagerImpl(application, parameter);
        }
    }

    /**
     * Null until init has run.
     */
    public static PolicyManager get() {
        return instance;
    }

    public abstract PolicyPreferences getPreference(String page);

    public abstract void updateNow(Map<String, String> extrasProps);

    public abstract long getVersion();

    public abstract void reset(InitParameter newParameter);
}
