/*
 * Generic single-method callback delivering one result value of type T.
 */
package com.jalritec.module_base.common

/**
 * @Description : api回调
 */
interface ApiCallback<T> {
    fun onCallback(t: T)
}
