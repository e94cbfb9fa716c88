/*
 * Holds a task completion count, a minimum task count and red packages.
 */
package com.priralor.server.ctsluck.activity.model

data class ResponseInfo(
    val completeTaskCnt: Int,
    val minTaskCnt: Int,
    val redPackageList: List<RedPackage>
)
