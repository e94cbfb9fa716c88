package com.priralor.server.ctsluck.modules.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.priralor.server.ctsluck.R

/**
 * Recommended goods on the Me tab; each row is bound by RecGoodHolder.
 */
class RecGoodsAdapter : BaseQuickAdapter<RecGood, RecGoodHolder>(R.layout.item_rec_good) {
    override fun convert(holder: RecGoodHolder, item: RecGood) = holder.bind(item)
}
