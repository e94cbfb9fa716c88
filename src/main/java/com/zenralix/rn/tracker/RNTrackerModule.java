/*
 * Forwards tracking calls from React Native JavaScript, registered as TrackerModule, to the static
 * methods of TDTrackHelper. Arguments that the bridge delivers as Dynamic or ReadableMap are first
 * turned into plain Java values. A Dynamic becomes a boxed value or collection, and a map's
 * entries are copied into a TDTracker.JSONObjectBuilder whose built result is passed on. The
 * remaining methods pass their strings through unchanged.
 */
package com.zenralix.rn.tracker;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.zenralix.tracker.TDTrackHelper;
import com.zenralix.tracker.TDTracker;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RNTrackerModule extends ReactContextBaseJavaModule {
    public static String RN_NAME = "TrackerModule";

    private ReactApplicationContext mReactContext;

    public RNTrackerModule(ReactApplicationContext reactContext) {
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

    @ReactMethod
    public void refreshBaseUserProperty() {
        TDTrackHelper.refreshBaseUserProperty();
    }

    @ReactMethod
    public void updateAndroidId() {
        TDTrackHelper.updateAndroidId();
    }

    // Not exported: the bridge cannot pass a generic Object, so JS reaches the Dynamic form below.
    public void setUserProperty(final String key, final Object value) {
        TDTrackHelper.setUserProperty(key, value);
    }

    @ReactMethod
    public void setUserProperty(final String key, final Dynamic value) {
        setUserProperty(key, toObject(value));
    }

    /**
     * Maps each bridge type to a Java value. Every Number becomes a Double, so a JavaScript 5
     * reaches setUserProperty as 5.0. Maps and arrays become HashMap and ArrayList, and Null or
     * any other type falls through to null.
     */
    private static Object toObject(Dynamic value) {
        switch (value.getType()) {
            case Boolean: return value.asBoolean();
            case Number: return value.asDouble();
            case String: return value.asString();
            case Map: return value.asMap().toHashMap();
            case Array: return value.asArray().toArrayList();
            default: return null;
        }
    }

    @ReactMethod
    public void updateIgnoreEvents() {
        TDTrackHelper.updateIgnoreEvents();
    }

    @ReactMethod
    public void trackEventName(final String eventName) {
        TDTrackHelper.track(eventName);
    }

    @ReactMethod
    public void trackSingleProperty(final String eventName, final String key, final String value) {
        TDTrackHelper.track(eventName, key, value);
    }

    /**
     * A null map still tracks the event, with a builder that holds no entries. Otherwise every
     * entry of the map is copied in iteration order, with its value as the bridge gives it.
     */
    @ReactMethod
    public void trackJson(final String eventName, ReadableMap json) {
        TDTracker.JSONObjectBuilder builder = new TDTracker.JSONObjectBuilder();
        if( json != null ){
            Iterator<Map.Entry<String, Object>> iterator = json.getEntryIterator();
            while (iterator.hasNext()){
                Map.Entry<String, Object> entry = iterator.next();
                builder.put(entry.getKey(), entry.getValue());
            }
        }

        TDTrackHelper.track(eventName, builder.build());
    }

    @ReactMethod
    public void timeEventStart(final String eventName) {
        TDTrackHelper.timeEventStart(eventName);
    }

    // Not exported: JS reaches a name once, and the two-argument form with no properties does the same.
    public void timeEventEnd(final String eventName) {
        TDTrackHelper.timeEventEnd(eventName);
    }

    /**
     * Copies the properties the same way as trackJson, so a null map ends the timed event with
     * empty properties rather than calling the one-argument form.
     */
    @ReactMethod
    public void timeEventEnd(final String eventName, ReadableMap json) {
        TDTracker.JSONObjectBuilder builder = new TDTracker.JSONObjectBuilder();
        if( json != null ){
            Iterator<Map.Entry<String, Object>> iterator = json.getEntryIterator();
            while (iterator.hasNext()){
                Map.Entry<String, Object> entry = iterator.next();
                builder.put(entry.getKey(), entry.getValue());
            }
        }

        TDTrackHelper.timeEventEnd(eventName, builder.build());
    }

    @ReactMethod
    public void login(final String accountId) {
        TDTrackHelper.login(accountId);
    }

    @ReactMethod
    public void logout() {
        TDTrackHelper.logout();
    }
}
