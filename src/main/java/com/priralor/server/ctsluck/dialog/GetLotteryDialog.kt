/*
 * Shows a two-stage animated dialog. onCreate inflates the layout and wires the first animation
 * view. The second stage hides that view and plays the open animation. The first stage moves on in
 * one of two ways: the user taps its view, which cancels its animation, or the animation ends on
 * its own while isAutoFinish is true. When the open animation ends, the registered listener's
 * onClose runs, but only while the dialog is still showing.
 */
package com.priralor.server.ctsluck.dialog

import android.animation.Animator
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.DialogGetLotteryBinding

class GetLotteryDialog(var uiContext: AppCompatActivity, isAuto: Boolean) :
    AlertDialog(uiContext, R.style.Dialog_Translucent) {

    var binding: DialogGetLotteryBinding? = null

    /**
     * Set from the constructor's isAuto; it decides whether the first animation advances without a
     * tap.
     */
    var isAutoFinish: Boolean = false

    init {
        isAutoFinish = isAuto
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_get_lottery,
            null,
            false
        )

        // The binding is assigned just above, so the non-null assertion holds here; the helpers
        // below still use safe calls on the nullable field.
        setContentView(binding!!.root)

        showRedPackageStart()
    }

    private fun showRedPackageStart() {
        binding?.let {
            it.laAnimView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // When this is false, nothing happens at the end of the first animation, and
                    // only a tap leads to the open stage.
                    if (isAutoFinish) {
                        showRedPackageEnd()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

            // Tapping skips the rest of the first animation and starts the open stage at once.
            it.laAnimView.setOnClickListener {
                binding?.laAnimView?.cancelAnimation()
                showRedPackageEnd()
            }
        }
    }

    private fun showRedPackageEnd() {
        // The first view is hidden before the open animation starts, so only one animation is
        // visible at a time.
        binding?.laAnimView?.visibility = View.GONE

        binding?.openAnimView?.apply {
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // The isShowing check skips the callback when the dialog was dismissed before
                    // the open animation finished.
                    if (mListener != null && isShowing) mListener?.onClose()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }?.playAnimation()
    }

    /**
     * Optional; with no listener set, the open animation ends without any callback.
     */
    var mListener: OnLotteryListener? = null

    fun setOnLotteryListener(l: OnLotteryListener) {
        mListener = l
    }

    interface OnLotteryListener {
        fun onClose()
    }
}
