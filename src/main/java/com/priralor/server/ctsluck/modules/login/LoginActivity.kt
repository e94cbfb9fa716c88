/*
 * Runs WeChat sign-in for the app and reports the outcome to the activity that launched it.
 * initView gates the login button behind a consent checkbox, registers with the WeChat SDK and
 * starts listening for a local broadcast. toBindWx sends an auth request, and its answer comes
 * back as a local "wechat_bind_action" broadcast. requestLogin then trades the auth code for user
 * data on an IO coroutine and parses it into LoginData. On success, loginSuccess stores the user
 * and finishes with result 1. The receiver and the login job both live until onDestroy, which
 * cancels the job and unregisters the receiver.
 */
package com.priralor.server.ctsluck.modules.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.Log
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.react.bridge.Arguments
import com.google.gson.Gson
import com.zenralix.tracker.TDTrackHelper
import com.dalnetro.rn.common.RNCommonUtils
import com.dalnetro.rn.network.NativeNMHelper
import com.jalritec.module_base.base.BaseActivity
import com.jalritec.module_base.base.BaseViewModel
import com.jalritec.module_base.utils.Utils
import com.priralor.server.ctsluck.BuildConfig
import com.priralor.server.ctsluck.MainActivity
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.activity.Constants
import com.priralor.server.ctsluck.databinding.ActivityLoginBinding
import com.priralor.server.ctsluck.dialog.LoadingDialog
import com.priralor.server.ctsluck.dialog.LoginSuccessDialog
import com.priralor.server.ctsluck.modules.user.UserHelper
import com.priralor.server.ctsluck.modules.user.UserLiveData
import com.priralor.server.ctsluck.utils.SharedPreferenceUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LoginActivity : BaseActivity<BaseViewModel, ActivityLoginBinding>() {

    /**
     * Assigned in regToWx from initView; calling toBindWx before that throws because the property
     * is lateinit.
     */
    private lateinit var iwxapi: IWXAPI
    private lateinit var wxBroadcastReceiver: BroadcastReceiver
    /**
     * Origin tag from the launcher's extra, empty when none was given; attached to both tracking
     * events.
     */
    private var mLocation = ""
    /**
     * Kept so onDestroy can cancel a login request that is still running.
     */
    private var loginJob: Job? = null

    override fun initView() {
        // Empty when the activity was started with the two-argument launch.
        mLocation = intent.getStringExtra(KEY_LOCATION) ?: ""
        TDTrackHelper.track("event_wechat_page_show", "location", mLocation)
        val spanned = formatClickableHtml(resources.getString(R.string.login_description))
        // LinkMovementMethod is what makes taps on the URL spans in the description reach their
        // onClick.
        binding.loginDesc.movementMethod = LinkMovementMethod.getInstance()
        binding.loginDesc.text = spanned
        // Registration must come before the click listeners below, since they reach toBindWx and
        // therefore iwxapi.
        regToWx()
        initWxReceiver()
        binding.backArrow.setOnClickListener { onBackPressed() }
        binding.loginBtn.setOnClickListener {
            TDTrackHelper.track("event_wechat_click", "location", mLocation)
            toBindWx()
        }
        // The listener keeps the button's enabled state tied to the checkbox from here on.
        binding.loginCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.loginBtn.isEnabled = isChecked
        }
        binding.loginCheckbox.isChecked = false
        // Setting isChecked to false may fire no change event if the box is already unchecked, so
        // the button state is synced explicitly and starts disabled.
        binding.loginBtn.isEnabled = binding.loginCheckbox.isChecked

    }

    private fun regToWx() {
        iwxapi = WXAPIFactory.createWXAPI(this, BuildConfig.WX_APP_ID, true)
        iwxapi.registerApp(BuildConfig.WX_APP_ID)
    }

    /**
     * Shows a toast and sends nothing when WeChat is missing; otherwise the request goes out and
     * the reply arrives later through the receiver set up in initWxReceiver.
     */
    private fun toBindWx() {
        if (!iwxapi.isWXAppInstalled) {
            Utils.toast(this, resources.getString(R.string.wechat_not_install))
        } else {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wx_login_state"
            iwxapi.sendReq(req)
        }
    }

    /**
     * Back never simply closes the screen: a dialog offers either a retry, which still requires
     * the consent box, or closing, which opens MainActivity and finishes with result 1.
     */
    override fun onBackPressed() {
        val dialog = LoginSuccessDialog.getInstance()
        dialog.setDialogListener(object : LoginSuccessDialog.OnDialogListener {
            override fun onLogin() {
                if (binding.loginCheckbox.isChecked) {
                    toBindWx()
                } else {
                    Utils.toast(this@LoginActivity, resources.getString(R.string.login_check_tip))
                }
            }

            override fun onClose() {
                MainActivity.launch(this@LoginActivity, 0)
                setResult(1)
                finish()
            }
        })
        dialog.showAllowLoss(supportFragmentManager)
    }

    private fun initWxReceiver() {
        // Only this receiver moves the flow from the WeChat reply on to requestLogin.
        wxBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Log.d("barry", "mine get wx receiver :" + intent.action)
                if (TextUtils.equals("wechat_bind_action", intent.action)) {
                    // A broadcast without the status extra reads as 0 and is handled as success.
                    val status = intent.getIntExtra("extra_status", 0)
                    val code = intent.getStringExtra("extra_code")
                    // Only -4, -2 and 0 are handled; any other status is ignored with no feedback.
                    when (status) {
                        -4 -> {
                            Utils.toast(context, getString(R.string.wx_auth_fail))
                        }
                        -2 -> {
                            Utils.toast(context, getString(R.string.wx_auth_fail))
                        }
                        0 -> {
                            // A missing code is sent as an empty string rather than skipping the
                            // request.
                            requestLogin(code ?: "")
                        }
                    }
                }
            }
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(
            wxBroadcastReceiver,
            IntentFilter("wechat_bind_action")
        )
    }
    

    /**
     * Shows the loading dialog on the main thread, does the network call on IO, and switches back
     * to Main for every toast and dialog change.
     */
    private fun requestLogin(code: String) {
        Log.d("barry", " get wx code")
        val loading = LoadingDialog.getLoadingDialog(this)
        loading.show()
        // The scope is not tied to the activity lifecycle, which is why the job is stored and
        // cancelled in onDestroy.
        loginJob = CoroutineScope(Dispatchers.IO).launch {
            val params = JSONObject()
            params.put("authcode", code)
            val response = NativeNMHelper.userLogin(this@LoginActivity, params)
            // JSONObject.isNull is also true when the "response" key is absent, so a reply without
            // that key takes the failure path.
            if (response == null || response.isNull("response")) {
                withContext(Dispatchers.Main) {
                    Utils.toast(this@LoginActivity, resources.getString(R.string.login_fail))
                    loading.dismiss()
                }
            } else {
                // The whole reply is mapped to LoginData; only code 0 counts as success, and any
                // other code goes to loginFail.
                val result: LoginData = Gson().fromJson(response.toString(), LoginData::class.java)
                withContext(Dispatchers.Main) {
                    loading.dismiss()
                    if (result.code == 0) {
                        loginSuccess(result.response)
                    } else {
                        loginFail(result)
                    }
                }
            }
        }
    }

    /**
     * Persists the user, posts it to the LiveData (postValue works from any thread), notifies the
     * React Native side, then closes with result 1.
     */
    private fun loginSuccess(userInfo: UserInfo) {
        UserHelper.saveUserInfo(userInfo)
        UserLiveData.userInfoLd.postValue(userInfo)
        RNCommonUtils.sendEvent("login_success", Arguments.createMap())
        // Stores the current day of the year, for example 32 on February 1, under the daily-count
        // key.
        SharedPreferenceUtil.setInt(Constants.VAL_EVERY_DAY_COUNT, Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
        SharedPreferenceUtil.setString("inviteCode", userInfo.inviteCode)
        setResult(1)
        finish()
    }

    /**
     * The server message is only logged; the user always sees the generic failure text.
     */
    private fun loginFail(result: LoginData) {
        Log.d("barry", "   login fail msg :"+ result.msg + " ")
        Utils.toast(this, resources.getString(R.string.login_fail))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancellation takes effect at the coroutine's next suspension point, such as withContext,
        // so UI updates after that point do not run.
        loginJob?.cancel()
        clearWxReceiver()
        setResult(1)
    }

    /**
     * Pairs with the registration in initWxReceiver; both use the same LocalBroadcastManager
     * instance.
     */
    private fun clearWxReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(wxBroadcastReceiver)
    }

    override fun getBindLayout(): Int {
        return R.layout.activity_login
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }


    companion object {
        const val KEY_LOCATION = "loc"
        val FIRST_LOGIN_REQUEST = 0x01
        val LOGIN_REQUEST = 0x02
        @JvmStatic
        fun launch(context: Activity, requestCode: Int) {
            context.startActivityForResult(Intent(context, LoginActivity::class.java), requestCode)
        }

        @JvmStatic
        fun launch(context: Activity, requestCode: Int, location: String) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(KEY_LOCATION, location)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * Parses the HTML, copies it into a mutable builder, and lays a restyled span over each
         * URLSpan it finds.
         */
        fun formatClickableHtml(html: String): CharSequence {
            val spannable = Html.fromHtml(html)
            val clickableHtmlBuilder = SpannableStringBuilder(spannable)
            val urls = clickableHtmlBuilder.getSpans(0, spannable.length, URLSpan::class.java)
            for (span in urls) {
                setLinkClickable(clickableHtmlBuilder, span)
            }
            return clickableHtmlBuilder
        }

        private fun setLinkClickable(clickableHtmlBuilder: SpannableStringBuilder, urlSpan: URLSpan) {
            // Start, end and flags are read from the original span so the new one covers exactly
            // the same link text.
            val start = clickableHtmlBuilder.getSpanStart(urlSpan)
            val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
            val flags = clickableHtmlBuilder.getSpanFlags(urlSpan)
            val url = urlSpan.url
            // onClick only delegates, so the link opens the same url as before.
            val linkClickable = object : URLSpan(url) {
                override fun onClick(widget: View) {
                    super.onClick(widget)
                }

                // 如果需要去除下划线，可以使用 updateDrawState
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false    // 去掉下划线
                }
            }
            clickableHtmlBuilder.setSpan(linkClickable, start, end, flags)
        }
    }
}
