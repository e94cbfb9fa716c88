/*
 * Shows a loading dialog with a spinning progress view and an optional tip text. onCreate inflates
 * the layout, makes the window background transparent, blocks dismissal by back press and outside
 * touch, and writes the tip if one was set. A rotation animator is built each time the window
 * attaches and cancelled when it detaches, so it runs only while the dialog is attached. Callers
 * must dismiss it themselves.
 */
package com.priralor.server.ctsluck.dialog

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.LoadingDialogLayoutBinding

class LoadingDialog : AlertDialog {

    private var loadingAnimator: ObjectAnimator?= null
    private lateinit var binding:LoadingDialogLayoutBinding

    /**
     * An empty string leaves the layout's own tip text in place.
     */
    private var mTips = ""
    constructor(context: Context?):super(context)
    constructor(context: Context?,themeResId: Int):super(context,themeResId)
    constructor(context: Context?,cancelable: Boolean,cancelListener: DialogInterface.OnCancelListener?)
            : super(context, cancelable, cancelListener)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.loading_dialog_layout,null,false)
        setContentView(binding.root)
        val params = LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
        // This overrides the cancelable flag passed to the three-argument constructor once
        // onCreate runs.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // setTipText takes effect only if called before the dialog is first shown; later calls
        // change just the field.
        if (!TextUtils.isEmpty(mTips)) {
            binding.tipText.text = mTips
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The rotation runs from 0 to 359 degrees with RESTART, so the wrap back to 0 is a
        // one-degree step. Each turn lasts 2000 ms, about 0.18 degrees per millisecond.
        loadingAnimator = ObjectAnimator.ofFloat(binding.progressBar,"rotation",0F,359F).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            duration = 2000
        }
        loadingAnimator?.start()
    }

    fun setTipText(tip:String){
        mTips = tip
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The infinite animator is stopped here so it does not keep running after the window goes;
        // the next attach creates a fresh one.
        loadingAnimator?.cancel()
    }

    companion object{
        fun getLoadingDialog(context:Activity): LoadingDialog {
            return LoadingDialog(context)
        }
    }
}
