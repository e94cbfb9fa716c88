/*
 * Pairs a withdrawal option id with its amount and integer isAbleWithdraw value.
 */
package com.priralor.server.ctsluck.modules.mine

data class CashOption(
    val withdrawDepositId: Int,//选项id
    val amount: Float,
    val isAbleWithdraw: Int
)
