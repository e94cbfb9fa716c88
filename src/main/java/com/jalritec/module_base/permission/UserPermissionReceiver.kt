/*
 * Forwards every received broadcast, whatever its context or intent contents, to
 * ModuleBaseApp.initByUserPermission after logging the receipt.
 */
package com.jalritec.module_base.permission

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.jalritec.module_base.ModuleBaseApp

class UserPermissionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        //接收到用户授权后触发ModuleBaseApp中的初始化流程
        Log.d("mars","receiver user permission grant");
            ModuleBaseApp.initByUserPermission()
    }
}
