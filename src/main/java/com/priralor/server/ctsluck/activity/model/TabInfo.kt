package com.priralor.server.ctsluck.activity.model

/**
 * 实体类存储 title,categoryid
 */
data class TabInfo(
    val title: String,
    val categoryId: Int
)
