/*
 * Groups the string keys, state values and action names used by the login, share and bind flows,
 * as compile-time constants.
 */
package com.priralor.server.ctsluck.modules.login

object WxLoginConst {

    const val KEY_EXTRA_STATUS = "extra_status"

    const val KEY_EXTRA_WX_CODE = "extra_code"

    const val WX_LOGIN_STATE = "wx_login_state"

    const val WX_SHARE_STATE = "wx_share_state"

    const val WX_SHARE_ACTION = "wechat_share_action"

    const val WX_BIND_ACTION = "wechat_bind_action"

}
