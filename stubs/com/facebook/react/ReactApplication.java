// Stand-in: React Native application interface; the app hands out its host.
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
