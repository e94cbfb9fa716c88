/*
 * Shows a count in a custom font with a vertical gold gradient, plus an action button and a close
 * icon, each of which runs a handler and then dismisses the dialog. setContentView inflates the
 * layout and wires both views to the onMore and onDismiss lambdas. setData later replaces those
 * listeners with ones that report to an ILotteryCallBack instead. setData reads the lateinit
 * binding, so setContentView must have run first or the access throws.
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
import com.dalnetro.rn.common.ILotteryCallBack
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.DialogLuckDrawDetain2ExBinding

class LuckDrawDetain2ExDialog(mContext: Context) : BaseDialog(mContext) {

    private lateinit var binding: DialogLuckDrawDetain2ExBinding

    var onMore: () -> Any = {}
    var onDismiss: () -> Any = {}

    init {
        // Clears the base container's background so only the inflated layout supplies the dialog's
        // visuals.
        mBinding.container.background = null
    }

    override fun setContentView(parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent!!.context),
            R.layout.dialog_luck_draw_detain2_ex,
            parent,
            false
        )
        interceptBack()

        // The font is loaded from assets again each time setContentView runs.
        val typeface: Typeface =
            Typeface.createFromAsset(mContext.assets, "fonts/Barlow-SemiBold.otf")
        binding.tvTopCount.typeface = typeface

        // Vertical gradient across the height of the count text
        val colors =
            LinearGradient(
                0f,
                0f,
                0f,
                binding.tvTopCount.paint.textSize,
                Color.parseColor("#FEF3DC"),
                Color.parseColor("#FECB6E"),
                Shader.TileMode.CLAMP
            )
        // The shader runs from y=0 to y=textSize, and CLAMP keeps the end colour for any pixels
        // below the text size.
        binding.tvTopCount.paint.shader = colors

        binding.llLuckDrawPopBtn.addClickScale()

        binding.llLuckDrawPopBtn.setOnClickListener {
            // The handler runs before dismiss, so it still sees the dialog as showing.
            onMore()
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            onDismiss()
            dismiss()
        }

        return binding.root
    }

    fun setData(count: Int, callBack: ILotteryCallBack) {
        binding.tvTopCount.text = count.toString()
        // Setting these listeners overwrites the ones from setContentView, so onMore and onDismiss
        // no longer fire once setData has been called.
        binding.llLuckDrawPopBtn.setOnClickListener {
            callBack.onComplete()
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            callBack.onClose()
            dismiss()
        }
    }
}
