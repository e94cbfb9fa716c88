/*
 * Pairs a status code and message with a MyPageResp payload.
 */
package com.priralor.server.ctsluck.modules.mine

data class MyPageData(val code: Int, val msg: String, val response: MyPageResp)
