// Stand-in: React Native native module, a plain object here.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
