package com.zenralix.tracker;

/**
 * Three boolean app-state flags (strict mode, ID disabled, verify) for the tracker to query.
 */
public interface IAppStateDelegate {
    boolean strictModeState();

    boolean isDisableId();

    boolean isVerify();
}
