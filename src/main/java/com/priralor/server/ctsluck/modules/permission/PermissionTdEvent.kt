/*
 * Holds the event-name strings passed to the tracking helper for the privacy and authorization
 * dialogs and for the settings page's terms and privacy links, two of which SettingsActivity
 * imports.
 */
package com.priralor.server.ctsluck.modules.permission

object PermissionTdEvent {
    /** 隐私弹窗展示 */
    const val POLICY_DIALOG_SHOW = "policy_dialog_show"

    /** 关闭隐私弹窗 */
    const val POLICY_DIALOG_CONFIRM = "policy_dialog_confirm"

    /** 拒绝并退出；隐私弹窗*/
    const val POLICY_DIALOG_DENY = "policy_dialog_deny"

    /** 授权弹窗展示*/
    const val AUTHORITY_DIALOG_SHOW = "authority_dialog_show"

    /** 授弹窗点击授权*/
    const val AUTHORITY_DIALOG_CONFIRM = "authority_dialog_confirm"

    /**  设置页  服务条款点击事件*/
    const val EVENT_SERVICE_POLICY_CLICK = "event_service_policy_click"

    /**  设置页  隐私政策点击事件*/
    const val EVENT_PRIVACY_POLICY_CLICK = "event_privacy_policy_click"

}
