/*
 * A full-screen Dialog base that wraps a subclass-built view in a shared container, plus two View
 * extensions that animate touch feedback. The wrapper is a property initializer, so it already
 * exists when the init block asks the subclass for its view.
 */
package com.priralor.server.ctsluck.dialog

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.DialogBaseBinding

/**
 * A full-screen dialog: a dimmed container holding the view the subclass builds in
 * [setContentView], which runs during construction so the subclass's views are ready before show().
 */
abstract class BaseDialog(context: Context) : Dialog(context, R.style.Dialog_Translucent) {

    val mContext: Context = context

    val mBinding: DialogBaseBinding = DialogBaseBinding.inflate(LayoutInflater.from(context))

    init {
        // This runs inside the base constructor, before the subclass's own property initializers,
        // so the override must not depend on them.
        mBinding.container.addView(setContentView(parent = mBinding.container))
        setContentView(mBinding.root)
        // The window fills the screen in both directions, whatever size the content is.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** Builds the dialog's own view inside [parent]; called once, from the constructor. */
    abstract fun setContentView(parent: ViewGroup?): View

    /** Back no longer closes the dialog. */
    fun interceptBack() {
        setCancelable(false)
    }
}

fun View.addClickScale(scale: Float = 0.9f, duration: Long = 150) {
    // The listener returns the view's own onTouchEvent result, so click handling still runs
    // alongside the animation.
    setOnTouchListener { v, event ->
        Log.d("lzr", "event.action:${event.action}")
        when (event.action) {
            // A press shrinks the view on both axes, e.g. to 0.9 over 150 ms. Release or cancel
            // restores 1. Other actions, such as moves, leave the scale unchanged.
            MotionEvent.ACTION_DOWN -> {
                animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .setDuration(duration)
                    .start()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(duration)
                    .start()
            }
        }

        onTouchEvent(event)
    }
}

fun View.addClickFade(alpha: Float = 0.6f, duration: Long = 150) {
    setOnTouchListener { v, event ->
        Log.d("lzr", "event.action:${event.action}")
        when (event.action) {
            // This follows the same pattern as addClickScale, but fades alpha down on press and
            // back to 1 on release or cancel.
            MotionEvent.ACTION_DOWN -> {
                animate()
                    .alpha(alpha)
                    .setDuration(duration)
                    .start()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                animate()
                    .alpha(1f)
                    .setDuration(duration)
                    .start()
            }
        }

        onTouchEvent(event)
    }
}
