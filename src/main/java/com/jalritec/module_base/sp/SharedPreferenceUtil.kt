/*
 * Wraps one SharedPreferences file named "common" with typed getters and setters, each reading or
 * writing a single key. Getters fall back to a default of zero, false or an empty string when the
 * key is absent. Setters commit through apply, so the write is queued to disk without blocking the
 * caller.
 */
package com.jalritec.module_base.sp

import android.content.Context
import android.content.SharedPreferences

import com.jalritec.module_base.ModuleBaseApp

class SharedPreferenceUtil {
    companion object {
        /**
         * Resolved once, when the companion object is first used, so ModuleBaseApp.context must
         * already be set before any call here.
         */
        private val preference: SharedPreferences = ModuleBaseApp.context.getSharedPreferences("common", Context.MODE_PRIVATE)

        fun getLong(key: String, defValue: Long = 0L): Long {
            return preference.getLong(key, defValue)
        }

        fun setLong(key: String, value: Long) {
            return preference.edit().putLong(key, value).apply()
        }

        fun getBoolean(key: String, defValue: Boolean = false): Boolean {
            return preference.getBoolean(key, defValue)
        }

        fun setBoolean(key: String, value: Boolean) {
            return preference.edit().putBoolean(key, value).apply()
        }

        fun getInt(key: String, defValue: Int = 0): Int {
            return preference.getInt(key, defValue)
        }

        fun setInt(key: String, value: Int) {
            return preference.edit().putInt(key, value).apply()
        }

        /**
         * Typed String? because the platform getter is nullable, even though the default passed
         * here is non-null.
         */
        fun getString(key: String, defValue: String = ""): String? {
            return preference.getString(key, defValue)
        }

        fun setString(key: String, value: String) {
            return preference.edit().putString(key, value).apply()
        }

        fun getFloat(key: String, defValue: Float = 0f): Float {
            return preference.getFloat(key, defValue)
        }

        fun setFloat(key: String, value: Float) {
            return preference.edit().putFloat(key, value).apply()
        }

        /**
         * Callers should not modify the returned set in place; copy it before changing it and
         * saving it with setStringSet.
         */
        fun getStringSet(key: String, df: Set<String>): MutableSet<String>? {
            return preference.getStringSet(key, df)
        }

        fun setStringSet(key: String, vl: MutableSet<String>){
            return preference.edit().putStringSet(key, vl).apply()
        }
    }
}
