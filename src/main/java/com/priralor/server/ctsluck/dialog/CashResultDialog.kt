/*
 * Result popup configured from arguments: a success or failure icon, a title and a subtitle. Its
 * confirm and close buttons both dismiss it. After any dismissal, onSuccess runs only when the
 * result was a success.
 */
package com.priralor.server.ctsluck.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.DialogCashResultBinding

class CashResultDialog : BaseDialogFragment<DialogCashResultBinding>() {

    private var mSuccess = true
    private var mTitle = ""
    private var mSubTitle = ""

    /**
     * This is held only in memory, not in arguments, so a fragment recreated by the system falls
     * back to the default no-op.
     */
    var onSuccess: () -> Any = {}


    override fun initArgs() {
        super.initArgs()
        // A missing bundle or key gives false, because null == true is false. For example,
        // getInstance() shows the failure icon and empty texts.
        mSuccess = arguments?.getBoolean(KEY_SUCCESS) == true
        mTitle = arguments?.getString(KEY_TITLE) ?: ""
        mSubTitle = arguments?.getString(KEY_SUBTITLE) ?: ""
    }

    override fun onCreateView(view: View) {
        if (mSuccess) {
            binding.crtTopIv.setImageResource(R.drawable.ic_pop_succeed)
        } else {
            binding.crtTopIv.setImageResource(R.drawable.ic_pop_lose)
        }

        binding.crtTitle.setText(mTitle)
        binding.crtSubtitle.setText(mSubTitle)

        binding.crtConfirm.setOnClickListener {
            dismiss()
        }

        binding.crtClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Both buttons and any other dismissal reach this point, so the callback does not depend
        // on how the dialog was closed.
        if (mSuccess) {
            onSuccess.invoke()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_cash_result
    }

    override fun getSelfTag(): String {
        return "CashResultDialog"
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_SUCCESS = "success"
        const val KEY_SUBTITLE = "subtitle"

        @JvmStatic
        fun getInstance(): CashResultDialog {
            return CashResultDialog()
        }

        @JvmStatic
        fun newInstance(title: String, subTitle: String, success: Boolean): CashResultDialog {
            val dialog = CashResultDialog()
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_SUBTITLE, subTitle)
            bundle.putBoolean(KEY_SUCCESS, success)
            dialog.arguments = bundle
            return dialog
        }
    }
}
