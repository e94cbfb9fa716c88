// Stand-in: MMKV (Tencent's key-value store) ships as a native library; this keeps the same
// persistent key-value store in one SharedPreferences file instead.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

public class MMKV {
    private static Context sContext;
    private static MMKV sDefault;
    private final SharedPreferences mStore;

    private MMKV(SharedPreferences store) {
        mStore = store;
    }

    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (sDefault == null) {
            sDefault = new MMKV(sContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return sDefault;
    }

    public boolean encode(String key, boolean value) {
        return mStore.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return mStore.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return mStore.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return mStore.edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, @Nullable String value) {
        return mStore.edit().putString(key, value).commit();
    }

    /**
     * In these getters, a key stored with another type makes SharedPreferences throw
     * ClassCastException; MMKV keeps no type per key and does not throw.
     */
    public boolean getBoolean(String key, boolean defValue) {
        return mStore.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return mStore.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return mStore.getLong(key, defValue);
    }

    public float getFloat(String key, float defValue) {
        return mStore.getFloat(key, defValue);
    }

    public @Nullable String getString(String key, @Nullable String defValue) {
        return mStore.getString(key, defValue);
    }
}
