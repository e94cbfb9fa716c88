/*
 * Binds one cash option row, setting its amount text and a selected or normal look. The adapter
 * calls bind and then changeBg on every bind and passes the selected position, so the look follows
 * the current selection.
 */
package com.priralor.server.ctsluck.modules.mine

import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.priralor.server.ctsluck.R

class CashOptHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val mAmountTv: TextView = itemView.findViewById(R.id.cash_amount)

    private val mUnitTv: TextView = itemView.findViewById(R.id.cash_unit)

    /**
     * Only the amount text is set here; the unit text keeps what the layout gives it.
     */
    fun bind(cashOption: CashOption) {
        mAmountTv.text = cashOption.amount.toString()
    }

    fun changeBg(selectPos: Int) {
        val absoluteAdapterPosition = absoluteAdapterPosition
        val context = this.itemView.context
        val resources = itemView.context.resources
        // A row counts as selected when its position in the adapter equals selectPos. Both
        // branches set the background and both text colors, so a reused view never keeps the other
        // look.
        if (selectPos == absoluteAdapterPosition) {
            // Selected look: the select background, with white amount and unit text.
            itemView.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_cash_opt_select,
                context.theme
            )
            mAmountTv.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.white,
                    context.theme
                )
            )
            mUnitTv.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.white,
                    context.theme
                )
            )
        } else {
            // Normal look: the plain background, with color_F93635 for both texts.
            itemView.background =
                ResourcesCompat.getDrawable(resources, R.drawable.bg_cash_opt, context.theme)
            mAmountTv.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_F93635,
                    context.theme
                )
            )
            mUnitTv.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_F93635,
                    context.theme
                )
            )
        }
    }
}
