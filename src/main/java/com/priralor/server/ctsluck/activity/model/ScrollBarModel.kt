/*
 * Response envelope with a status code, a message and the scroll bar result.
 */
package com.priralor.server.ctsluck.activity.model

data class ScrollBarModel(
    val code: Int,
    val msg: String,
    val response: Result
)
