// Stand-in: React Native callback handed to a native method by JS.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
