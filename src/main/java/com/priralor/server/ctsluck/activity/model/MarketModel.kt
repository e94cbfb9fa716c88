/*
 * Market page payload holding goods, hot goods, the user's coin balance, tabs and paging state.
 */
package com.priralor.server.ctsluck.activity.model

data class MarketModel (val goodsList: List<Goods>,
                        val hotGoodsList: List<HotGoods>,
                        val userCoins: Int,
                        val tabInfos: List<TabInfo>,
                        val hasNextPage: Boolean,
                        val page:Int)
