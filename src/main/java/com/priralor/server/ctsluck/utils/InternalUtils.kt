/*
 * isNotEmpty is true only for a non-null collection with at least one element.
 */
package com.priralor.server.ctsluck.utils

object InternalUtils {
    @JvmStatic
    fun isNotEmpty(collection: Collection<*>?): Boolean = !collection.isNullOrEmpty()
}
