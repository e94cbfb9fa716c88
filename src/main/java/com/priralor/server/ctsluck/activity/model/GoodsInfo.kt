/*
 * One goods entry inside Response.goodsList, with its draw count, price and status.
 */
package com.priralor.server.ctsluck.activity.model

data class GoodsInfo(val drawCnt: Int,
                     val drawCntDesc: String,
                     val goodsId: String,
                     val goodsImg: String,
                     val goodsName: String,
                     val price: Int,
                     var drawStatus: Int
)
