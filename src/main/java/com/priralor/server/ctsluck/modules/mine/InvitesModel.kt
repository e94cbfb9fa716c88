/*
 * Wraps an InviteResp payload with the integer code and message that accompany it.
 */
package com.priralor.server.ctsluck.modules.mine

data class InvitesModel(
    val code: Int,
    val msg: String,
    val response: InviteResp
)
