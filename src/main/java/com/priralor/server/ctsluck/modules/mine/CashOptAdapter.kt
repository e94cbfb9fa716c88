/*
 * Shows a list of cash options and tracks at most one selected option by its position. setData
 * loads the list, and taps go out through the listener. The adapter never calls changeSelect
 * itself. changeSelect toggles the selection and refreshes the rows it affects, and getSelectOpt
 * reads the result. On each bind, a row takes its look from mSelectPos.
 */
package com.priralor.server.ctsluck.modules.mine

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.module_base.utils.Utils
import com.priralor.server.ctsluck.R

class CashOptAdapter : RecyclerView.Adapter<CashOptHolder>() {

    private var mOpts = ArrayList<CashOption>()

    /**
     * This must be set with setItemClickListener before any row is tapped, since it is lateinit.
     */
    private lateinit var itemClickListener: OnItemClickListener

    /**
     * A value of -1 means no option is selected.
     */
    private var mSelectPos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashOptHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_cash_option, parent, false)
        return CashOptHolder(itemView)
    }

    fun getSelectOpt(): CashOption? {
        // Any position outside the list, including -1, yields null.
        if (mSelectPos < 0 || mSelectPos > mOpts.size - 1) {
            return null
        }
        return mOpts[mSelectPos]
    }

    fun changeSelect(select: Int) {
        val opt = mOpts[select]
        // An option whose isAbleWithdraw is 0 cannot be selected: a toast is shown and the
        // selection is left unchanged.
        if (opt.isAbleWithdraw == 0) {
            Utils.toast(ModuleBaseApp.context, "未到达提现标准")
            return
        }
        val lastSelect = mSelectPos
        // Choosing the selected position again clears it: with mSelectPos at 2, changeSelect(2)
        // sets -1 and changeSelect(4) sets 4.
        mSelectPos = when (select == mSelectPos) {
            true -> -1
            false -> select
        }
        notifyItemChanged(lastSelect)
        notifyItemChanged(mSelectPos)
    }

    fun setData(data: List<CashOption>) {
        mOpts.clear()
        mOpts.addAll(data)
        notifyItemRangeChanged(0, data.size)
    }

    fun setData(data: ArrayList<CashOption>) {
        // The adapter keeps the caller's list itself, so it reads later changes to that list.
        mOpts = data
        notifyItemRangeChanged(0, data.size)
    }

    fun setItemClickListener(icl: OnItemClickListener) {
        this.itemClickListener = icl
    }

    override fun onBindViewHolder(holder: CashOptHolder, position: Int) {
        holder.bind(mOpts[position])
        holder.changeBg(mSelectPos)
        holder.itemView.setOnClickListener {
            itemClickListener.onItemClick(mOpts[position], position)
        }
    }

    override fun getItemCount(): Int {
        return mOpts.size
    }
}
