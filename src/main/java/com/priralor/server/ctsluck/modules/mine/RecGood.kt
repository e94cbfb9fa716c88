package com.priralor.server.ctsluck.modules.mine

/**
 * One recommended item; drawStatus picks the badge that RecGoodHolder.showState shows.
 */
data class RecGood(
    val goodsId: Int,
    val goodsName: String,
    val goodsImg: String,
    val price: Float,
    val drawCntDesc: String,
    // 0: show the prize button, 1: red seal, 2: grey seal
    val drawStatus: Int
)
