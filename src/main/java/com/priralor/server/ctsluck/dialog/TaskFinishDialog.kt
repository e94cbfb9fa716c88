/*
 * A cancelable dialog fragment that shows a price string and passes close or confirm taps to an
 * optional listener. Confirming also starts MainActivity with newTabIndex 0 as a new task before
 * the dialog dismisses. setPrice must be called before the dialog resumes, because onResume is the
 * only place the stored price reaches the view.
 */
package com.priralor.server.ctsluck.dialog

import android.content.Intent
import android.view.View

import com.priralor.server.ctsluck.MainActivity
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.DialogTaskFinishBinding

/**
 * 任务完成提示
 */

class TaskFinishDialog : BaseDialogFragment<DialogTaskFinishBinding>() {

    /**
     * Stays empty if setPrice is never called, so tvPrice would show an empty string.
     */
    private var price: String = ""
    var mListener: OnTaskListener? = null

    companion object {
        @JvmStatic
        fun getInstance(): TaskFinishDialog {
            return TaskFinishDialog()
        }
    }

    override fun onCreateView(view: View) {
        val dialog = dialog
        dialog?.setCancelable(true)

        binding.ivClose.setOnClickListener {
            mListener?.onClose()
            this@TaskFinishDialog.dismiss()
        }

        // The order is listener first, then the MainActivity launch with FLAG_ACTIVITY_NEW_TASK,
        // then dismiss.
        binding.clickConfirm.setOnClickListener {
            mListener?.onConfirm()

            val intent = Intent(context, MainActivity::class.java);
            intent.putExtra("newTabIndex", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context?.startActivity(intent);

            this@TaskFinishDialog.dismiss()
        }
    }

    fun setPrice(price: String) {
        this.price = price
    }

    /**
     * The price is applied again on every resume, so a setPrice call made while the dialog is
     * showing appears only after the next resume.
     */
    override fun onResume() {
        super.onResume()
        binding.tvPrice.text = price
    }

    fun setOnTaskListener(l: OnTaskListener) {
        mListener = l
    }

    interface OnTaskListener {
        fun onClose()
        fun onConfirm()
    }

    override fun getSelfTag(): String {
        return "TaskFinishDialog"
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_task_finish
    }
}
