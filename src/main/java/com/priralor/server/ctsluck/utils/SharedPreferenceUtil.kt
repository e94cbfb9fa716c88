package com.priralor.server.ctsluck.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPreferenceUtil {
    companion object {

        /**
         * Every getter returns null and every setter does nothing until context has been set.
         */
        private lateinit var contextRef: Context

        /**
         * Lets callers test whether context is set without triggering the getter's exception.
         */
        fun checkContext(): Boolean {
            return this::contextRef.isInitialized
        }

        /**
         * 初始化上下文环境（必须在其它API之前调用）
         * @param context 上下文环境
         */
        var context: Context
            get() = if (SharedPreferenceUtil.checkContext()) SharedPreferenceUtil.contextRef else throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
            set(value) {
                SharedPreferenceUtil.contextRef = value
            }

        /**
         * 获取共享偏好设置（checkContext()==false时为null，需指定上下文）
         * @return SharedPreferences
         */
        fun getSharedPreferences(): SharedPreferences? {
            // All values live in the private preference file named control.
            return if (SharedPreferenceUtil.checkContext()) SharedPreferenceUtil.context.getSharedPreferences("control", Context.MODE_PRIVATE) else null
        }

        /**
         * 获取Long值（找不到键值对则返回默认值）
         * @param key 键
         * @param defValue 默认值
         * @return Long值
         */
        fun getLong(key: String, defValue: Long = 0): Long? = SharedPreferenceUtil.getSharedPreferences()?.getLong(key, defValue)

        /**
         * 保存Long值
         * @param key 键
         * @param value 值
         */
        fun setLong(key: String, value: Long) { SharedPreferenceUtil.getSharedPreferences()?.edit()?.putLong(key, value)?.apply() }

        /**
         * 获取Boolean值（找不到键值对则返回默认值）
         * @param key 键
         * @param defValue 默认值
         * @return Boolean值
         */
        fun getBoolean(key: String, defValue: Boolean = false): Boolean? = SharedPreferenceUtil.getSharedPreferences()?.getBoolean(key, defValue)

        /**
         * 保存Boolean值
         * @param key 键
         * @param value 值
         */
        fun setBoolean(key: String, value: Boolean) { SharedPreferenceUtil.getSharedPreferences()?.edit()?.putBoolean(key, value)?.apply() }

        /**
         * 获取Int值（找不到键值对则返回默认值）
         * @param key 键
         * @param defValue 默认值
         * @return Int值
         */
        fun getInt(key: String, defValue: Int = 0): Int? = SharedPreferenceUtil.getSharedPreferences()?.getInt(key, defValue)

        /**
         * 保存Int值
         * @param key 键
         * @param value 值
         */
        fun setInt(key: String, value: Int) { SharedPreferenceUtil.getSharedPreferences()?.edit()?.putInt(key, value)?.apply() }

        /**
         * 获取String值（找不到键值对则返回默认值）
         * @param key 键
         * @param defValue 默认值
         * @return String值
         */
        fun getString(key: String, defValue: String = ""): String? = SharedPreferenceUtil.getSharedPreferences()?.getString(key, defValue)

        /**
         * 保存String值
         * @param key 键
         * @param value 值
         */
        fun setString(key: String, value: String) { SharedPreferenceUtil.getSharedPreferences()?.edit()?.putString(key, value)?.apply() }

        /**
         * Returns null before the context is set, and defValue when the key is absent.
         */
        fun getFloat(key: String, defValue: Float = 0f): Float? = SharedPreferenceUtil.getSharedPreferences()?.getFloat(key, defValue)

        /**
         * apply() writes asynchronously, so the call returns before the value reaches disk.
         */
        fun setFloat(key: String, value: Float) { SharedPreferenceUtil.getSharedPreferences()?.edit()?.putFloat(key, value)?.apply() }

    }
}
