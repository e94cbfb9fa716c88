/*
 * Prompts the user to log in, with a close button and a login button. Tapping login launches
 * LoginActivity with FIRST_LOGIN_REQUEST and dismisses the dialog. The view is set up in initView,
 * using the layout returned by getBindLayout.
 */
package com.priralor.server.ctsluck.dialog

import android.app.Activity
import android.content.Context
import com.zenralix.matrix.SystemInfo
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.DialogLoginWxBinding
import com.priralor.server.ctsluck.modules.login.LoginActivity

class LoginAlertDialog(c: Context) : BaseAlertDialog<DialogLoginWxBinding>(c) {

    override fun getBindLayout(): Int {
        return R.layout.dialog_login_wx
    }

    override fun initView() {
        binding.lwClose.setOnClickListener { dismiss() }
        binding.loginBtn.setOnClickListener {
            // If mContext is not an Activity, or SystemInfo.isValidActivity returns false, the tap
            // does nothing and the dialog stays open.
            if (mContext is Activity && SystemInfo.isValidActivity(mContext as Activity)){
                LoginActivity.launch(mContext as Activity,LoginActivity.FIRST_LOGIN_REQUEST)
                dismiss()
            }
        }
    }

    companion object{
        @JvmStatic
        fun getInstance(c:Context): LoginAlertDialog{
            return LoginAlertDialog(c)
        }
    }

}
