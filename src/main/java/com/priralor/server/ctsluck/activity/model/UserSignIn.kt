/*
 * Sign-in response envelope with a status code, a message and task info.
 */
package com.priralor.server.ctsluck.activity.model

data class UserSignIn(
    val code: Int,
    val msg: String,
    val response: ResponseInfo
)
