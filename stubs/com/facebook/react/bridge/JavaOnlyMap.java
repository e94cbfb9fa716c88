// Stand-in: React Native map kept in Java (a LinkedHashMap).
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike React Native's HashMap-backed JavaOnlyMap, keeps keys in insertion order for iteration
 * and toString.
 */
public class JavaOnlyMap implements WritableMap {
    private final Map<String, Object> mBacking = new LinkedHashMap<>();

    @Override
    public Iterator<Map.Entry<String, Object>> getEntryIterator() {
        return mBacking.entrySet().iterator();
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(mBacking);
    }

    @Override
    public void putString(String key, String value) {
        mBacking.put(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        mBacking.put(key, (double) value);
    }

    @Override
    public void putArray(String key, ReadableArray value) {
        mBacking.put(key, value);
    }

    @Override
    public String toString() {
        return mBacking.toString();
    }
}
