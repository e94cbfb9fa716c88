/*
 * Shows a count and a price and offers two actions. Close calls the listener's onClose. Confirm
 * calls onLottery and then starts MainActivity with newTabIndex set to 0. Both actions dismiss the
 * dialog afterward, and the listener is optional for each.
 */
package com.priralor.server.ctsluck.dialog

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.priralor.server.ctsluck.MainActivity
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.DialogJustLotteryBinding

class JustLotteryDialog(
    var uiContext: AppCompatActivity,
    private var mCount: Int,
    private var mPrice: Float
) : AlertDialog(uiContext, R.style.Dialog_Translucent) {

    var binding: DialogJustLotteryBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_just_lottery,
            null,
            false
        )


        setContentView(binding!!.root)

        // The views are filled from the fields only once, here in onCreate.
        binding!!.let {
            it.tvLotteryCount.text = mCount.toString()
            // Float.toString is used as is, so 9.9f shows "9.9" and 10f shows "10.0".
            it.tvPrice.text = mPrice.toString()

            it.ivClose.setOnClickListener {
                mListener?.onClose()
                dismiss()
            }

            it.clickConfirm.setOnClickListener {
                // The listener runs before the activity starts and the dialog is dismissed.
                mListener?.onLottery()
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra("newTabIndex",0)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                dismiss()
            }
        }

    }

    /**
     * Only values set before the dialog is first created reach the views, since onCreate is the
     * only place they are written.
     */
    fun setData(count: Int, price: Float) {
        mCount = count
        mPrice = price
    }

    var mListener: OnLotteryListener? = null

    fun setOnLotteryListener(l: OnLotteryListener) {
        mListener = l
    }

    interface OnLotteryListener {
        fun onClose()

        fun onLottery()
    }
}
