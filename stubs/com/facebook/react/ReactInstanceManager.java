// Stand-in: React Native instance manager. No JS engine runs; it builds the context and the
// packages' native modules, as the real one does when it starts.
package com.facebook.react;

import android.content.Context;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    private final ReactApplicationContext mContext;

    ReactInstanceManager(Context context, List<ReactPackage> packages) {
        mContext = new ReactApplicationContext(context);
        List<NativeModule> modules = new ArrayList<>();
        for (ReactPackage reactPackage : packages) {
            modules.addAll(reactPackage.createNativeModules(mContext));
        }
        mContext.initializeWithInstance(modules);
    }

    public ReactContext getCurrentReactContext() {
        return mContext;
    }
}
