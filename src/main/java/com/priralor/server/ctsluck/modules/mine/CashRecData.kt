/*
 * Top-level Gson target for the withdrawal history reply, where CashRecordActivity treats code 0
 * as success.
 */
package com.priralor.server.ctsluck.modules.mine

data class CashRecData(val code:Int,val msg:String,val response:CashRecResp)
