/*
 * Keeps the logged-in user's info in memory and in shared preferences as Base64-encoded Gson JSON.
 * mUserInfo is read from preferences when the object is first used. saveUserInfo replaces it, and
 * logOut clears it together with UserLiveData. The token and invite code readers prefer the
 * in-memory values and fall back to other preference stores. Saving also downloads the share image
 * into the cache on an IO coroutine.
 */
package com.priralor.server.ctsluck.modules.user

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.module_base.common.FileUtil
import com.jalritec.module_base.sp.SharedPreferenceUtil
import com.priralor.server.ctsluck.modules.login.UserInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object UserHelper {

    const val KEY_INVITE_CODE = "inviteCode"
    private const val KEY_USER = "uis"

    /**
     * Null when nothing is stored, or after logOut stored an empty string.
     */
    var mUserInfo: UserInfo? = getUserInfo()

    fun init() {
        Log.d("UserHelper", "init")
    }

    fun saveUserInfo(userInfo: UserInfo) {
        val info = Gson().toJson(userInfo)
        // The DEFAULT flag inserts line breaks; getUserInfo decodes with the same flag, which
        // accepts them.
        val result = Base64.encodeToString(info.toByteArray(), Base64.DEFAULT)
        SharedPreferenceUtil.setString(KEY_USER, result)
        mUserInfo = userInfo
        // A missing URL becomes empty, which skips the download.
        saveShareImg(userInfo?.shareImgUrl ?: "")
    }

    /**
     * Assigned inside the coroutine, so it stays empty until the first IO job runs.
     */
    var SHARE_IMG_NAME = ""
    private fun saveShareImg(url: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            // The file name is fixed, so each save overwrites the same cache file.
            SHARE_IMG_NAME =
                ModuleBaseApp.context.cacheDir.path + File.separator + "share.jpg"
            val file = File(SHARE_IMG_NAME)
            FileUtil.saveFileFromUrl(url, file)
        }
    }

    fun hasLogin(): Boolean {
        return mUserInfo != null && mUserInfo!!.token?.isNotEmpty() == true
    }

    fun getUserToken(): String {
        return if (mUserInfo != null && !mUserInfo!!.token.isNullOrEmpty()) {
            mUserInfo?.token ?: ""
        } else {
            // Falls back to "user_token" in a separate preference store when no token is held in
            // memory.
            com.dalnetro.rn.store.SharedPreferenceUtil.getString("user_token", "")
        }
    }

    fun getInviteCode(): String {
        return if (!mUserInfo?.inviteCode.isNullOrEmpty()) {
            mUserInfo?.inviteCode ?: ""
        } else {
            com.priralor.server.ctsluck.utils.SharedPreferenceUtil.getString(KEY_INVITE_CODE, "") ?: ""
        }
    }


    private fun getUserInfo(): UserInfo? {
        val baseInfo = SharedPreferenceUtil.getString(KEY_USER, "") ?: ""

        // The empty string that logOut writes ends here as null.
        if (baseInfo.isEmpty()) {
            return null
        }

        return Base64.decode(baseInfo, Base64.DEFAULT).run {
            val gson = Gson()
            gson.fromJson(String(this), UserInfo::class.java)
        }
    }


    fun logOut() {
        mUserInfo = null
        // setValue must run on the main thread, so logOut must be called there.
        UserLiveData.userInfoLd.value = null
        SharedPreferenceUtil.setString(KEY_USER, "")
    }

}
