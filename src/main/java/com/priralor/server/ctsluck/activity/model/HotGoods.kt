/*
 * One entry of MarketModel.hotGoodsList, giving its cost both as coins and as money.
 */
package com.priralor.server.ctsluck.activity.model

data class HotGoods(val exchangeCntDesc: String,
                    val expenseCoins: Int,
                    val expenseMoney: Double,
                    val goodsId: String,
                    val goodsImg: String,
                    val goodsName: String,
                    val goodsPrice: Int
)
