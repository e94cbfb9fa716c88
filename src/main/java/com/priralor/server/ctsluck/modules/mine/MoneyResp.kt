/*
 * Pairs income and pay totals, stored as Float, with a list of AmountRec history records.
 */
package com.priralor.server.ctsluck.modules.mine

data class MoneyResp(
    val incomeAmount: Float,
    val payAmount: Float,
    val amountHistories: List<AmountRec>
)
