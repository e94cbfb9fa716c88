// Stand-in: React Native value of any JS type handed to a native method.
package com.facebook.react.bridge;

public interface Dynamic {
    ReadableType getType();

    boolean asBoolean();

    double asDouble();

    String asString();

    ReadableMap asMap();

    ReadableArray asArray();
}
