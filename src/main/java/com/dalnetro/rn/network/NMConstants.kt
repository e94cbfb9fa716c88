/*
 * Holds the backend base URL and the relative API paths used against it. The host is chosen once,
 * from a system property or else from the channel set in ModuleInitConfig. Every path is a
 * compile-time constant under the user, lottery or exchange prefix.
 */
package com.dalnetro.rn.network

import com.jalritec.module_base.init.ModuleInitConfig

object NMConstants {

    /**
     * True for the channel "A0" exactly, or any channel starting with "test" in any case, such as
     * "TestBuild" or "test_01"; "a0" is false because equals is case-sensitive.
     */
    fun isTestChannel(): Boolean {
        return ModuleInitConfig.CHANNEL.equals("A0") || ModuleInitConfig.CHANNEL.startsWith("test",ignoreCase = true)
    }

    /**
     * This is chosen once, when NMConstants is first touched. ModuleInitConfig.CHANNEL must be set
     * before then, and later changes to it do not switch the host. The system property
     * "ctsluck.backend", when set, points the app at another backend (a local stand-in).
     */
    val HOST_URL = System.getProperty("ctsluck.backend") ?: if (isTestChannel()) {
        "https://tycs.suapp.mobi"
    } else {
        "https://hypzapi.suapp.mobi"
    }



    /**
     * 发送验证码
     */
    const val SEND_AUTH_CODE = "/hypz/user/send_auth_code"

    /**
     * 绑定手机号
     */
    const val BIND_PHONE = "/hypz/user/bind_phone"
/**
     * 登录
     */
    const val USER_LOGIN = "/hypz/user/login"

    /**
     * 我的页面
     */
    const val USER_PAGE = "/hypz/user/user_page"

    /**
     * Paths here carry a leading slash and no host, so they are meant to follow HOST_URL rather
     * than stand alone.
     */
    const val USER_SUGGEST = "/hypz/user/user_suggest"

    /**
     * Callers use this constant name, but the request goes to the new-user red packages path
     * shown.
     */
    const val GET_USER_SING_IN_INFO = "/hypz/user/get_new_user_red_packages"

    /**
     * Submits a withdrawal; the next path lists the withdrawal classes that can be chosen.
     */
    const val WITHDRAW_DEPOSIT = "/hypz/user/withdraw_deposit"

    const val WITHDRAW_DEPOSIT_CLASS = "/hypz/user/withdraw_deposit_class"


    /**
     * 提现记录列表
     */
    const val WITHDRAW_DEPOSIT_HISTORIES = "/hypz/user/withdraw_deposit_histories"

    /**
     * Reward claiming sits under the user prefix, not the lottery one.
     */
    const val RECEIVE_REWARDS = "/hypz/user/receive_rewards"

    /**
     * Paths under /hypz/lottery cover winners, results, draws, sharing and ad tracking, and are
     * interleaved with user and exchange paths rather than kept in one block.
     */
    const val GET_WINNER_SCROLL_BARS = "/hypz/lottery/get_winner_scroll_bars"

    const val NEWEST_LOTTERY_RESULTS = "/hypz/lottery/newest_lottery_results"

    /**
     * 抽奖类型列表
     */
    const val GET_GOODS_LIST = "/hypz/lottery/get_goods_list"


    /**
     * 获取推荐抽奖列表
     */
    const val GET_RECOMMEND_GOODS_LIST = "/hypz/lottery/get_recommend_goods_list"

    /**
     * 抽奖类型详情
     */
    const val GET_GOODS_DETAIL = "/hypz/lottery/get_goods_detail"

    /**
     * Path for performing a draw.
     */
    const val LOTTERY_DRAW = "/hypz/lottery/lottery_draw"
    /**
     * 抽奖记录
     */
    const val LOTTERY_RECORDS = "/hypz/lottery/lottery_records"

    /**
     * 获取兑换的列表
     */
    const val GET_EXCHANGEABLE_GOODS = "/hypz/exchange/get_exchangeable_goods"
    /**
     * 获取兑换的详情
     */
    const val GET_EXCHANGEABLE_GOODS_DETAIL = "/hypz/exchange/get_exchange_goods_detail"

    /**
     * 兑换商品
     */
    const val EXCHANGE_GOODS = "/hypz/exchange/exchange_goods"
    /**
     * 开奖历史
     */
    const val LOTTERY_RESULT_HISTORIES = "/hypz/lottery/lottery_result_histories"
    /**
     * 开奖结果详情
     */
    const val LOTTERY_RESULT_DETAIL = "/hypz/lottery/lottery_result_detail"
    /**
     * 分享
     */
    const val SHARE_LOTTERY = "/hypz/lottery/share_lottery"
    /**
     * 用户币种明细
     */
    const val GET_USER_COINS_HISTORIES = "/hypz/user/get_user_coins_histories"

    const val SHARE_HOTS_WIN_LOTTERIES = "/hypz/lottery/share_hots_win_lotteries"

    /**
     * Paired with AD_FINISH below: one path reports an ad starting, the other its end.
     */
    const val AD_START = "/hypz/lottery/ad_start"

    const val AD_FINISH = "/hypz/lottery/ad_finish"

    /**
     * 设置邀请码
     */
    const val BIND_INVITER_CODE = "/hypz/user/bind_inviter_code"

    const val GET_INVITES = "/hypz/user/get_invites"

    const val USER_EXCHANGE_HISTORIES = "/hypz/exchange/user_exchange_histories"

    /**
     * 获取用户地址
     */
    const val GET_USER_ADDRESS = "/hypz/user/get_user_address"
    /**
     * 删除地址
     */
    const val DEL_ADDRESS = "/hypz/user/del_address"
    /**
     * 添加地址
     */
    const val ADD_ADDRESS = "/hypz/user/add_address"
    /**
     * 更新地址
     */
    const val UPDATE_ADDRESS = "/hypz/user/update_address"

    const val SET_DEFAULT_ADDRESS = "/hypz/user/set_default_address"
    /**
     * 上传文件
     */
    const val UPLOAD_IMG = "/hypz/user/upload_img"
    /**
     * 收藏 取消
     */
    const val COLLECT_GOODS = "/hypz/user/collect_goods"


    /**
     * Logout path under the user prefix.
     */
    const val USER_LOGOUT = "/hypz/user/logout"
;/**
     * 收藏列表
     */
    const val GET_USER_COLLECTION_GOODS = "/hypz/user/get_user_collection_goods"


    /**
     * 中奖记录
     */
    const val USER_WIN_LOTTERY_RECORDS = "/hypz/lottery/user_win_lottery_records"

    /**
     * Path for the user amount page.
     */
    const val USER_AMOUNT_PAGE = "/hypz/user/user_amount_page"

}
