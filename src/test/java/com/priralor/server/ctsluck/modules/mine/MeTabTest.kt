/*
 * Before each test, logs out and starts past consent and the splash. logIn() then reaches login
 * through the Me tab and broadcasts the WeChat result as WXEntryActivity would. post() acts as
 * another phone: it POSTs `{"token", "request"}` straight to the backend named by ctsluck.backend
 * and parses the reply, and someoneElse() uses it to log in a fresh user. withdrawNewUserAmount()
 * spends the new user's 0.3 through the app's client, so later screens reflect a withdrawal. The
 * tests cover the profile, recommended goods, each entry's screen, money, cash, history and
 * invites.
 */
package com.priralor.server.ctsluck.modules.mine

import android.content.Intent
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalnetro.rn.network.NativeNMHelper
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.RNMainActivity
import com.priralor.server.ctsluck.modules.login.LoginActivity
import com.priralor.server.ctsluck.modules.settings.AboutusActivity
import com.priralor.server.ctsluck.modules.settings.FeedbackActivity
import com.priralor.server.ctsluck.modules.settings.SettingsActivity
import com.priralor.server.ctsluck.modules.user.UserHelper
import com.zenralix.matrix.LoopbackServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.AppHost
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.ProxySelector
import java.net.URL
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
// MyFragment's clock is the host's, so time passed on the host counts towards its reload interval
@Config(instrumentedPackages = ["com.priralor.server.ctsluck.modules.mine"])
class MeTabTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun servers() = AppHost.servers()
    }

    private val host = AppHost()

    @Before
    fun start() {
        // Logging out first makes each test's login create a new user.
        UserHelper.logOut()
        host.launch()
        host.tap("agree")
        host.tap("×")
    }

    /** Logs in as the app does once WeChat answers: the Me tab's guard opens login, WXEntryActivity hands it the code. */
    private fun logIn() {
        host.tap("action_me")
        assertEquals(LoginActivity::class.java, host.top.javaClass)
        // Status 0 with a fresh random code. The first Me tap only opened login, so once things
        // settle, Me is tapped again to show the tab.
        LocalBroadcastManager.getInstance(host.top).sendBroadcast(Intent("wechat_bind_action")
            .putExtra("extra_status", 0).putExtra("extra_code", "wx-" + UUID.randomUUID()))
        host.settle()
        host.tap("action_me")
    }

    /** Someone else's phone: logs in with its own WeChat code (no token) or acts with its token. */
    private fun post(path: String, token: String, request: JSONObject = JSONObject()): JSONObject {
        val c = URL(System.getProperty("ctsluck.backend") + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        // The body wraps the token and request as `{"token": ..., "request": ...}`, and the whole
        // reply is read as one JSON object.
        c.outputStream.use { it.write(JSONObject().put("token", token).put("request", request).toString().toByteArray()) }
        return JSONObject(c.inputStream.reader().readText())
    }

    /**
     * Empty token, since this call logs in. The "response" object carries the token and inviteCode
     * used later.
     */
    private fun someoneElse() = post("/hypz/user/login", "", JSONObject().put("authcode", "wx-" + UUID.randomUUID())).getJSONObject("response")

    /** Spends the new user's 0.3 through the app's own client, as the cash screen does. */
    private fun withdrawNewUserAmount() {
        // The `!!` fails if the client returned null, and code 0 is the accepted result.
        val ret = NativeNMHelper.withDrawDeposit(host.top, JSONObject().put("withdrawDepositId", 1).put("amount", 0.3))!!
        assertEquals(0, ret.getInt("code"))
    }

    private fun text(key: String) = (host.find(key) as TextView).text.toString()

    /** The rows a list holds (without a load-more footer). */
    private fun rows(key: String) = host.top.findViewById<RecyclerView>(host.top.resources.getIdentifier(key, "id", host.top.packageName)).adapter!!
        .let { (it as? BaseQuickAdapter<*, *>)?.data?.size ?: it.itemCount }

    @Test
    fun profileLoadsAfterLoginAndReloadsOnResume() {
        logIn()
        assertTrue(text("user_name").startsWith("用户"))
        // A new user starts with 100 coins and 0.3 money.
        assertEquals("100", text("coin_amount"))
        assertEquals("0.3", text("money_amount"))
        assertNotNull(host.find("user_sex"))

        // After the withdrawal and 21 seconds away, reopening shows 0.0, so the tab fetched the
        // profile again on resume.
        withdrawNewUserAmount()
        host.home()
        host.pass(21_000)
        host.open()
        assertEquals("0.0", text("money_amount"))
    }

    @Test
    fun recommendedGoodsLoadMoreAndOpenTheDetailPage() {
        logIn()
        // The first page holds ten goods.
        assertEquals(10, rows("rec_rv"))
        host.scrollTo("icg_name")
        // a page the server refuses ends that load-more, so the next swipe asks again
        val proxies = ProxySelector.getDefault()
        // Every request here gets a code-1 "busy" reply. The default ProxySelector points at this
        // server only during the swipe, and `finally` puts the old one back even if the swipe
        // throws.
        LoopbackServer { "{\"code\":1,\"msg\":\"busy\"}".toByteArray() }.use { busy ->
            ProxySelector.setDefault(ProxySelector.of(InetSocketAddress("127.0.0.1", URL(busy.url("")).port)))
            try { host.swipeUp() } finally { ProxySelector.setDefault(proxies) }
        }
        assertEquals(10, rows("rec_rv"))
        // A second later, the next swipe loads a real page: 20 rows.
        host.pass(1000)
        host.swipeUp()
        assertEquals(20, rows("rec_rv"))

        host.tap("icg_name")
        assertEquals(RNMainActivity::class.java, host.top.javaClass)
        assertEquals("detail", host.top.intent.getStringExtra("data"))
        assertNotNull(host.top.intent.getStringExtra("params"))
    }

    @Test
    fun eachEntryOpensItsScreen() {
        logIn()
        // Each key is paired with the screen it must open. The key is the assertion message, so a
        // failure names the entry. my_prize and mi_loc both open RNMainActivity and differ only by
        // the data extra.
        for ((key, screen) in listOf("ic_setting" to SettingsActivity::class.java, "to_property" to MyMoneyActivity::class.java,
                "see_detail" to MyMoneyActivity::class.java, "to_cash" to CashActivity::class.java, "ic_service" to FeedbackActivity::class.java,
                "my_prize" to RNMainActivity::class.java, "mi_loc" to RNMainActivity::class.java,
                "mi_feedback" to FeedbackActivity::class.java, "mi_about" to AboutusActivity::class.java)) {
            host.scrollTo(key)
            host.tap(key)
            assertEquals(key, screen, host.top.javaClass)
            if (key == "my_prize") assertEquals("myCommendPage", host.top.intent.getStringExtra("data"))
            if (key == "mi_loc") assertEquals("addressManager", host.top.intent.getStringExtra("data"))
            host.back()
        }
    }

    @Test
    fun moneyShowsIncomeOutgoAndHistoryAndOpensCash() {
        logIn()
        withdrawNewUserAmount()
        host.tap("to_property")
        // After the one withdrawal, income and outgo are both 0.3, and the history holds two rows.
        assertEquals("0.3", text("acc_income"))
        assertEquals("0.3", text("acc_outcome"))
        assertEquals(2, rows("cash_detail_rv"))
        host.tap("cc_to_cash")
        assertEquals(CashActivity::class.java, host.top.javaClass)
    }

    @Test
    fun cashRefusesWhatItMustAndWithdrawsWithinTheBalance() {
        logIn()
        host.tap("to_cash")
        assertEquals("0.3", text("money_amount"))
        // Four cash options. 10.0 exceeds the 0.3 balance and gets the do_cash_lack dialog; 0.3
        // passes to the commit dialog.
        assertEquals(4, rows("cash_rv"))
        val lack = host.top.getString(R.string.do_cash_lack)

        host.tap("10.0")
        host.tap("cash_btn")
        assertEquals(lack, text("crt_title"))
        host.tap("crt_close")

        host.tap("0.3")
        host.tap("cash_btn")
        assertEquals(host.top.getString(R.string.do_cash_commit), text("crt_title"))
        host.tap("crt_confirm")
        assertEquals("0.0", text("money_amount"))

        // the one-time option is spent now, and the server marks it out of reach
        host.tap("0.3")
        assertEquals("未到达提现标准", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun historyListsWithdrawalsAndOpensShareAndInvites() {
        logIn()
        withdrawNewUserAmount()
        host.tap("to_cash")
        host.tap("tb_subtitle")
        assertEquals(CashRecordActivity::class.java, host.top.javaClass)
        // One record for the one withdrawal, still in the cr_tasking state.
        assertEquals(1, rows("cr_rv"))
        assertEquals(host.top.getString(R.string.cr_tasking), text("cri_state"))

        host.tap("invite_btn")
        assertNotNull(host.find("ic_wechat"))
        host.back()
        host.tap("cri_invite")
        assertEquals(InviteListActivity::class.java, host.top.javaClass)
    }

    @Test
    fun inviteListCountsLoadsMoreBindsAndShares() {
        logIn()
        // Eleven other users each bind this user's invite code with their own token.
        repeat(11) { post("/hypz/user/bind_inviter_code", someoneElse().getString("token"), JSONObject().put("inviterCode", UserHelper.getInviteCode())) }
        withdrawNewUserAmount()
        host.tap("to_cash")
        host.tap("tb_subtitle")
        host.tap("cri_invite")
        // Eleven invited, none of them counted valid.
        assertEquals("11", text("invited_num"))
        assertEquals("0", text("valid_num"))
        repeat(3) { host.swipeUp() }
        // the second page holds the one left over, not the first page again
        assertEquals(11, rows("invite_rv"))

        // A fresh inviter's code is bound here. The invalid "12ab" leaves the input dialog open,
        // and the real code brings the success toast and an inviteCnt of 1 on the server.
        val inviter = someoneElse()
        host.tap("tb_subtitle")
        host.type("dii_input", "12ab")
        host.tap("dii_commit")
        assertNotNull(host.find("dii_input"))
        host.type("dii_input", inviter.getString("inviteCode"))
        host.tap("dii_commit")
        assertEquals("成功绑定邀请码", ShadowToast.getTextOfLatestToast())
        assertEquals(1, post("/hypz/user/get_invites", inviter.getString("token")).getJSONObject("response").getInt("inviteCnt"))

        // The invite list's share button opens the same share sheet.
        host.tap("share_btn")
        assertNotNull(host.find("ic_wechat"))
    }
}
