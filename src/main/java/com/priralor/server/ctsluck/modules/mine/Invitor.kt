/*
 * Holds one invite entry: avatar URL, nickname, draw count and invite time as text.
 */
package com.priralor.server.ctsluck.modules.mine

data class Invitor(
    val headImgUrl: String,
    val nickname: String,
    val lotteryDrawCnt: Int,
    val inviteTime: String,
)
