// Stand-in: React Native JS module interface (marker).
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
