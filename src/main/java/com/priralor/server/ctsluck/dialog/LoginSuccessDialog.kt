/*
 * Shows a dialog fragment with a close button and a login button. Each button calls the matching
 * method of the optional OnDialogListener, then dismisses the dialog. With no listener set, both
 * buttons only dismiss.
 */
package com.priralor.server.ctsluck.dialog

import android.view.View
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.DialogLoginSuccessBinding

class LoginSuccessDialog : BaseDialogFragment<DialogLoginSuccessBinding>() {


    override fun onCreateView(view: View) {
        binding.loginClose.setOnClickListener {
            mListener?.onClose()
            dismiss()
        }

        binding.clickLogin.setOnClickListener {
            // The callback runs before dismiss, while the fragment is still shown.
            mListener?.onLogin()
            dismiss()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_login_success
    }

    override fun getSelfTag(): String {
        return "LoginSuccessDialog"
    }


    var mListener: OnDialogListener? = null

    fun setDialogListener(l: OnDialogListener) {
        mListener = l
    }

    interface OnDialogListener {
        fun onClose()

        fun onLogin()
    }

    companion object {
        @JvmStatic
        fun getInstance(): LoginSuccessDialog {
            return LoginSuccessDialog()
        }
    }
}
