// Stand-in: React Native array read from JS.
package com.facebook.react.bridge;

public interface ReadableArray {
    int size();

    int getInt(int index);

    String getString(int index);
}
