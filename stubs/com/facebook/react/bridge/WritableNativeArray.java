// Stand-in: React Native native-backed array, kept in Java here.
package com.facebook.react.bridge;

public class WritableNativeArray extends JavaOnlyArray {
}
