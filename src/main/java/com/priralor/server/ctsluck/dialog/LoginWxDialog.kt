/*
 * A dialog fragment that offers a WeChat login. The close button dismisses the dialog and then
 * fires onDismiss. The login button records two tracking events, opens LoginActivity with the
 * location passed to getInstance(loc), and then fires onLogin and dismisses. Callers assign
 * onDismiss and onLogin before the dialog is shown.
 */
package com.priralor.server.ctsluck.dialog

import android.os.Bundle
import android.view.View
import com.zenralix.matrix.SystemInfo
import com.zenralix.tracker.TDTrackHelper
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.DialogLoginWxBinding
import com.priralor.server.ctsluck.modules.login.LoginActivity

class LoginWxDialog: BaseDialogFragment<DialogLoginWxBinding>() {
    /**
     * Filled from the "loc" argument in onCreateView; it stays empty when the instance came from
     * the no-argument getInstance.
     */
    var mLocation = ""

    companion object {
        @JvmStatic
        fun getInstance(): LoginWxDialog {
            val fragment = LoginWxDialog()
            return fragment
        }

        @JvmStatic
        fun getInstance(loc: String): LoginWxDialog {
            val fragment = LoginWxDialog()
            val bundle = Bundle()
            bundle.putString("loc", loc)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_login_wx
    override fun getSelfTag(): String = "LoginWxDialog"

    var onDismiss: () -> Any = {}

    var onLogin: () -> Any = {}

    override fun onCreateView(view: View) {
        mLocation = arguments?.getString("loc") ?: ""
        binding.lwClose.setOnClickListener {
            dismiss()
            onDismiss()
        }
        binding.loginBtn.setOnClickListener {
            TDTrackHelper.track("event_bind_wechat_click", "location", "home");
            TDTrackHelper.track("event_popup_bind_wechat_click")
            // The launch, onLogin and dismiss happen only when the hosting activity passes
            // isValidActivity; otherwise the tap records tracking and nothing else.
            if (SystemInfo.isValidActivity(activity)) {
                activity?.let { LoginActivity.launch(it, LoginActivity.FIRST_LOGIN_REQUEST, mLocation) }
                onLogin()
                dismiss()
            }
        }
    }


}
