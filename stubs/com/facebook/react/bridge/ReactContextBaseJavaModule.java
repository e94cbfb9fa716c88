// Stand-in: React Native base for native modules; a plain object here.
package com.facebook.react.bridge;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.util.Map;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final @Nullable ReactApplicationContext mReactApplicationContext;

    public ReactContextBaseJavaModule() {
        this(null);
    }

    public ReactContextBaseJavaModule(@Nullable ReactApplicationContext reactContext) {
        mReactApplicationContext = reactContext;
    }

    /** Constants exported to JS. */
    public @Nullable Map<String, Object> getConstants() {
        return null;
    }

    /**
     * With no context this returns null, where React Native's version fails an assertion that the
     * context is set.
     */
    protected final @Nullable Activity getCurrentActivity() {
        return mReactApplicationContext == null ? null : mReactApplicationContext.getCurrentActivity();
    }
}
