/*
 * Holds one page of recommended goods and whether another page follows.
 */
package com.priralor.server.ctsluck.modules.mine

data class RecGoodsResp(
    val page: Int,
    val hasNextPage: Boolean,
    val goodsList: List<RecGood>
)
