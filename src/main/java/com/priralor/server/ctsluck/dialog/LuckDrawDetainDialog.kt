/*
 * Shows a product image and name with an action button and a close icon. The action button reports
 * the user's login state to an IDetailCallBack on its first click only, and opens the login screen
 * when the user is not logged in. dismiss is overridden so every close made through it, from the
 * button or the icon, also runs onDismiss afterwards.
 */
package com.priralor.server.ctsluck.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.dalnetro.rn.common.IDetailCallBack
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.DialogLuckDrawDetainBinding
import com.priralor.server.ctsluck.modules.login.LoginActivity
import com.priralor.server.ctsluck.modules.user.UserHelper

class LuckDrawDetainDialog(mContext: Context) : BaseDialog(mContext) {

    private lateinit var binding: DialogLuckDrawDetainBinding

    init {
        mBinding.container.background = null
    }

    var onDismiss: () -> Any = {}

    /**
     * Any call to dismiss on this dialog, whether from a listener here or from a caller, fires
     * onDismiss after the dialog closes.
     */
    override fun dismiss() {
        super.dismiss()
        onDismiss()
    }

    override fun setContentView(parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent!!.context),
            R.layout.dialog_luck_draw_detain,
            parent,
            false
        )
        binding.ivLuckDrawPopBtn.addClickScale()
        binding.imLuckDrawPopClose.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    /**
     * Never reset, so after the first button click further clicks, even after another setData call
     * on the same instance, skip the callback.
     */
    var isAlreadyClick = false

    fun setData(goodsImgUrl: String, goodsName: String, callBack: IDetailCallBack) {
        Glide.with(mContext)
            .load(goodsImgUrl)
            .into(binding.ivLuckDrawPop)
        binding.tvProductTitle.text = goodsName
        binding.ivLuckDrawPopBtn.setOnClickListener {
            // Only report the first click to the callback
            if (!isAlreadyClick) {
                isAlreadyClick = true
                if (UserHelper.hasLogin()) {
                    callBack.onBack(true)
                } else {
                    callBack.onBack(false)
                    // This cast throws if the dialog was built with a Context that is not an
                    // Activity.
                    LoginActivity.launch(mContext as Activity, -1)
                }
            }
            // Runs on every click, so repeat clicks still close the dialog even though they are
            // not reported.
            dismiss()
        }
    }
}
