package com.zenralix.matrix;

public class PreConditions {
    /**
     * Network and id look-ups block, so they must not run on the main thread.
     */
    public static void assertBackgroundThread() {
        if (SystemInfo.isMainThread()) {
            throw new IllegalStateException("must not be called on the main thread");
        }
    }
}
