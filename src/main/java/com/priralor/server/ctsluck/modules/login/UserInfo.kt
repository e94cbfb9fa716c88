/*
 * Holds the user's token, profile fields, share and redirect URLs, and invite code.
 */
package com.priralor.server.ctsluck.modules.login

data class UserInfo(
    val token: String,
    val nickname: String,
    val headImgUrl: String,
    val sex: String,
    val shareImgUrl: String,
    val redirectUrl: String,
    val inviteCode: String,
)
