/*
 * Row holder for the cash detail list: bind copies an AmountRec's description, time and amount
 * text into the row views.
 */
package com.priralor.server.ctsluck.modules.mine

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.priralor.server.ctsluck.databinding.ItemCashDetailBinding

class CdHolder(itemView: View) : BaseDataBindingHolder<ItemCashDetailBinding>(itemView) {
    /**
     * Each text assignment is skipped when dataBinding is null.
     */
    fun bind(rec: AmountRec) {
        dataBinding?.cdTitle?.text = rec.operateDesc
        dataBinding?.cdTime?.text = rec.createTime
        dataBinding?.cdAmount?.text = rec.amountDesc
    }
}
