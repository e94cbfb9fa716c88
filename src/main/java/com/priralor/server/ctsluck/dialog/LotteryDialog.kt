package com.priralor.server.ctsluck.dialog

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.LotteryDialogLayoutBinding
import com.priralor.server.ctsluck.dialog.core.ILotteryListener
import com.priralor.wheel.library.OnWheelScrollListener
import com.priralor.wheel.library.WheelView
import com.priralor.wheel.library.adapters.NumericWheelAdapter

/**
 * One digit wheel per character of [number] (up to seven; unused wheels are hidden). All wheels
 * roll together for [duration] ms and land on their digit; then the ILotteryListener is told.
 */
open class LotteryDialog(activity: AppCompatActivity, private val number: String?, private val duration: Int) :
    AlertDialog(activity, R.style.Dialog_Translucent) {

    private var mListener: ILotteryListener? = null

    protected open val itemLayout = R.layout.lottery_dialog_item

    fun setILotteryListener(listener: ILotteryListener) {
        mListener = listener
    }

    /** Inflates the layout, sets it as the content and returns its wheels from left to right. */
    protected open fun createWheels(): List<WheelView> {
        val binding = LotteryDialogLayoutBinding.inflate(layoutInflater, FrameLayout(context), false)
        setContentView(binding.root, binding.root.layoutParams)
        return binding.run { listOf(wheel1, wheel2, wheel3, wheel4, wheel5, wheel6, wheel7) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wheels = createWheels()
        val digits = number.orEmpty().take(wheels.size)
        var rolling = digits.length
        if (rolling == 0) window?.decorView?.postDelayed({ mListener?.onLotteryComplete() }, duration.toLong())
        wheels.forEachIndexed { i, wheel ->
            if (i >= digits.length) {
                wheel.visibility = View.GONE
                return@forEachIndexed
            }
            wheel.setViewAdapter(NumericWheelAdapter(context, 0, 9, itemLayout))
            wheel.setCyclic(true)
            wheel.addScrollingListener(object : OnWheelScrollListener {
                override fun onScrollingStarted(wheel: WheelView) {}
                override fun onScrollingFinished(wheel: WheelView) {
                    if (--rolling == 0) mListener?.onLotteryComplete()
                }
            })
            // Wheels further right turn more rounds in the same time, so they spin faster.
            wheel.scroll((i + 2) * 10 + (digits[i].digitToIntOrNull() ?: 0), duration)
        }
    }

    companion object {
        @JvmStatic
        fun openDialog(activity: AppCompatActivity, codes: String, duration: Int): LotteryDialog =
            LotteryDialog(activity, codes, duration).apply { show() }
    }
}
