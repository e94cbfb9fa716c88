/*
 * Wraps the cash option payload with the reply's status code and message.
 */
package com.priralor.server.ctsluck.modules.mine

data class CashOptModel(
    val code: Int,
    val msg: String,
    val response: CashOptResp
)
