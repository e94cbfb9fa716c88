/*
 * Exposes per-page key/value preferences to React Native JavaScript under the module name
 * PolicyModule. Every exported call looks up the PolicyPreferences for the given page name through
 * PolicyManager. That manager must be set up before any call, or a NullPointerException is thrown.
 * Writers open a fresh editor, apply one change and commit it. Readers hand the stored value, or
 * the caller's default, to an optional JavaScript callback. Long values cross the bridge as
 * decimal strings in both directions, and arrays are copied element by element between bridge
 * arrays and Java arrays.
 */
package com.zenralix.rn.policy;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableNativeArray;
import com.zenralix.policy.PolicyManager;
import com.zenralix.policy.PolicyPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class RNPolicyModule extends ReactContextBaseJavaModule {
    public static String RN_NAME = "PolicyModule";

    private ReactApplicationContext mReactContext;

    public RNPolicyModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mReactContext = reactContext;
    }

    @Override
    public String getName() {
        return RN_NAME;
    }

    @Override
    public Map<String, Object> getConstants() {
        return new HashMap<>();
    }

    /**
     * Resolves the preferences on every call rather than caching them. If PolicyManager.get()
     * returns null, requireNonNull throws a NullPointerException carrying the message given here,
     * so every exported method fails the same way before setup.
     */
    private PolicyPreferences getPreference(String pageName) {
        return Objects.requireNonNull(PolicyManager.get(),
                "PolicyManager = null 请检查Policy sdk初始化逻辑!").getPreference(pageName);
    }

    /**
     * Each call yields a new editor, so every writer below commits exactly one change on its own.
     */
    private PolicyPreferences.PolicyEditor getEdit(String pageName) {
        return getPreference(pageName).edit();
    }

    @ReactMethod
    public void putString(String pageName, String key, String value) {
        getEdit(pageName).putString(key, value).commit();
    }

    @ReactMethod
    public void putInt(String pageName, String key, int value) {
        getEdit(pageName).putInt(key, value).commit();
    }

    /**
     * The value arrives as a string because JavaScript numbers are doubles and cannot hold every
     * long. For example "9007199254740993" parses exactly here, while "12.5" or an empty string
     * makes Long.parseLong throw NumberFormatException and nothing is written.
     */
    @ReactMethod
    public void putLong(String pageName, String key, String value) {
        getEdit(pageName).putLong(key, Long.parseLong(value)).commit();
    }

    @ReactMethod
    public void putFloat(String pageName, String key, float value) {
        getEdit(pageName).putFloat(key, value).commit();
    }

    @ReactMethod
    public void putBoolean(String pageName, String key, boolean value) {
        getEdit(pageName).putBoolean(key, value).commit();
    }

    @ReactMethod
    public void remove(String pageName, String key) {
        getEdit(pageName).remove(key).commit();
    }

    @ReactMethod
    public void updateTimeIntervalTimeStamp(String pageName, String key) {
        getEdit(pageName).updateTimeIntervalTimeStamp(key).commit();
    }

    @ReactMethod
    public void putIntArray(String pageName, String key, ReadableArray arr) {
        // A null or empty array writes nothing, so any value already stored under the key stays as
        // it was; it is not cleared.
        if( arr != null && arr.size() > 0 ){
            int[] intArr = new int[arr.size()];

            for( int i = 0; i < arr.size(); i++ ){
                intArr[i] = arr.getInt(i);
            }

            getEdit(pageName).putIntArray(key, intArr).commit();
        }
    }

    @ReactMethod
    public void putStringArray(String pageName, String key, ReadableArray arr) {
        if( arr != null && arr.size() > 0 ){
            String[] strArr = new String[arr.size()];

            for( int i = 0; i < arr.size(); i++ ){
                strArr[i] = arr.getString(i);
            }

            getEdit(pageName).putStringArray(key, strArr).commit();
        }
    }

    /**
     * The callback is optional: when it is null the value is still read but nothing reaches
     * JavaScript.
     */
    @ReactMethod
    public void getString(String pageName, String key, String defValue, Callback valueCallback) {
        String value = getPreference(pageName).getString(key, defValue);
        if (valueCallback != null) {
            valueCallback.invoke(value);
        }
    }

    @ReactMethod
    public void getInt(String pageName, String key, int defaultValue, Callback valueCallback) {
        int value = getPreference(pageName).getInt(key, defaultValue);
        if (valueCallback != null) {
            valueCallback.invoke(value);
        }
    }

    @ReactMethod
    public void getLong(String pageName, String key, String defValue, Callback valueCallback) {
        // The default is parsed from a string and the result is sent back as a string, mirroring
        // putLong. A default such as "abc" throws NumberFormatException before any callback runs.
        long value = getPreference(pageName).getLong(key, Long.parseLong(defValue));
        if (valueCallback != null) {
            valueCallback.invoke(String.valueOf(value));
        }
    }

    @ReactMethod
    public void getFloat(String pageName, String key, float defaultValue, Callback valueCallback) {
        float value = getPreference(pageName).getFloat(key, defaultValue);
        if (valueCallback != null) {
            valueCallback.invoke(value);
        }
    }

    @ReactMethod
    public void getBoolean(String pageName, String key, boolean defaultValue, Callback valueCallback) {
        boolean value = getPreference(pageName).getBoolean(key, defaultValue);
        if (valueCallback != null) {
            valueCallback.invoke(value);
        }
    }

    @ReactMethod
    public void contains(String pageName, String key, Callback valueCallback) {
        boolean value = getPreference(pageName).contains(key);
        if (valueCallback != null) {
            valueCallback.invoke(value);
        }
    }

    /**
     * An empty array is the default, so a missing key yields an empty JavaScript array. A stored
     * [3, 7] is pushed as 3 then 7 and returned as [3, 7].
     */
    @ReactMethod
    public void getIntArray(String pageName, String key, Callback valueCallback) {
        int[] defaultValue = new int[0];
        int[] resultValue = getPreference(pageName).getIntArray(key, defaultValue);
        WritableNativeArray arr = new WritableNativeArray();

        if( resultValue.length <= 0 ){
            if (valueCallback != null) {
                valueCallback.invoke(arr);
            }

            return;
        }

        for( int i = 0; i < resultValue.length; i++ ){
            arr.pushInt(resultValue[i]);
        }

        if (valueCallback != null) {
            valueCallback.invoke(arr);
        }
    }

    @ReactMethod
    public void getStringArray(String pageName, String key, Callback valueCallback) {
        String[] defaultValue = new String[0];
        WritableNativeArray arr = new WritableNativeArray();
        String[] resultValue = getPreference(pageName).getStringArray(key, defaultValue);

        if( resultValue.length <= 0 ){
            if (valueCallback != null) {
                valueCallback.invoke(arr);
            }

            return;
        }

        for( int i = 0; i < resultValue.length; i++ ){
            arr.pushString(resultValue[i]);
        }

        if (valueCallback != null) {
            valueCallback.invoke(arr);
        }
    }
}
