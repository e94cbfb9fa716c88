/*
 * Drives the started app through sign-in, the settings screen and logout. A fresh account signs in
 * from the Me tab, and settings must show that account's nickname. The two policy rows must each
 * send an outside intent, the terms URL first. Logout must leave one MainActivity on its first
 * page with one window. Signing the same account in again must bring back the same invite code and
 * nickname.
 */
package com.priralor.server.ctsluck.modules.settings

import android.widget.TextView
import com.priralor.server.ctsluck.MainActivity
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.modules.user.UserHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppHost
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class SettingsLogoutTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun servers() = AppHost.servers()
    }

    private val host = AppHost()

    /**
     * Taps in a fixed order: the Me tab, then the checkbox before the login button, then reopens
     * the Me tab. Passing the same account string again is what lets the second call sign in as
     * the same user.
     */
    private fun logIn(account: String) {
        host.tap("action_me")
        host.tap("login_checkbox")
        host.tap("login_btn")
        host.wx(true, account)
        host.tap("action_me")
    }

    @Test
    fun settingsShowsTheUserOpensThePoliciesAndLogoutReturnsHomeUntilTheSameWeChatLogsInAgain() {
        UserHelper.logOut()
        host.launch()
        host.tap("agree")
        host.tap("×")
        val account = UUID.randomUUID().toString()
        logIn(account)
        // Read before logout so it can be compared after the second sign-in; !! fails the test at
        // once if no user was set.
        val user = UserHelper.mUserInfo!!
        host.tap("ic_setting")
        assertEquals(SettingsActivity::class.java, host.top.javaClass)
        assertEquals(user.nickname, (host.find("mi_desc") as TextView).text.toString())

        host.tap("st_rules")
        host.tap("st_privacy")
        assertEquals(listOf(host.top.getString(R.string.terms_of_service_page_url), host.top.getString(R.string.privacy_policy_page_url)),
            host.outside.map { it.dataString })

        host.tap("logout_tv")
        assertEquals(MainActivity::class.java, host.top.javaClass)
        assertEquals(1, host.stack.size)
        // the finished page's loading dialog went with it
        assertEquals(1, host.windows().size)
        assertEquals(0, (host.top as MainActivity).binding.mainPager.currentItem)
        assertFalse(UserHelper.hasLogin())

        logIn(account)
        assertEquals(user.inviteCode, UserHelper.getInviteCode())
        assertEquals(user.nickname, (host.find("user_name") as TextView).text.toString())
    }
}
