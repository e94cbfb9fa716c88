/*
 * Wraps a response code and message around one page of recommended goods.
 */
package com.priralor.server.ctsluck.modules.mine

data class RecGoodData(
    val code: Int,
    val msg: String,
    val response: RecGoodsResp
)
