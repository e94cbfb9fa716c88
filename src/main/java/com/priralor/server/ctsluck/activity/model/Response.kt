/*
 * Draw listing payload holding a draw limit, goods entries, tabs and paging state.
 */
package com.priralor.server.ctsluck.activity.model

data class Response(
        val drawLimit: Int,
        val goodsList: List<GoodsInfo>,
        val tabInfos: List<TabInfo>,
        val hasNextPage: Boolean,
        val page: Int
)
