// Stand-in: React Native instance manager. No JS engine runs; it builds the context and the
// packages' native modules, as the real one does when it starts, and their view managers on request.
package com.facebook.react;

import android.content.Context;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    private final ReactApplicationContext mContext;
    private final List<ReactPackage> mPackages;

    ReactInstanceManager(Context context, List<ReactPackage> packages) {
        mContext = new ReactApplicationContext(context);
        mPackages = packages;
        List<NativeModule> modules = new ArrayList<>();
        for (ReactPackage reactPackage : packages) {
            modules.addAll(reactPackage.createNativeModules(mContext));
        }
        mContext.initializeWithInstance(modules);
    }

    /** The packages' view managers, which the UI manager creates JS's native views with. */
    public List<ViewManager> getOrCreateViewManagers(ReactApplicationContext context) {
        List<ViewManager> managers = new ArrayList<>();
        for (ReactPackage reactPackage : mPackages) {
            managers.addAll(reactPackage.createViewManagers(context));
        }
        return managers;
    }

    public ReactContext getCurrentReactContext() {
        return mContext;
    }
}
