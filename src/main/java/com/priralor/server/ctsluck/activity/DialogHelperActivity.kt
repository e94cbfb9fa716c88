/*
 * Shows one dialog, chosen by type, over a transparent activity, and finishes the activity when
 * that dialog is dismissed. Callers use openDialog, which puts an enum type and an extras Bundle
 * into the Intent. onCreate reads the type, then switchDialog builds the dialog with createDialog
 * and shows it. allowDismiss is shared state that decides whether a dismissal ends the activity,
 * so one dialog can hand over to the next without closing the host.
 */
package com.priralor.server.ctsluck.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenralix.matrix.SystemInfo
import com.priralor.server.ctsluck.dialog.GetLotteryDialog
import com.priralor.server.ctsluck.dialog.JustLotteryDialog
import com.priralor.server.ctsluck.dialog.LotteryDialog
import com.priralor.server.ctsluck.dialog.LotteryDialog2
import com.priralor.server.ctsluck.modules.comment.CommentCompleteDialog

/**
 * 弹窗帮助类，专门用来跳转RN弹窗使用
 * 还有其它原生弹窗，也可以用此类拉起
 */
class DialogHelperActivity : AppCompatActivity() {

    var dialogType = RNDialogEnum.LotteryDialog

    /**
     * 是否允许dismiss
     */
    var allowDismiss = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //透明
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        // When no enum extra is present, the default LotteryDialog stays in place.
        intent.getSerializableExtra(KEY_TYPE)?.let {
            dialogType = it as RNDialogEnum
        }
        // The string extra is read second, so it wins over the enum; for example, enum
        // FloatLotteryDialog with string "CommentComplete" gives CommentComplete, and an unknown
        // string leaves the type unchanged.
        intent.getStringExtra("dialogType")?.let {
            when (it) {
                "FloatLotteryDialog" -> dialogType = RNDialogEnum.FloatLotteryDialog
                "FloatAnimatorDialog" -> dialogType = RNDialogEnum.FloatAnimatorDialog
                "LotteryDialog" -> dialogType = RNDialogEnum.LotteryDialog
                "LotteryDialog2" -> dialogType = RNDialogEnum.LotteryDialog2
                "CommentComplete" -> dialogType = RNDialogEnum.CommentComplete
            }
        }
        switchDialog()
    }

    private fun switchDialog() {
        createDialog()?.apply {
            setOnDismissListener {
                // allowDismiss is read when the dialog is dismissed, not when the listener is
                // attached, so later changes by the dialog callbacks still count.
                if (SystemInfo.isValidActivity(this@DialogHelperActivity) && allowDismiss) {
                    finish()
                }
            }
        }?.show()
    }

    override fun finish() {
        super.finish()
        // Passing 0 and 0 removes the exit animation, so the transparent host vanishes together
        // with its dialog.
        overridePendingTransition(0, 0)
    }

    private fun createDialog(): AlertDialog? = when (dialogType) {
        RNDialogEnum.LotteryDialog -> {
            val bundle = intent.getBundleExtra(KEY_EXTRAS)
            // The extras Bundle is required here, because bundle!! throws without it, while a
            // missing duration reads as 0.
            LotteryDialog(this, bundle?.getString(KEY_NUMBER), bundle!!.getInt(KEY_DURATION))
        }
        RNDialogEnum.LotteryDialog2 -> {
            val bundle = intent.getBundleExtra(KEY_EXTRAS)
            LotteryDialog2(this, bundle?.getString(KEY_NUMBER), bundle!!.getInt(KEY_DURATION))
        }
        RNDialogEnum.CommentComplete -> {
            CommentCompleteDialog(this)
        }
        RNDialogEnum.FloatLotteryDialog -> {
            val bundle = intent.getBundleExtra(KEY_EXTRAS)
            // Missing keys read as 0 for the count and 0.0 for the price; either callback sets
            // allowDismiss back to true, so the next dismissal finishes the activity.
            JustLotteryDialog(this, bundle!!.getInt(KEY_LOTTERY_COUNT), bundle.getFloat(KEY_PRICE)).apply {
                setOnLotteryListener(object : JustLotteryDialog.OnLotteryListener {
                    override fun onLottery() {
                        allowDismiss = true
                    }

                    override fun onClose() {
                        allowDismiss = true
                    }
                })
            }
        }
        RNDialogEnum.FloatAnimatorDialog -> {
            val mGetLotteryDialog = GetLotteryDialog(this, true)
            // This is cleared before showing, so the dismiss in onClose below does not finish the
            // activity.
            allowDismiss = false
            mGetLotteryDialog.setOnLotteryListener(object : GetLotteryDialog.OnLotteryListener {
                override fun onClose() {
                    mGetLotteryDialog.dismiss()
                    //显示FloatLotteryDialog
                    dialogType = RNDialogEnum.FloatLotteryDialog
                    // Building again under the new type attaches a fresh dismiss listener;
                    // allowDismiss stays false until the FloatLotteryDialog callbacks reset it.
                    switchDialog()
                }
            })
            mGetLotteryDialog
        }
    }

    enum class RNDialogEnum {
        LotteryDialog,
        LotteryDialog2,
        CommentComplete,
        FloatLotteryDialog,
        FloatAnimatorDialog,
    }

    companion object {

        const val KEY_LOTTERY_COUNT = "lotteryCount"
        const val KEY_PRICE = "price"
        const val KEY_NUMBER = "number"
        const val KEY_DURATION = "duration"

        private const val KEY_TYPE = "dialog_type"

        private const val KEY_EXTRAS = "extras"

        @JvmStatic
        fun openDialog(context: Context, type: RNDialogEnum, extras: Bundle?) {
            val intent = Intent(context, DialogHelperActivity::class.java)
            if (context !is Activity) {
                // always add FLAG_ACTIVITY_NEW_TASK when DialogActivity start from non-Activity context
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // The enum is Serializable, which is what onCreate reads back through
            // getSerializableExtra.
            intent.putExtra(KEY_TYPE, type)
            // Extras may be null, which only works for the CommentComplete and FloatAnimatorDialog
            // types.
            intent.putExtra(KEY_EXTRAS, extras)
            context.startActivity(intent)
        }

    }
}
