package com.priralor.server.ctsluck.modules.mine

/**
 * Callback for a tap on a CashOption, given the item and its position.
 */
interface OnItemClickListener {
    fun onItemClick(cashOption: CashOption, position: Int)
}
