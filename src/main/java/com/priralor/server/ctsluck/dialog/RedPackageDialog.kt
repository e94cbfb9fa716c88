/*
 * Fragment dialog with a close icon and a confirm button. Each button reports to the optional
 * OnConfirmListener (onClose or onConfirm) before dismissing, and with no listener set it only
 * dismisses.
 */
package com.priralor.server.ctsluck.dialog

import android.view.View
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.DialogRedpackageBinding

class RedPackageDialog : BaseDialogFragment<DialogRedpackageBinding>() {

    override fun getLayoutId(): Int  = R.layout.dialog_redpackage


    override fun onCreateView(view: View) {
        binding.ivClose.setOnClickListener {
            mListener?.onClose()
            dismiss()
        }

        binding.clickConfirm.setOnClickListener {
            mListener?.onConfirm()
            dismiss()
        }

    }

    /**
     * Set through setOnConfirmListener; it is read at click time, so it can be assigned before or
     * after the view exists.
     */
    var mListener: OnConfirmListener? = null
    interface OnConfirmListener {
        fun onConfirm()
        fun onClose()
    }
    fun setOnConfirmListener(l: OnConfirmListener) {
        this.mListener = l
    }

    companion object{
        @JvmStatic
        fun getInstance(): RedPackageDialog {
            return RedPackageDialog()
        }
    }
    override fun getSelfTag(): String = "RedPackageDialog"
}
