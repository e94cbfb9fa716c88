package com.priralor.server.ctsluck.modules.mine

/**
 * Unlike CashOption and CashRecord, amount here is an Int, not a Float.
 */
data class CashResp(val withdrawDepositId: Int, val amount: Int)
