/*
 * A dialog fragment with close and confirm buttons. Each button calls the matching method of an
 * optional OnConfirmListener and then dismisses; confirm also records a tracking event.
 */
package com.priralor.server.ctsluck.dialog

import android.view.View
import com.zenralix.tracker.TDTrackHelper
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.DialogLotteryFinishBinding

class LotteryFinishDialog : BaseDialogFragment<DialogLotteryFinishBinding>() {

    companion object {
        @JvmStatic
        fun getInstance() = LotteryFinishDialog()
    }

    override fun getLayoutId(): Int = R.layout.dialog_lottery_finish

    override fun getSelfTag(): String = "LotteryFinishDialog"

    /**
     * Stays null unless setOnConfirmListener is called, in which case both buttons only dismiss.
     */
    var mListener: OnConfirmListener? = null

    override fun onCreateView(view: View) {
        binding.ivClose.setOnClickListener {
            mListener?.onClose()
            dismiss()
        }
        binding.clickConfirm.setOnClickListener {
            mListener?.onConfirm()
            TDTrackHelper.track("event_upper_limit_page_show")

            dismiss()
        }
    }

    fun setOnConfirmListener(l: OnConfirmListener) {
        mListener = l
    }

    interface OnConfirmListener {
        fun onConfirm()

        fun onClose()
    }

}
