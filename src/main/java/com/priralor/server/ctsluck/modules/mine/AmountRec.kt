/*
 * Holds one amount record: the operation text, amount text and creation time, all as strings.
 */
package com.priralor.server.ctsluck.modules.mine

data class AmountRec(
    val operateDesc: String,
    val amountDesc: String,
    val createTime: String,
)
