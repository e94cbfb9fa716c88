// Stand-in: React Native context. Tracks the resumed host activity and hands out JS modules;
// the device event emitter delivers to the listeners registered with DeviceEventManagerModule.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ReactContext extends ContextWrapper {
    private static WeakReference<Activity> sCurrentActivity = new WeakReference<>(null);
    private final List<NativeModule> mNativeModules = new ArrayList<>();

    public ReactContext(Context base) {
        super(base);
    }

    /** Called by the React hosts (activity, fragment) when they come to the front. */
    public static void onHostResume(@Nullable Activity activity) {
        sCurrentActivity = new WeakReference<>(activity);
    }

    public static void onHostPause(Activity activity) {
        if (sCurrentActivity.get() == activity) {
            sCurrentActivity = new WeakReference<>(null);
        }
    }

    public @Nullable Activity getCurrentActivity() {
        return sCurrentActivity.get();
    }

    @SuppressWarnings("unchecked")
    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        if (jsInterface == DeviceEventManagerModule.RCTDeviceEventEmitter.class) {
            return (T) DeviceEventManagerModule.EMITTER;
        }
        return null;
    }

    /** Keeps the modules the instance manager built from the packages. */
    public void initializeWithInstance(List<? extends NativeModule> modules) {
        mNativeModules.addAll(modules);
    }

    public @Nullable <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
        for (NativeModule module : mNativeModules) {
            if (nativeModuleInterface.isInstance(module)) {
                return nativeModuleInterface.cast(module);
            }
        }
        return null;
    }

    public void runOnNativeModulesQueueThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
