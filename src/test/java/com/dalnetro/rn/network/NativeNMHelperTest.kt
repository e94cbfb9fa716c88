/*
 * Calls NativeNMHelper's request methods against TestBackend and parses the replies with Gson into
 * the models the screens use. The tests cover login and logout, goods lists, withdrawals, the
 * market, image upload and sharing. Every request goes through send, which runs it on a separate
 * thread and rethrows any failure on the test thread. Each test starts signed out; the tests that
 * need a user sign in first, so their later requests carry the stored token.
 */
package com.dalnetro.rn.network

import android.content.Context
import com.dalnetro.rn.RNInitializer
import com.dalnetro.rn.store.SharedPreferenceUtil
import com.google.gson.Gson
import com.priralor.server.ctsluck.activity.model.MarketExchangeModel
import com.priralor.server.ctsluck.activity.model.ProductItemModel
import com.priralor.server.ctsluck.modules.mine.CashModel
import com.priralor.server.ctsluck.modules.mine.CashOptModel
import com.priralor.server.ctsluck.modules.mine.MyPageData
import com.priralor.server.ctsluck.modules.mine.RecGoodData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestBackend
import kotlin.concurrent.thread

/** The app's request code against the backend stand-in, read into the app's models as its screens read them. */
@RunWith(RobolectricTestRunner::class)
class NativeNMHelperTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun signedOut() {
        // Reading url forces TestBackend's class initialisation before RNInitializer runs.
        TestBackend.url
        RNInitializer.getInstance().init(RuntimeEnvironment.getApplication())
        // An empty token is the signed-out state that each test starts from.
        SharedPreferenceUtil.setString(NativeNMHelper.KEY_USER_TOKEN, "")
    }

    /** The app sends from its IO dispatcher, never the main thread. */
    private fun send(call: (Context, JSONObject) -> JSONObject?, request: JSONObject = JSONObject()): JSONObject? {
        // runCatching captures either the reply or the exception inside the thread, and getOrThrow
        // rethrows it here. A failed request therefore fails the test rather than ending only the
        // worker thread.
        var reply: Result<JSONObject?>? = null
        thread { reply = runCatching { call(context, request) } }.join()
        return reply!!.getOrThrow()
    }

    /**
     * Turns the reply back into JSON text and lets Gson map it onto the given model class.
     */
    private fun <T> read(model: Class<T>, call: (Context, JSONObject) -> JSONObject?, request: JSONObject = JSONObject()): T =
        Gson().fromJson(send(call, request).toString(), model)

    /**
     * Signs in with the given auth code and returns the reply's response object, which these tests
     * read token and nickname from.
     */
    private fun login(code: String): JSONObject =
        send(NativeNMHelper::userLogin, JSONObject().put("authcode", code))!!.getJSONObject("response")

    @Test
    fun userLoginStoresTheTokenAndLaterRequestsCarryIt() {
        val user = login("wx-code-1")

        assertEquals(user.getString("token"), SharedPreferenceUtil.getString(NativeNMHelper.KEY_USER_TOKEN, ""))
        // The profile's nickname matches the login reply, showing this request was answered for
        // the signed-in user.
        val page = read(MyPageData::class.java, NativeNMHelper::getUserPage)
        assertEquals(0, page.code)
        assertEquals(user.getString("nickname"), page.response.nickname)
    }

    @Test
    fun userLogoutAnsweredWithCodeZeroClearsTheToken() {
        login("wx-code-2")

        val reply = send(NativeNMHelper::userLogout)!!

        // get returns the raw value, so the code must be the integer 0 for this equality to hold.
        assertEquals(0, reply.get("code"))
        assertEquals("", SharedPreferenceUtil.getString(NativeNMHelper.KEY_USER_TOKEN, ""))
        // Signed out, the Me tab's profile request is refused and carries no profile.
        val page = read(MyPageData::class.java, NativeNMHelper::getUserPage)
        assertNotEquals(0, page.code)
        assertNull(page.response)
    }

    @Test
    fun goodsListsReadIntoTheHomeAndMeTabModels() {
        // categoryId 0 with page 1 asks for the first home page, which must hold more than one tab
        // and at least one good.
        val home = read(ProductItemModel::class.java, NativeNMHelper::getGoodsList, JSONObject().put("categoryId", 0).put("page", 1)).response
        assertTrue(home.tabInfos.size > 1)
        assertTrue(home.goodsList.isNotEmpty())

        val recommended = read(RecGoodData::class.java, NativeNMHelper::getRecommendGoodsList, JSONObject().put("pageName", 1).put("page", 1))
        assertEquals(0, recommended.code)
        assertTrue(recommended.response.goodsList.isNotEmpty())
    }

    @Test
    fun withdrawRepliesReadIntoTheCashModels() {
        login("wx-code-3")
        val options = read(CashOptModel::class.java, NativeNMHelper::withdrawDepositClass)
        // Takes the first option that the reply marks as withdrawable. first throws if there is
        // none, which fails the test before any withdrawal.
        val option = options.response.withdrawDepositClass.first { it.isAbleWithdraw == 1 }
        // The same request object is sent twice below, with the same option and amount.
        val request = JSONObject().put("withdrawDepositId", option.withdrawDepositId).put("amount", option.amount)

        assertEquals(0, read(CashModel::class.java, NativeNMHelper::withDrawDeposit, request).code)
        // The balance is spent now: the second try is refused with a message CashActivity shows.
        val refused = read(CashModel::class.java, NativeNMHelper::withDrawDeposit, request)
        assertNotEquals(0, refused.code)
        assertTrue(refused.msg.isNotEmpty())
    }

    @Test
    fun marketUploadAndShareGoThrough() {
        login("wx-code-4")
        val market = read(MarketExchangeModel::class.java, NativeNMHelper::getExchangeableGoods, JSONObject().put("categoryId", 0).put("page", 1)).response
        assertTrue(market.tabInfos.isNotEmpty() && market.goodsList.isNotEmpty())

        // imgFile carries the image as a base64 string, and imgType names its format. The reply's
        // imgUrl must point back at TestBackend.
        val upload = send(NativeNMHelper::uploadImg, JSONObject().put("imgFile", "iVBORw0KGgo=").put("imgType", "png"))!!
        val imgUrl = upload.getJSONObject("response").getString("imgUrl")
        assertTrue(imgUrl.startsWith(TestBackend.url))
        // The share names period 1, the first exchangeable good and the uploaded image URL.
        val share = send(NativeNMHelper::shareLottery, JSONObject().put("periods", "1").put("goodsId", market.goodsList[0].goodsId)
            .put("goodsImgUrls", imgUrl).put("content", "晒单"))!!
        assertEquals(0, share.optInt("code"))
    }
}
