/*
 * Shows a dialog whose text button records a tracking event and then closes it. Only the content
 * view is built here, and the base dialog's container background is cleared so the layout's own
 * background shows.
 */
package com.priralor.server.ctsluck.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenralix.tracker.TDTrackHelper
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.DialogLuckDrawBinding

class LuckDrawDialog(mContext: Context) : BaseDialog(mContext) {

    private lateinit var binding: DialogLuckDrawBinding

    init {
        mBinding.container.background = null
    }

    override fun setContentView(parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent!!.context),
            R.layout.dialog_luck_draw,
            parent,
            false
        )
        binding.ivLuckDrawPopBtn.addClickScale()
        binding.tvLuckDrawPopBtn.setOnClickListener {
            // The event is recorded before dismiss, so it is logged even if closing the dialog
            // fails.
            TDTrackHelper.track("event_no_lottery_page_show")
            dismiss()
        }
        return binding.root
    }

}
