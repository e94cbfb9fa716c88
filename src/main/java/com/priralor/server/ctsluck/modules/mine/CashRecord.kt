/*
 * Describes one past withdrawal: amount, time string, and invite task status, count and limit.
 */
package com.priralor.server.ctsluck.modules.mine

data class CashRecord(
    val withdrawDepositId: Int,
    val amount: Float,
    val inviteTaskStatus: Int,
    val inviteCnt: Int,
    val inviteLimit: Int,
    val withdrawTime: String,
)
