/*
 * An alert dialog with two actions. Exit only dismisses it, while share opens a ShareBottomDialog
 * through the host activity's support fragment manager and closes that sheet when its share
 * callback fires. The constructor context must be an AppCompatActivity.
 */
package com.priralor.server.ctsluck.modules.comment

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.CommentCompleteDialogLayoutBinding
import com.priralor.server.ctsluck.dialog.BaseAlertDialog
import com.priralor.server.ctsluck.dialog.ShareBottomDialog

class CommentCompleteDialog(context: Context) : BaseAlertDialog<CommentCompleteDialogLayoutBinding>(context) {

    companion object {
        fun openDialog(activity: AppCompatActivity) {
            CommentCompleteDialog(activity).show()
        }
    }

    /**
     * This cast throws ClassCastException when the dialog is built from a context that is not an
     * AppCompatActivity, before show is ever reached.
     */
    private val uiContext: AppCompatActivity = context as AppCompatActivity

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.exit.setOnClickListener {
            dismiss()
        }
        binding.share.setOnClickListener {
            val shareDialog = ShareBottomDialog.getInstance()
            shareDialog.setShare(object : ShareBottomDialog.OnShareListener {
                // The share code is ignored: each result only closes the sheet and leaves this
                // dialog open.
                override fun onShare(code: Int) {
                    shareDialog.dismiss()
                }
            })
            val fragmentManager = uiContext.supportFragmentManager
            shareDialog.show(fragmentManager)
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.comment_complete_dialog_layout
    }
}
