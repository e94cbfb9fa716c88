/*
 * Describes one goods item: name, image, id, price, coin and money costs.
 */
package com.priralor.server.ctsluck.activity.model

data class Goods(
    val exchangeCntDesc: String,
    val expenseCoins: Int,
    val expenseMoney: Int,
    val goodsId: String,
    val goodsImg: String,
    val goodsName: String,
    val goodsPrice: Int
)
