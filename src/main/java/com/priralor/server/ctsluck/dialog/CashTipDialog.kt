/*
 * Static tip popup: the base class inflates its layout, and nothing is configured in code, so it
 * has no arguments or listeners.
 */
package com.priralor.server.ctsluck.dialog

import android.view.View
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.DialogCashTipBinding

class CashTipDialog : BaseDialogFragment<DialogCashTipBinding>() {

    override fun onCreateView(view: View) {

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_cash_tip
    }

    override fun getSelfTag(): String {
        return "CashTipDialog"
    }

    companion object {
        @JvmStatic
        fun getInstance(): CashTipDialog {
            return CashTipDialog()
        }
    }
}
