/*
 * Wraps a CashResp payload with the reply's status code and message.
 */
package com.priralor.server.ctsluck.modules.mine

data class CashModel(
    val code: Int,
    val msg: String,
    val response: CashResp,
)
