/*
 * Presents a per-page policy as a SharedPreferences-style store by layering user overrides, held
 * in a ProtoSharedPreferences, over a base policy map fetched lazily from PolicyManagerImpl. Each
 * typed getter looks up the base item first and returns its value unless that item allows user
 * override and the override store holds the key, in which case the override store answers. Writes
 * go through UserOverrideEditor, which rejects keys whose base item forbids override. Arrays are
 * kept in the override store as JSON text and byte arrays as Base64 strings, and are decoded on
 * read. ioUpdateBasePolicy swaps in a freshly fetched base map and then notifies override
 * listeners.
 */
package com.zenralix.policy.impl;

import android.content.SharedPreferences;
import android.util.Base64;

import com.zenralix.policy.PolicyPreferences;
import com.zenralix.policy.nano.PolicyProto;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public class PolicyPreferencesImpl implements PolicyPreferences {
    private final PolicyManagerImpl policyManager;
    private final String page;
    private final ProtoSharedPreferences userOverride;
    /**
     * Volatile so the double-checked load in getBasePolicy publishes the map safely across
     * threads; an empty map counts as not loaded.
     */
    private volatile Map<String, PolicyProto.PolicyItem> _basePolicy;

    /**
     * Because an empty map is treated like null, a page whose base policy comes back empty is
     * fetched again from the manager on every call until a non-empty map arrives.
     */
    private Map<String, PolicyProto.PolicyItem> getBasePolicy() {
        if (_basePolicy == null || _basePolicy.isEmpty()) {
            synchronized (this) {
                if (_basePolicy == null || _basePolicy.isEmpty()) {
                    _basePolicy = policyManager.getBasePolicy(page);
                }
            }
        }
        return _basePolicy;
    }

    /**
     * Replaces the map unconditionally, without the lock, and only afterwards notifies listeners
     * (with a null key), so listeners that re-read values already see the new base policy.
     */
    protected void ioUpdateBasePolicy() {
        _basePolicy = policyManager.getBasePolicy(page);
        userOverride.ioNotifyListeners(null);
    }

    protected PolicyPreferencesImpl(PolicyManagerImpl policyManager, String page) {
        this.policyManager = policyManager;
        this.page = page;
        this.userOverride = new ProtoSharedPreferences(policyManager, this);
    }

    @Override
    public Map<String, Object> getAll() {
        Map<String, ?> user = userOverride.getAll();
        Map<String, Object> ret = new HashMap<String, Object>();
        for (Map.Entry<String, PolicyProto.PolicyItem> stringPolicyItemEntry : getBasePolicy().entrySet()) {
            ret.put(stringPolicyItemEntry.getKey(), ProtoSharedPreferences.getPolicyItemValue(stringPolicyItemEntry.getValue()));
        }
        for (Map.Entry<String, ?> stringEntry : user.entrySet()) {
            String key = stringEntry.getKey();
            if (supportUserOverride(key)) {
                ret.put(key, stringEntry.getValue());
            }
        }
        return ret;
    }

    @Override
    public String getString(String s, String s2) {
        PolicyProto.PolicyItem base = getBasePolicy().get(s);
        // The base value wins when the item forbids override, or when it permits override but the
        // store lacks the key; only a missing base item or a present, permitted override reaches
        // the store. If the base item exists but has no string value, the default is returned and
        // the store is not consulted.
        if (base != null && (!base.userOverride || !userOverride.contains(s))) {
            return base.hasStringValue() ? base.getStringValue() : s2;
        }
        return userOverride.getString(s, s2);
    }

    @Override
    public Set<String> getStringSet(String s, Set<String> set) {
        PolicyProto.PolicyItem base = getBasePolicy().get(s);
        if (base != null && (!base.userOverride || !userOverride.contains(s))) {
            // Builds a new HashSet on each call, so callers can modify the result without touching
            // the policy.
            return (base.hasStringArrayValue() && base.getStringArrayValue() != null && base.getStringArrayValue().value != null) ? new HashSet<String>(Arrays.asList(base.getStringArrayValue().value)) : set;
        }
        return userOverride.getStringSet(s, set);
    }

    @Override
    public int getInt(String s, int i) {
        PolicyProto.PolicyItem base = getBasePolicy().get(s);
        if (base != null && (!base.userOverride || !userOverride.contains(s))) {
            return base.hasInt32Value() ? base.getInt32Value() : i;
        }
        return userOverride.getInt(s, i);
    }

    @Override
    public long getLong(String s, long l) {
        PolicyProto.PolicyItem base = getBasePolicy().get(s);
        if (base != null && (!base.userOverride || !userOverride.contains(s))) {
            return base.hasInt64Value() ? base.getInt64Value() : l;
        }
        return userOverride.getLong(s, l);
    }

    @Override
    public float getFloat(String s, float v) {
        PolicyProto.PolicyItem base = getBasePolicy().get(s);
        if (base != null && (!base.userOverride || !userOverride.contains(s))) {
            return base.hasFloatValue() ? base.getFloatValue() : v;
        }
        return userOverride.getFloat(s, v);
    }

    @Override
    public boolean getBoolean(String s, boolean b) {
        PolicyProto.PolicyItem base = getBasePolicy().get(s);
        if (base != null && (!base.userOverride || !userOverride.contains(s))) {
            return base.hasBoolValue() ? base.getBoolValue() : b;
        }
        return userOverride.getBoolean(s, b);
    }

    @Override
    public boolean contains(String s) {
        PolicyProto.PolicyItem base = getBasePolicy().get(s);
        // True when either layer has the key, even if the base item forbids override and the
        // stored value is never returned.
        return userOverride.contains(s) || base != null;
    }

    @Override
    public UserOverrideEditor edit() {
        return new UserOverrideEditor(userOverride.edit());
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        userOverride.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        userOverride.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    /**
     * Encodes elements as a JSON array, e.g. {4, 5} becomes "[4,5]"; any exception during encoding
     * yields null instead of a string.
     */
    static <T> String arrayToString(T[] array) {
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < array.length; i++) {
                jsonArray.put(array[i]);
            }
            return jsonArray.toString();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public TimeInterval getTimeInterval(String key) {
        // Only base items carrying a time interval produce a result, and the override-permission
        // flag is not checked here.
        PolicyProto.PolicyItem base = getBasePolicy().get(key);
        if (base == null || !base.hasTimeIntervalValue() || base.getTimeIntervalValue() == null)
            return null;
        // The timestamp is the value that updateTimeIntervalTimeStamp stores under the same key; 0
        // means none has been recorded yet.
        long timeStamp = userOverride.getLong(key, 0);
        return new TimeIntervalImpl(policyManager, base.getTimeIntervalValue(), timeStamp);
    }

    @Override
    public int[] getIntArray(String key, int[] defValue) {
        PolicyProto.PolicyItem base = getBasePolicy().get(key);
        if (base != null && (!base.userOverride || !userOverride.contains(key))) {
            return base.hasIntArrayValue() ? base.getIntArrayValue().value : defValue;
        } else {
            try {
                // The empty-string default is not valid JSON, so a missing key throws here and
                // falls through to defValue, as does any element that getInt cannot convert.
                JSONArray array = new JSONArray(userOverride.getString(key, ""));
                int[] ret = new int[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    ret[i] = array.getInt(i);
                }
                return ret;
            } catch (Throwable ignored) {
            }
            return defValue;
        }
    }

    @Override
    public byte[] getByteArray(String key, byte[] defValue) {
        PolicyProto.PolicyItem base = getBasePolicy().get(key);
        if (base != null && (!base.userOverride || !userOverride.contains(key))) {
            return base.hasBytesValue() ? base.getBytesValue() : defValue;
        } else {
            try {
                // Base64 flag 0 is DEFAULT, matching the flag putByteArray encodes with; malformed
                // input throws and returns defValue.
                String stored = userOverride.getString(key, null);
                if (stored != null) {
                    return Base64.decode(stored, 0);
                }
            } catch (Throwable ignored) {
            }
            return defValue;
        }
    }

    @Override
    public String[] getStringArray(String key, String[] defValue) {
        PolicyProto.PolicyItem base = getBasePolicy().get(key);
        if (base != null && (!base.userOverride || !userOverride.contains(key))) {
            return base.hasStringArrayValue() ? base.getStringArrayValue().value : defValue;
        } else {
            try {
                // Same decoding path as getIntArray: a missing key or invalid JSON text returns
                // defValue.
                JSONArray array = new JSONArray(userOverride.getString(key, ""));
                String[] ret = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    ret[i] = array.getString(i);
                }
                return ret;
            } catch (Throwable ignored) {
            }
            return defValue;
        }
    }

    public boolean hasPolicyKey(String key) {
        return getBasePolicy().containsKey(key);
    }

    /**
     * Keys not in the base policy are treated as freely overridable, so callers can store keys
     * that the policy does not define.
     */
    public boolean supportUserOverride(String s) {
        PolicyProto.PolicyItem item = getBasePolicy().get(s);
        if (item != null) {
            return item.userOverride;
        }
        return true;
    }

    /**
     * Requires both permission and a stored value; a stored value for a key whose base item
     * forbids override does not count.
     */
    public boolean hasUserOverride(String key) {
        return supportUserOverride(key) && userOverride.contains(key);
    }

    void ioOverrideChanged() {
        userOverride.ioOverrideChanged();
    }

    String getPage() {
        return page;
    }

    /**
     * Each put checks permission against the base policy current at the time of the call, so an
     * item that is locked after a put but before commit is still written.
     */
    public final class UserOverrideEditor implements PolicyEditor {
        private final SharedPreferences.Editor userEditor;

        public UserOverrideEditor(SharedPreferences.Editor userOverride) {
            this.userEditor = userOverride;
        }

        @Override
        public PolicyEditor putString(String s, String s2) {
            if (!supportUserOverride(s)) {
                throw new UnsupportedOperationException();
            }
            userEditor.putString(s, s2);
            return this;
        }

        @Override
        public PolicyEditor putStringSet(String s, Set<String> set) {
            if (!supportUserOverride(s)) {
                throw new UnsupportedOperationException();
            }
            userEditor.putStringSet(s, set);
            return this;
        }

        @Override
        public PolicyEditor putInt(String s, int i) {
            if (!supportUserOverride(s)) {
                throw new UnsupportedOperationException();
            }
            userEditor.putInt(s, i);
            return this;
        }

        @Override
        public PolicyEditor putLong(String s, long l) {
            if (!supportUserOverride(s)) {
                throw new UnsupportedOperationException();
            }
            userEditor.putLong(s, l);
            return this;
        }

        @Override
        public PolicyEditor putFloat(String s, float v) {
            if (!supportUserOverride(s)) {
                throw new UnsupportedOperationException();
            }
            userEditor.putFloat(s, v);
            return this;
        }

        @Override
        public PolicyEditor putBoolean(String s, boolean b) {
            if (!supportUserOverride(s)) {
                throw new UnsupportedOperationException();
            }
            userEditor.putBoolean(s, b);
            return this;
        }

        @Override
        public PolicyEditor remove(String s) {
            // Removal is also gated, so overrides for a locked key cannot be cleared through
            // remove, but clear below has no such check.
            if (!supportUserOverride(s)) {
                throw new UnsupportedOperationException();
            }
            userEditor.remove(s);
            return this;
        }

        @Override
        public PolicyEditor clear() {
            userEditor.clear();
            return this;
        }

        @Override
        public boolean commit() {
            return userEditor.commit();
        }

        @Override
        public void apply() {
            userEditor.apply();
        }

        /**
         * Not gated by supportUserOverride, so a timestamp can be recorded even for items that
         * forbid user override; getTimeInterval reads it back as a long.
         */
        @Override
        public PolicyEditor updateTimeIntervalTimeStamp(String key) {
            userEditor.putLong(key, System.currentTimeMillis());
            return this;
        }

        @Override
        public PolicyEditor putIntArray(String key, int[] value) {
            if (!supportUserOverride(key)) {
                throw new UnsupportedOperationException();
            }
            // Boxing is needed because arrayToString takes an object array; e.g. {1, 2} is stored
            // as the string "[1,2]".
            Integer[] integers = new Integer[value.length];
            for (int i = 0; i < value.length; i++) {
                integers[i] = value[i];
            }
            String ret = arrayToString(integers);
            userEditor.putString(key, ret);
            return this;
        }

        @Override
        public PolicyEditor putByteArray(String key, byte[] value) {
            if (!supportUserOverride(key)) {
                throw new UnsupportedOperationException();
            }
            // DEFAULT Base64 may insert line breaks, which Base64.decode in getByteArray accepts.
            String ret = Base64.encodeToString(value, 0);
            userEditor.putString(key, ret);
            return this;
        }

        @Override
        public PolicyEditor putStringArray(String key, String[] value) {
            if (!supportUserOverride(key)) {
                throw new UnsupportedOperationException();
            }
            String ret = arrayToString(value);
            userEditor.putString(key, ret);
            return this;
        }
    }

    /**
     * Holds an interval snapshot taken when getTimeInterval was called; the expiry check still
     * reads the current clock and the manager's update time.
     */
    public static class TimeIntervalImpl implements TimeInterval {
        private final PolicyManagerImpl policyManager;
        private final PolicyProto.TimeInterval interval;
        private final long timeStamp;

        public TimeIntervalImpl(PolicyManagerImpl policyManager, PolicyProto.TimeInterval interval, long timeStamp) {
            this.policyManager = policyManager;
            this.interval = interval;
            this.timeStamp = timeStamp;
        }

        @Override
        public long getTimeStamp() {
            return timeStamp;
        }

        @Override
        public long getIntervalMillis() {
            return interval.interval;
        }

        @Override
        public boolean isIntervalExpired() {
            // With a recorded timestamp, expiry is timestamp plus interval before now: timestamp
            // 1000, interval 500, now 1600 gives 1500 < 1600, so expired. With no timestamp (0 or
            // less), the policy update time plus offset is compared instead.
            if (timeStamp > 0) {
                return timeStamp + interval.interval < System.currentTimeMillis();
            } else {
                return policyManager.getPolicyUpdateTime() + interval.offset < System.currentTimeMillis();
            }
        }
    }
}
