/*
 * Hosts a dialog-styled screen whose content depends on an int type extra. launch puts the type
 * into the Intent, and initView reads it back. Only type 0 is handled, which shows the login view
 * and wires up its close button.
 */
package com.priralor.server.ctsluck.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.jalritec.module_base.base.BaseActivity
import com.jalritec.module_base.base.BaseViewModel
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.ActivityHyDialogBinding

class HyDialogActivity : BaseActivity<BaseViewModel, ActivityHyDialogBinding>() {
    companion object {
        private const val KEY_TYPE_DIALOG = "type"


        /**
         * Equals 0, the same default initView uses, so a missing extra also shows the login view.
         */
        const val TYPE_LOGIN = 0

        @JvmStatic
        fun launch(context: Context,type:Int) {
            context.startActivity(Intent(context, HyDialogActivity::class.java).apply {
                putExtra(KEY_TYPE_DIALOG, type)
            })
        }
    }
    private var mDialogType = 0
    override fun initView() {

        mDialogType = intent.getIntExtra(KEY_TYPE_DIALOG, 0)
        if (mDialogType == 0){
            binding.login.root.visibility = View.VISIBLE
            binding.login.lwClose.setOnClickListener {
                // Closing goes through the back-press path, the same as pressing the back key.
                onBackPressed()

            }
        }
    }

    override fun getBindLayout() = R.layout.activity_hy_dialog

    override fun getViewModelClass()=BaseViewModel::class.java

}
