/*
 * Drives RNMainActivity by calling RNCommonUtils as JS does, then checks the screen and the values
 * handed back through a shared answers list. The companion's openDetail and signIn are reused by
 * the other RN test classes: one reaches the detail page, the other completes a login. Each test
 * begins signed out and ends by closing the host and blanking the stored token. The tests cover
 * the page name and params given to JS, and the dialogs with their JS answers, including a call
 * from another thread. They also cover switchTab returning to a main tab.
 */
package com.priralor.server.ctsluck.rn

import android.content.Intent
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.dalnetro.rn.common.RNCommonUtils
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.priralor.server.ctsluck.MainActivity
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.RNMainActivity
import com.priralor.server.ctsluck.modules.login.LoginActivity
import com.priralor.server.ctsluck.modules.user.UserHelper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import start.AppHost
import kotlin.concurrent.thread

/** The RN page host as JS drives it through RNCommonUtils, from a home row of the started app. */
@RunWith(RobolectricTestRunner::class)
class RNMainActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() = AppHost.servers()

        /** The app started, privacy agreed, splash ad closed, and a home row tapped: the "detail" page. */
        fun openDetail(h: AppHost) {
            h.launch(); h.tap("agree"); h.tap("×")
            // The tap on a home row's name is what opens the detail RN page; callers then expect
            // RNMainActivity on top.
            h.tap("icg_name")
        }

        /** Signs in from the login page as WeChat answers through WXEntryActivity: the page gets the auth code. */
        fun signIn(h: AppHost, account: String) {
            // Fails at once unless the login page is on top, because the broadcast below only
            // signs in while that page can receive it.
            assertTrue(h.top is LoginActivity)
            // The code is built from the account, so the same account string always sends the same
            // code; settle lets the sign-in finish before returning.
            LocalBroadcastManager.getInstance(h.top).sendBroadcast(Intent("wechat_bind_action").putExtra("extra_code", "wx-$account"))
            h.settle()
        }
    }

    private val h = AppHost()
    private val answers = ArrayList<Any?>()
    /**
     * Indexes it[0] directly, so a callback with no arguments throws instead of recording null.
     */
    private val js = Callback { answers.add(it[0]) }

    @Before fun signedOut() = UserHelper.logOut()

    /** Closes the app and forgets the sign-in token, as other tests start with none. */
    @After fun close() {
        h.close()
        com.dalnetro.rn.store.SharedPreferenceUtil.setString("user_token", "")
    }

    @Test
    fun pageHandsItsNameAndParamsToJs() {
        openDetail(h)
        val utils = h.module(RNCommonUtils::class.java)
        assertTrue(h.top is RNMainActivity)
        // The second callback is the error path; throwing there fails the test with the message JS
        // would get.
        utils.dataToJS(js, Callback { throw AssertionError(it[0]) })
        assertEquals("detail", JSONObject(answers[0] as String).getString("page"))

        // Params go through as a raw JSON string; settle lets the second RNMainActivity start
        // before the stack is counted.
        utils.jumpRNPage("marketDetail", "{\"goodsId\":\"7\"}"); h.settle()
        assertEquals(2, h.stack.count { it.get() is RNMainActivity })
        utils.dataToJS(js, Callback { throw AssertionError(it[0]) })
        // The params stay a string inside the JSON, so their quotes are escaped once more rather
        // than nested as an object.
        assertEquals("{\"page\":\"marketDetail\",\"params\":\"{\\\"goodsId\\\":\\\"7\\\"}\"}", answers[1])
    }

    @Test
    fun dialogsShowAndAnswerJs() {
        openDetail(h)
        val utils = h.module(RNCommonUtils::class.java)
        // Each show or dismiss needs settle before the check, since the dialog change lands after
        // the call returns.
        utils.showLoading(); h.settle()
        assertNotNull(h.find("tip_text"))
        utils.dismissLoading(); h.settle()
        assertNull(h.find("tip_text"))

        // the sheet sends the card to WeChat and closes; WeChat's answer shows
        utils.showShareDialog(); h.settle()
        h.tap("ic_wechat")
        assertNull(h.find("share_close"))
        assertNotNull(h.wxRequest)
        h.wx(true)
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())

        // Answers close once settled, with no tap.
        utils.showLotteryDialog("3141592", js); h.settle()
        assertEquals(listOf<Any?>("close"), answers)

        utils.showDetailJoinDialog(3, js); h.settle()
        h.tap("iv_luck_draw_pop_btn")
        utils.showLotteryExitDialog(5, js); h.settle()
        assertEquals("5", (h.find("tv_top_count") as TextView).text)
        h.tap("iv_close")
        utils.showLotteryCodeDialog("1234567", 6, js); h.settle()
        assertEquals("1234567", (h.find("dgc_code") as TextView).text)
        // With count 6 the tip shows the reached-max string.
        assertEquals(h.top.getString(R.string.reached_max_rate), (h.find("dgc_tips") as TextView).text)
        h.tap("dgc_go_tv")
        // The answers in order: close from the lottery dialog, true from the join button, close
        // from the exit dialog's close, complete from the code dialog's go button.
        assertEquals(listOf<Any?>("close", true, "close", "complete"), answers)

        utils.showMaxDialog(); h.settle()
        h.tap("iv_close")
        assertNull(h.find("click_confirm"))

        // JS calls in from its own modules thread
        var failure: Throwable? = null
        // runCatching keeps any exception so it is checked on the test thread; one thrown on the
        // other thread would not fail the test by itself.
        thread { failure = runCatching { utils.showLotteryDialog("2718281", js) }.exceptionOrNull() }.join()
        h.settle()
        assertNull(failure)
        assertEquals("close", answers.last())

        // signed out: "lottery" answers false and opens the login page
        utils.showDetailBackDialog("", "平板电脑", js); h.settle()
        assertEquals("平板电脑", (h.find("tv_product_title") as TextView).text)
        // Signed out, this button answers false and leaves LoginActivity on top, which signIn
        // requires next.
        h.tap("iv_luck_draw_pop_btn")
        assertEquals(false, answers.last())
        signIn(h, "detail")
        assertTrue(h.top is RNMainActivity)
        utils.showDetailBackDialog("", "平板电脑", js); h.settle()
        h.tap("iv_luck_draw_pop_btn")
        // After sign-in, the same call with the same arguments answers true, so the answer follows
        // login state.
        assertEquals(true, answers.last())

        utils.showTaskFinishDialog("0.5"); h.settle()
        assertEquals("0.5", (h.find("tv_price") as TextView).text)
        h.tap("click_confirm")
        // Confirming leaves the RN page for MainActivity with its pager at index 0.
        assertTrue(h.top is MainActivity)
        assertEquals(0, h.top.findViewById<ViewPager>(R.id.main_pager).currentItem)
    }

    @Test
    fun switchTabClosesThePageOnThatTab() {
        h.launch(); h.tap("agree"); h.tap("×")
        h.tap("action_prize")
        signIn(h, "rn")
        assertTrue(UserHelper.hasLogin())
        h.tap("action_home")
        h.tap("icg_name")
        val utils = h.module(RNCommonUtils::class.java)
        var login: Any? = null
        // hasLogin answers through a promise, so a local one captures the value and fails the test
        // on reject.
        utils.hasLogin(object : Promise {
            override fun resolve(value: Any?) { login = value }
            override fun reject(message: String?) = throw AssertionError(message)
            override fun reject(throwable: Throwable?) = throw AssertionError(throwable)
        })
        assertEquals(true, login)
        // switchTab(1) finishes the RN page and leaves MainActivity with its pager at index 1.
        utils.switchTab(1); h.settle()
        assertTrue(h.top is MainActivity)
        assertEquals(1, h.top.findViewById<ViewPager>(R.id.main_pager).currentItem)
    }
}
