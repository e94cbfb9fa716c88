/*
 * Sets the dialog's content from lottery_dialog_layout2 and returns its seven wheels, whose items
 * use lottery_dialog_item2.
 */
package com.priralor.server.ctsluck.dialog

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.LotteryDialogLayout2Binding
import com.priralor.wheel.library.WheelView

/** The lottery roll of [LotteryDialog] in the second look (lottery_dialog_layout2). */
class LotteryDialog2(activity: AppCompatActivity, number: String?, duration: Int) :
    LotteryDialog(activity, number, duration) {

    override val itemLayout = R.layout.lottery_dialog_item2

    override fun createWheels(): List<WheelView> {
        // Inflating against a throwaway FrameLayout without attaching gives the root layout
        // params, which setContentView then reuses.
        val binding = LotteryDialogLayout2Binding.inflate(layoutInflater, FrameLayout(context), false)
        setContentView(binding.root, binding.root.layoutParams)
        return binding.run { listOf(wheel1, wheel2, wheel3, wheel4, wheel5, wheel6, wheel7) }
    }
}
