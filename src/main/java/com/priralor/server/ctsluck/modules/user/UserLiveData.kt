/*
 * Exposes the user info as LiveData, seeded lazily from UserHelper.mUserInfo on first access.
 */
package com.priralor.server.ctsluck.modules.user

import androidx.lifecycle.MutableLiveData
import com.priralor.server.ctsluck.modules.login.UserInfo

object UserLiveData {

    val userInfoLd : MutableLiveData<UserInfo?> by lazy {
        MutableLiveData(UserHelper.mUserInfo)
    }

}
