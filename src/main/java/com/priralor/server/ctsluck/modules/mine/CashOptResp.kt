/*
 * Pairs the user's amount with the list of cash options on offer.
 */
package com.priralor.server.ctsluck.modules.mine

data class CashOptResp(
    val userAmount: Float,
    val withdrawDepositClass: List<CashOption>,
)
