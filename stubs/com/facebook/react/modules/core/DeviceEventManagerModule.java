// Stand-in: React Native device event emitter. With no JS runtime, events go to the listeners
// added here (none in the app, as the JS bundle is not part of this project).
package com.facebook.react.modules.core;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.JavaScriptModule;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceEventManagerModule {
    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, @Nullable Object data);
    }

    private static final List<RCTDeviceEventEmitter> sListeners = new CopyOnWriteArrayList<>();

    public static final RCTDeviceEventEmitter EMITTER = (eventName, data) -> {
        for (RCTDeviceEventEmitter listener : sListeners) {
            listener.emit(eventName, data);
        }
    };

    public static void addListener(RCTDeviceEventEmitter listener) {
        sListeners.add(listener);
    }

    public static void removeListener(RCTDeviceEventEmitter listener) {
        sListeners.remove(listener);
    }
}
