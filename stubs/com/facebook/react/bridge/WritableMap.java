// Stand-in: React Native map sent to JS.
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    void putString(String key, String value);

    void putInt(String key, int value);

    void putArray(String key, ReadableArray value);
}
