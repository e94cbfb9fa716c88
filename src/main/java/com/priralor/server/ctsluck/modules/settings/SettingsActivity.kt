/*
 * Drives a data-bound settings screen: it logs the page-show and link-click tracking events, shows
 * the cached user's nickname, opens the terms and privacy pages by URL, and logs the user out.
 * Logout shows a loading dialog and sends the native logout request on an IO coroutine. It then
 * switches to the main thread and either clears the local user state, opens MainActivity and
 * finishes, or shows a failure toast and dismisses the dialog.
 */
package com.priralor.server.ctsluck.modules.settings

import android.content.Context
import android.content.Intent

import com.zenralix.tracker.TDTrackHelper
import com.dalnetro.rn.network.NativeNMHelper
import com.jalritec.module_base.base.BaseActivity
import com.jalritec.module_base.base.BaseViewModel
import com.jalritec.module_base.utils.Utils
import com.priralor.server.ctsluck.MainActivity
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.ActivitySettingsBinding
import com.priralor.server.ctsluck.dialog.LoadingDialog
import com.priralor.server.ctsluck.modules.permission.PermissionTdEvent.EVENT_PRIVACY_POLICY_CLICK
import com.priralor.server.ctsluck.modules.permission.PermissionTdEvent.EVENT_SERVICE_POLICY_CLICK
import com.priralor.server.ctsluck.modules.user.UserHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class SettingsActivity : BaseActivity<BaseViewModel, ActivitySettingsBinding>() {

    override fun getBindLayout() = R.layout.activity_settings

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun initView() {
        //埋点
        TDTrackHelper.track("event_setting_page_show")
        // 设置标题栏
        binding.titleBar.let {
            it.setBackListener { onBackPressed() }
        }

        // Nickname is set only when a user is cached; otherwise the row is left unchanged.
        UserHelper.mUserInfo?.let {
            // 设置用户信息
            binding.stPerson.setDesc(it.nickname)
        }

        binding.stRules.setOnClickListener {
            //埋点
            TDTrackHelper.track(EVENT_SERVICE_POLICY_CLICK)
            Utils.openUrl(this, resources.getString(R.string.terms_of_service_page_url))
        }
        binding.stPrivacy.setOnClickListener {
            //埋点
            TDTrackHelper.track(EVENT_PRIVACY_POLICY_CLICK)
            Utils.openUrl(this, resources.getString(R.string.privacy_policy_page_url))
        }

        binding.logoutTv.setOnClickListener { logOut() }
    }

    /**
     * 退出登录
     */
    private fun logOut() {
        val loadingDialog = LoadingDialog.getLoadingDialog(this)
        loadingDialog.setTipText("正在退出登录")
        loadingDialog.show()
        // 执行退出登录逻辑
        CoroutineScope(Dispatchers.IO).launch {
            val json = NativeNMHelper.userLogout(this@SettingsActivity, JSONObject())
            // A null result, or a "response" field that is missing or JSON null, counts as failure
            // before "code" is looked at.
            if (json == null || json.isNull("response")) {
                withContext(Dispatchers.Main) {
                    Utils.toast(this@SettingsActivity,"退出失败")
                    loadingDialog.dismiss()
                }
                return@launch
            }
            // opt returns the raw value, so only an Int 0 counts as success; a string "0" or any
            // other type falls through to failure.
            val code = json.opt("code")
            if (code is Int && code == 0) {
                withContext(Dispatchers.Main) {
                    // 更新用户信息并提示
                    UserHelper.logOut()
                    Utils.toast(this@SettingsActivity,"退出成功")
                    // 跳转到主页
                    MainActivity.launch(this@SettingsActivity, 0)
                    finish()
                }
            } else {
                withContext(Dispatchers.Main) {
                    Utils.toast(this@SettingsActivity,"退出失败")
                    loadingDialog.dismiss()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            // No NEW_TASK flag, unlike the React-hosted screens, so context must be one that can
            // start activities without it, such as an Activity.
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }

}
