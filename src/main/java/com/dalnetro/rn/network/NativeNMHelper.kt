/*
 * Sends JSON requests to the app's backend and keeps the session token in shared preferences.
 * Every public method passes a path under NMConstants.HOST_URL to sendCommonRequest. That helper
 * wraps the caller's request in an envelope with device info, client info and the stored token,
 * posts it through HttpClient and parses the reply. userLogin stores the token from its reply and
 * reports the uid to TDTrackHelper, while userLogout clears the token, so each later request sends
 * whatever token the last login or logout left. Transport and parse failures come back as null
 * rather than as exceptions.
 */
package com.dalnetro.rn.network

import android.content.Context

import com.zenralix.matrix.HttpClient
import com.zenralix.tracker.TDTrackHelper
import com.dalnetro.rn.store.SharedPreferenceUtil

import kotlin.jvm.JvmStatic

import org.json.JSONObject

object NativeNMHelper {
    /**
     * Shared-preferences key for the session token; it is read by every request envelope and
     * written only by userLogin and userLogout.
     */
    const val KEY_USER_TOKEN = "user_token"
    /**
     * Name of the user id field in the login response, not a preferences key.
     */
    const val KEY_USER_UID = "uid"

    /**
     * Builds the envelope {deviceInfo, clientInfo, token, request} and returns the parsed reply,
     * or null when HttpClient returns null or any step throws.
     */
    private fun sendCommonRequest(context: Context, url: String, request: JSONObject): JSONObject? {
        try {
            val body = JSONObject()
            // The token is read fresh on each call, so a login or logout takes effect on the next
            // request; when none is stored, the default string is sent.
            val token = SharedPreferenceUtil.getString(KEY_USER_TOKEN, "")
            body.put("deviceInfo", NMCommonInfoUtils.buildDeviceInfo(context))
            body.put("clientInfo", NMCommonInfoUtils.buildClientInfo(context))
            body.put("token", token)
            // The caller's JSON is nested unchanged under "request", so endpoint-specific fields
            // belong there, not at the envelope's top level.
            body.put("request", request)
            // The body is the envelope's JSON text, encoded by toByteArray with Kotlin's default
            // UTF-8.
            val response = HttpClient.sendRawHttpURLRequest(url, body.toString().toByteArray())
            if (null != response) {
                // Reply bytes are decoded as UTF-8; a body that is not a JSON object throws
                // JSONException, which the catch below turns into null.
                return JSONObject(String(response))
            }
        } catch (ex: Exception) {
            // Network and JSON errors are only printed, so callers cannot tell a failed call from
            // a null reply; both give null.
            ex.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun userLogin(context: Context, request: JSONObject): JSONObject? {
        // The login request itself goes out with whatever token is already stored.
        val response = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/login", request)
        try {
            if (null != response) {
                // getJSONObject throws when "response" is missing or is not an object; the catch
                // then skips storing anything, but the raw reply is still returned.
                val responseObj = response.getJSONObject("response")
                if (null != responseObj) {
                    // get("token") throws if the field is absent, which keeps the old token. Any
                    // value type is stored through toString(), so a numeric 123 becomes "123". The
                    // token is saved before the uid step, so a failure there still leaves the new
                    // token stored.
                    SharedPreferenceUtil.setString(
                        KEY_USER_TOKEN,
                        responseObj.get("token").toString()
                    )
                    // The uid is optional; when it is absent, the tracker login is skipped but the
                    // new token stays saved.
                    if(responseObj.has(KEY_USER_UID)) {
                        // getInt coerces numbers and numeric strings, so 42.0 is reported as "42";
                        // a non-numeric uid throws and is swallowed below.
                        TDTrackHelper.login(responseObj.getInt(KEY_USER_UID).toString())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // The reply is returned whether or not the token step succeeded, so callers must check its
        // contents themselves.
        return response
    }

    /**
     * Unlike userLogin, this does not catch anything; a response without "code" keeps the token.
     */
    @JvmStatic
    fun userLogout(context: Context, request: JSONObject): JSONObject? {
        // Logout still carries the current token in its envelope, because the token is cleared
        // only after the reply arrives.
        val response = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/logout", request)
        // A null reply, from either a network or a parse failure, leaves the token in place.
        if (response != null) {
            // opt() keeps the parsed type, so only an integer 0 clears the token; "0" as a string
            // or a non-integer number leaves the session token in place.
            val code = response.opt("code")
            if (code is Int && code == 0) {
                SharedPreferenceUtil.setString(KEY_USER_TOKEN, "")
            }
        }
        // The reply is returned unchanged, so callers see the server's code whatever its value.
        return response
    }

    /**
     * This and the methods below are one-line wrappers: each posts the caller's request to a fixed
     * path and returns sendCommonRequest's result unchanged, without touching stored state.
     */
    @JvmStatic
    fun sendAuthCode(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/send_auth_code", request)

    /**
     * Unlike userLogin, binding a phone does not store any token from the reply.
     */
    @JvmStatic
    fun bindPhone(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/bind_phone", request)

    @JvmStatic
    fun getUserPage(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/user_page", request)

    @JvmStatic
    fun receiveNewUserGift(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/receive_rewards", request)

    @JvmStatic
    fun withdrawDepositClass(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/withdraw_deposit_class", request)

    @JvmStatic
    fun withDrawDeposit(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/withdraw_deposit", request)

    @JvmStatic
    fun withdrawDepositHistories(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/withdraw_deposit_histories", request)

    @JvmStatic
    fun bindInviterCode(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/bind_inviter_code", request)

    @JvmStatic
    fun getInvites(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/get_invites", request)

    @JvmStatic
    fun getUserAddress(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/get_user_address", request)

    @JvmStatic
    fun addAddress(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/add_address", request)

    @JvmStatic
    fun updateAddress(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/update_address", request)

    @JvmStatic
    fun setDefaultAddress(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/set_default_address", request)

    @JvmStatic
    fun delAddress(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/del_address", request)

    @JvmStatic
    fun getUserCoinsHistories(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/get_user_coins_histories", request)

    @JvmStatic
    fun userAmountPage(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/user_amount_page", request)

    @JvmStatic
    fun userSuggest(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/user_suggest", request)

    @JvmStatic
    fun collectGoods(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/collect_goods", request)

    @JvmStatic
    fun getUserCollectionGoods(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/get_user_collection_goods", request)

    /**
     * Despite its name, this posts to the get_new_user_red_packages path.
     */
    @JvmStatic
    fun getUserSingInInfo(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/get_new_user_red_packages", request)

    /**
     * Lottery calls use paths under /hypz/lottery/ rather than /hypz/user/.
     */
    @JvmStatic
    fun getRecommendGoodsList(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/lottery/get_recommend_goods_list", request)

    @JvmStatic
    fun getWinnerScrollBars(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/lottery/get_winner_scroll_bars", request)

    @JvmStatic
    fun getGoodsList(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/lottery/get_goods_list", request)

    @JvmStatic
    fun getGoodsDetail(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/lottery/get_goods_detail", request)

    @JvmStatic
    fun lotteryDraw(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/lottery/lottery_draw", request)

    @JvmStatic
    fun lotteryRecords(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/lottery/lottery_records", request)

    @JvmStatic
    fun userWinLotteryRecords(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/lottery/user_win_lottery_records", request)

    @JvmStatic
    fun lotteryResultHistories(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/lottery/lottery_result_histories", request)

    @JvmStatic
    fun lotteryResultDetail(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/lottery/lottery_result_detail", request)

    /**
     * Posts under /hypz/user/ although it sits among lottery calls; any image content has to
     * travel inside the JSON request, since the envelope is sent as text.
     */
    @JvmStatic
    fun uploadImg(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/user/upload_img", request)

    @JvmStatic
    fun shareLottery(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/lottery/share_lottery", request)

    @JvmStatic
    fun shareHotsWinLotteries(context: Context, request: JSONObject): JSONObject?= sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/lottery/share_hots_win_lotteries", request)

    @JvmStatic
    fun newestLotteryResults(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/lottery/newest_lottery_results", request)

    /**
     * adStart and adFinish are independent wrappers; nothing here enforces that one is called
     * before the other.
     */
    @JvmStatic
    fun adStart(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/lottery/ad_start", request)

    @JvmStatic
    fun adFinish(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/lottery/ad_finish", request)

    /**
     * Exchange calls use paths under /hypz/exchange/.
     */
    @JvmStatic
    fun getExchangeableGoods(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/exchange/get_exchangeable_goods", request)

    /**
     * Posts to the get_exchange_goods_detail path.
     */
    @JvmStatic
    fun getExchangeableGoodsDeta(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/exchange/get_exchange_goods_detail", request)

    @JvmStatic
    fun exchangeGoods(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/exchange/exchange_goods", request)

    /**
     * Like every wrapper here, a null result means either a transport failure or an unparsable
     * reply.
     */
    @JvmStatic
    fun userExchangeHistories(context: Context, request: JSONObject): JSONObject? = sendCommonRequest(context, NMConstants.HOST_URL + "/hypz/exchange/user_exchange_histories", request)

}
