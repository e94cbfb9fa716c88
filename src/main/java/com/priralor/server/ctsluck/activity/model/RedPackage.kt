package com.priralor.server.ctsluck.activity.model

/**
 * 红包实体类
 */
data class RedPackage(val amount: Double,
                      val dayNum: Int,
                      val status: Int
)
