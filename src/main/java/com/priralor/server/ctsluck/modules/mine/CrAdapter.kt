/*
 * Binds each CashRecord to an item_cash_record row by passing it to the holder's bind.
 */
package com.priralor.server.ctsluck.modules.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.priralor.server.ctsluck.R

/**
 * Withdrawal history rows, bound by CrHolder.
 */
class CrAdapter : BaseQuickAdapter<CashRecord, CrHolder>(R.layout.item_cash_record) {
    override fun convert(holder: CrHolder, item: CashRecord) = holder.bind(item)
}
