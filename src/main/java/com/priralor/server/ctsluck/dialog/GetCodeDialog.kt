/*
 * Shows a code in a custom font and a progress step, with a tip that changes once the step reaches
 * 6. setContentView inflates the binding and draws it. setCodeAndStep updates the state and
 * redraws. setOnCodeCallback wires the buttons. Both read the lateinit binding, so both must run
 * after setContentView.
 */
package com.priralor.server.ctsluck.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dalnetro.rn.common.ILotteryCallBack
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.DialogGetCodeBinding

class GetCodeDialog(c : Context) : BaseDialog(c){

    private lateinit var binding: DialogGetCodeBinding
    private var mStep = 0
    private var mHyCode = "0"

    init {
        // Clears the container background supplied by the base dialog.
        mBinding.container.background = null
        mHyCode = "0"
    }

    override fun setContentView(parent: ViewGroup?): View {
        // A null parent throws here.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent!!.context), R.layout.dialog_get_code,  parent, false)
        refreshView()
        return binding.root
    }

    private fun refreshView() {
        // The font is loaded from assets again on every redraw.
        val typeface = Typeface.createFromAsset(mContext.assets, "fonts/Barlow-SemiBold.otf")
        binding.dgcCode.typeface = typeface
        binding.dgcCode.text = mHyCode
        binding.dgcProgress.setStep(mStep)
        // For example, step 7 shows the max-rate tip and step 3 shows the normal code tip.
        if(mStep >= 6) {
            binding.dgcTips.text = mContext.resources.getString(R.string.reached_max_rate)
            binding.dgcDoubleBtn.visibility = View.GONE
        } else {
            binding.dgcTips.text = mContext.resources.getString(R.string.code_tips)
            binding.dgcDoubleBtn.visibility = View.GONE
        }
    }

    fun setCodeAndStep(code: String, step: Int) {
        mHyCode = code
        mStep = step
        refreshView()
    }

    fun setOnCodeCallback(callBack: ILotteryCallBack) {
        // Each handler calls the callback before dismissing the dialog.
        binding.dgcGoTv.setOnClickListener {
            callBack.onComplete()
            dismiss()
        }

        binding.dgcClose.setOnClickListener {
            callBack.onClose()
            dismiss()
        }
    }
}
