/*
 * Decides whether the policy dialog should appear and records that it has appeared, both through
 * the "has_shown_policy" flag in the "splash" preferences; calling updatePolicyDialogShownState
 * after showing makes every later check return false.
 */
package com.jalritec.module_base.sp

import android.content.Context
import android.os.Build

class PermissionsUtil {
    companion object {
        fun shouldShowPolicyDialog(cxt: Context): Boolean {
            // 已展示过，或 targetSdkVersion < 23 时，不再弹出
            val share = cxt.getSharedPreferences("splash", Context.MODE_PRIVATE)
            if (share.getBoolean("has_shown_policy", false))
                return false
            return cxt.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M

        }

        fun updatePolicyDialogShownState(cxt: Context) {
            val share = cxt.getSharedPreferences("splash", Context.MODE_PRIVATE)
            share.edit().putBoolean("has_shown_policy", true).apply()
        }
    }

}
