package com.priralor.server.ctsluck.modules.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.priralor.server.ctsluck.R

/**
 * Balance history rows, bound by CdHolder, with a load-more footer.
 */
class CdrAdapter : BaseQuickAdapter<AmountRec, CdHolder>(R.layout.item_cash_detail), LoadMoreModule {
    override fun convert(holder: CdHolder, item: AmountRec) = holder.bind(item)
}
