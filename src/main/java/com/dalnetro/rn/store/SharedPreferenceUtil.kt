/*
 * Gives typed, static read and write access to MMKV's default instance so other classes need no
 * instance of their own. Each call fetches defaultMMKV afresh, so every caller shares one store. A
 * getter returns its default when the key is absent. Values are written under the bare key with no
 * type prefix.
 */
package com.dalnetro.rn.store

import com.tencent.mmkv.MMKV

class SharedPreferenceUtil {
    companion object {
        val TAG = "SharedPreferenceUtil"

        fun getLong(key: String, defValue: Long = 0): Long {
            return MMKV.defaultMMKV().getLong(key, defValue)
        }

        fun setLong(key: String, value: Long) {
            MMKV.defaultMMKV().encode(key, value)
        }

        fun getBoolean(key: String, defValue: Boolean = false): Boolean {
            return MMKV.defaultMMKV().getBoolean(key, defValue)
        }

        fun setBoolean(key: String, defValue: Boolean) {
            MMKV.defaultMMKV().encode(key, defValue)

        }

        fun getInt(key: String, defValue: Int = 0): Int {
            return MMKV.defaultMMKV().getInt(key, defValue)
        }

        fun setInt(key: String, value: Int) {
            MMKV.defaultMMKV().encode(key, value)
        }

        fun getString(key: String, defValue: String = ""): String {
            // Because the fallback is a non-null String, MMKV hands back that fallback for a
            // missing key, and the result can be returned as non-null.
            return MMKV.defaultMMKV().getString(key, defValue)!!
        }

        fun setString(key: String, value: String) {
            MMKV.defaultMMKV().encode(key, value)
        }

        fun getFloat(key: String, defValue: Float = 0f): Float {
            return MMKV.defaultMMKV().getFloat(key, defValue)
        }

        fun setFloat(key: String, value: Float) {
            MMKV.defaultMMKV().encode(key, value)
        }
    }
}
