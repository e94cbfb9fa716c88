/*
 * Plain holder for the user fields Gson parses from one response.
 */
package com.priralor.server.ctsluck.modules.mine

data class MyPageResp(val userCoins: Int, val userAmount: Float, val curWinCnt:Int, val nickname:String,
val headImgUrl:String, val sex:String,val isWithdraw:Int)
