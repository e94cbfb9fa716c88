/*
 * Collects a numeric invite code in a dialog fragment and passes it to the listener given to
 * setCommit when the commit button is tapped. The close button only dismisses. setCommit must be
 * called before a commit tap, since the lateinit listener is read then. Rejected input is silently
 * ignored, and committing does not dismiss the dialog.
 */
package com.priralor.server.ctsluck.dialog

import android.text.TextUtils
import android.view.View
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.DialogInputInviteBinding

class InviteCodeDialog:BaseDialogFragment<DialogInputInviteBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_input_invite
    }

    override fun getSelfTag(): String {
        return "InviteCodeDialog"
    }

    override fun onCreateView(view: View) {
        binding.diiCommit.setOnClickListener {
            commit(mCommitListener)
        }
        binding.diiClose.setOnClickListener {
            dismiss()
        }
    }

    private fun commit(l:OnCommitListener){
        val code = checkCode()
        // -1 marks rejected input; isDigitsOnly text cannot contain a minus sign, so no accepted
        // code equals -1.
        if (code != -1){
            l.onCommit(code)
        }
    }

    /**
     * 校验
     * @return Int
     */
    private fun checkCode():Int{
        val isEmpty = binding.diiInput.text.isNullOrEmpty()
        if (isEmpty) {
            return -1
        }
        val content = binding.diiInput.text.toString()
        val isCode = TextUtils.isDigitsOnly(content)
        // isDigitsOnly accepts digit strings too large for Int, such as "99999999999"; toIntOrNull
        // returns null for them, which becomes -1.
        return if (isCode) content.toIntOrNull() ?: -1 else -1
    }


    private lateinit var mCommitListener:OnCommitListener
    fun setCommit(l:OnCommitListener){
        mCommitListener = l
    }

    interface OnCommitListener{
        fun onCommit(code: Int)
    }

    companion object{
        @JvmStatic
        fun getInstance(): InviteCodeDialog{
            return InviteCodeDialog()
        }
    }
}
