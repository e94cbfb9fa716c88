/*
 * Each test makes its own AppHost, one of them without WeChat. start() logs out, goes past consent
 * and the splash, and taps Me to reach LoginActivity. host.wxRequest is the intent the app sent
 * towards WeChat, and stays null when none was sent. host.wx answers as WeChat: success or
 * failure, with a code where given. The tests cover the consent checkbox gating the button, a
 * successful login, a cancelled one, a device without WeChat, and the dialog shown on back.
 */
package com.priralor.server.ctsluck.modules.login

import android.widget.TextView
import com.priralor.server.ctsluck.MainActivity
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.modules.user.UserHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import start.AppHost
import java.util.UUID

/** Login by WeChat from the started app: the Me tab's guard opens the login screen, WeChat answers through wxapi.WXEntryActivity. */
@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun servers() = AppHost.servers()
    }

    private fun start(host: AppHost) {
        // Logging out first makes the Me tab's guard always open login.
        UserHelper.logOut()
        host.launch()
        host.tap("agree")
        host.tap("×")
        host.tap("action_me")
        assertEquals(LoginActivity::class.java, host.top.javaClass)
    }

    @Test
    fun consentThenWeChatAuthLogsTheNewUserInAndTheMeTabShowsIt() {
        val host = AppHost()
        start(host)
        // Until the checkbox is ticked the button is disabled, and tapping it sends nothing to
        // WeChat.
        assertFalse(host.find("login_btn")!!.isEnabled)
        host.tap("login_btn")
        assertNull(host.wxRequest)

        host.tap("login_checkbox")
        host.tap("login_btn")
        // The request is rebuilt from the intent's extras to read the scope it asked for.
        val req = SendAuth.Req(host.wxRequest!!.extras)
        assertEquals("snsapi_userinfo", req.scope)
        // A random code makes the backend create a new user, whose nickname starts with 用户.
        host.wx(true, UUID.randomUUID().toString())

        assertEquals(MainActivity::class.java, host.top.javaClass)
        assertTrue(UserHelper.hasLogin())
        val nickname = UserHelper.mUserInfo!!.nickname
        assertTrue(nickname.startsWith("用户"))
        host.tap("action_me")
        assertEquals(nickname, (host.find("user_name") as TextView).text.toString())
    }

    @Test
    fun cancelledAuthShowsTheFailureAndStaysLoggedOut() {
        val host = AppHost()
        start(host)
        host.tap("login_checkbox")
        host.tap("login_btn")
        host.wx(false)
        assertEquals(host.top.getString(R.string.wx_auth_fail), ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java, host.top.javaClass)
        assertFalse(UserHelper.hasLogin())
    }

    @Test
    fun withoutWeChatTheLoginSaysItIsNotInstalled() {
        // With WeChat absent, the tap shows wechat_not_install and sends no request.
        val host = AppHost(wechat = false)
        start(host)
        host.tap("login_checkbox")
        host.tap("login_btn")
        assertEquals(host.top.getString(R.string.wechat_not_install), ShadowToast.getTextOfLatestToast())
        assertNull(host.wxRequest)
    }

    @Test
    fun backShowsTheDialogThatRetriesWeChatOrClosesToTheHomeTab() {
        val host = AppHost()
        start(host)
        // Back on the login screen opens the dialog. Its login button without consent shows
        // login_check_tip and sends nothing.
        host.back()
        host.tap("click_login")
        assertEquals(host.top.getString(R.string.login_check_tip), ShadowToast.getTextOfLatestToast())
        assertNull(host.wxRequest)

        // Once the checkbox is ticked, the dialog's login button sends the request. WeChat then
        // answers with a failure.
        host.tap("login_checkbox")
        host.back()
        host.tap("click_login")
        assertNotNull(host.wxRequest)
        host.wx(false)

        // Closing from the dialog leaves a single MainActivity on page 0 of main_pager.
        host.back()
        host.tap("login_close")
        assertEquals(MainActivity::class.java, host.top.javaClass)
        assertEquals(1, host.stack.size)
        assertEquals(0, (host.top as MainActivity).binding.mainPager.currentItem)
    }
}
