/*
 * A dialog that back presses and outside taps cannot dismiss, offering to stay or leave. rePublish
 * and close only cancel it, while exit cancels it and then finishes the host activity. onCreate
 * inflates the binding itself before setting it as the content view, so the buttons are wired on
 * that fresh binding.
 */
package com.priralor.server.ctsluck.modules.comment

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.CommentExitDialogLayoutBinding
import com.priralor.server.ctsluck.dialog.BaseAlertDialog
import com.priralor.server.ctsluck.utils.UIHelper

/**
 * 评论退出弹窗
 */
class CommentExitDialog(context: Context) : BaseAlertDialog<CommentExitDialogLayoutBinding>(context) {

    companion object {
        fun openDialog(activity: Activity): CommentExitDialog {
            return CommentExitDialog(activity).apply {
                show()
            }
        }
    }

    /**
     * This is public and mutable, so a caller can point it at the activity that close should
     * finish.
     */
    var uiContext: Context = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, getBindLayout(), null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.apply {
            rePublish.setOnClickListener {
                cancel()
            }
            close.setOnClickListener {
                cancel()
            }
            exit.setOnClickListener {
                this@CommentExitDialog.close()
            }
        }
    }

    /**
     * The activity is finished only when uiContext is an Activity that UIHelper.isValidActivity
     * accepts. Otherwise only the dialog is cancelled.
     */
    private fun close() {
        cancel()
        if (uiContext is Activity) {
            var activity = uiContext as Activity
            if (UIHelper.isValidActivity(activity)) {
                activity.finish()
            }
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.comment_exit_dialog_layout
    }

    override fun initView() {

    }
}
