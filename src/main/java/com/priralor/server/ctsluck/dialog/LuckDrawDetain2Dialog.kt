/*
 * A plain dialog that shows a luck-draw progress view, with the top percent and count texts in a
 * bundled font and a vertical gradient. setContentView builds the view and wires close to dismiss.
 * setProgress sets the step, and its two-argument form makes the main button report true to the
 * callback before dismissing. It reads binding, so setContentView must run first.
 */
package com.priralor.server.ctsluck.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dalnetro.rn.common.IDetailCallBack
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.DialogLuckDrawDetain2Binding

class LuckDrawDetain2Dialog(mContext: Context) : BaseDialog(mContext) {
    private lateinit var binding: DialogLuckDrawDetain2Binding

    /**
     * Clears the base dialog's container background so that only the inflated layout's own look
     * shows.
     */
    init {
        mBinding.container.background = null
    }

    override fun setContentView(parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate<DialogLuckDrawDetain2Binding>(
                LayoutInflater.from(parent!!.context),
                R.layout.dialog_luck_draw_detain2,
                parent,
                false
        )
        interceptBack()
        val typeface = Typeface.createFromAsset(mContext.assets, "fonts/Barlow-SemiBold.otf")
        binding.tvTopPercent.typeface = typeface
        binding.tvTopCount.typeface = typeface

        val fontHeight = binding.tvTopPercent.paint.textSize
        val topColor = Color.parseColor("#FEF3DC")
        val bottomColor = Color.parseColor("#FECB6E")
        // The gradient spans y=0 to the text size in pixels; with a 40px size it fades from
        // topColor to bottomColor over 40px, and CLAMP holds the end colors beyond that span.
        val linearGradient = LinearGradient(0f, 0f, 0f, fontHeight, topColor, bottomColor, Shader.TileMode.CLAMP)
        binding.tvTopPercent.paint.shader = linearGradient
        binding.tvTopCount.paint.shader = linearGradient

        binding.ivLuckDrawPopBtn.addClickScale()

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    fun setProgress(step: Int, callback: IDetailCallBack) {
        binding.ivLuckDrawPopBtn.setOnClickListener {
            callback.onBack(true)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.ldpLuckDraw.setStep(step)
    }

    fun setProgress(step: Int) {
        binding.ldpLuckDraw.setStep(step)
    }
}
