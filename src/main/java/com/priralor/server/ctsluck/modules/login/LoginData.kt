/*
 * Holds the login reply: a status code, a message and the user's details.
 */
package com.priralor.server.ctsluck.modules.login

data class LoginData(
    val code: Int,
    val msg: String,
    val response: UserInfo,
)
