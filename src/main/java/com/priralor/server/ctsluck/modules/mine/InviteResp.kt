/*
 * One page of invite results: totals, page number, next-page flag and invitees.
 */
package com.priralor.server.ctsluck.modules.mine

data class InviteResp(
    val inviteCnt: Int, // 累计邀请人数
    val validInviteCnt: Int, // 累计有效邀请人数
    val page:Int,
    val hasNextPage:Boolean,
    val invites: List<Invitor>,
)
