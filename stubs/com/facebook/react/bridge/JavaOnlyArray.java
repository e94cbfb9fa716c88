// Stand-in: React Native array kept in Java (an ArrayList; numbers are held as double, as JS has them).
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class JavaOnlyArray implements WritableArray {
    private final List<Object> mBacking = new ArrayList<>();

    @Override
    public int size() {
        return mBacking.size();
    }

    @Override
    public int getInt(int index) {
        return ((Number) mBacking.get(index)).intValue();
    }

    @Override
    public String getString(int index) {
        return (String) mBacking.get(index);
    }

    @Override
    public ArrayList<Object> toArrayList() {
        return new ArrayList<>(mBacking);
    }

    @Override
    public void pushInt(int value) {
        mBacking.add((double) value);
    }

    @Override
    public void pushString(String value) {
        mBacking.add(value);
    }

    @Override
    public String toString() {
        return mBacking.toString();
    }
}
