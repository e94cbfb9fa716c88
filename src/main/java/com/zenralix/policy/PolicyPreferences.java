package com.zenralix.policy;

import android.content.SharedPreferences;

/**
 * One policy page: the server value of each key, or the user's override where the item allows it.
 */
public interface PolicyPreferences extends SharedPreferences {
    @Override
    PolicyEditor edit();

    TimeInterval getTimeInterval(String key);

    int[] getIntArray(String key, int[] defValue);

    byte[] getByteArray(String key, byte[] defValue);

    String[] getStringArray(String key, String[] defValue);

    interface PolicyEditor extends SharedPreferences.Editor {
        @Override
        PolicyEditor putString(String key, String value);

        @Override
        PolicyEditor putStringSet(String key, java.util.Set<String> values);

        @Override
        PolicyEditor putInt(String key, int value);

        @Override
        PolicyEditor putLong(String key, long value);

        @Override
        PolicyEditor putFloat(String key, float value);

        @Override
        PolicyEditor putBoolean(String key, boolean value);

        @Override
        PolicyEditor remove(String key);

        @Override
        PolicyEditor clear();

        PolicyEditor updateTimeIntervalTimeStamp(String key);

        PolicyEditor putIntArray(String key, int[] value);

        PolicyEditor putByteArray(String key, byte[] value);

        PolicyEditor putStringArray(String key, String[] value);
    }

    interface TimeInterval {
        long getTimeStamp();

        long getIntervalMillis();

        boolean isIntervalExpired();
    }
}
