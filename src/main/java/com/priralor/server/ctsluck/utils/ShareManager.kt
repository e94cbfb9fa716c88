/*
 * Shares a bitmap to WeChat through the WeChat open SDK and reports the outcome to a single
 * ShareListener. The SDK object is created and registered when ShareManager is first used. share()
 * registers a local receiver for "wechat_share_action" before sending. On the first matching
 * broadcast, the receiver unregisters itself and passes on whether the status was 0. Set the
 * listener before calling share() to get the result.
 */
package com.priralor.server.ctsluck.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jalritec.module_base.ModuleBaseApp
import com.priralor.server.ctsluck.BuildConfig
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object ShareManager {
    private var iwxapi: IWXAPI? = null
    private val wxBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (TextUtils.equals("wechat_share_action", intent.action)) {
                LocalBroadcastManager.getInstance(ModuleBaseApp.context).unregisterReceiver(this)
                val status = intent.getIntExtra("extra_status", 0)
                // A missing extra_status defaults to 0, so it is reported as success.
                if (mShareListener != null) mShareListener?.shareResult(status == 0)
            }
        }
    }
    private var mShareListener: ShareListener? = null

    init{
        regToWx()
    }

    private fun regToWx() {
        iwxapi = WXAPIFactory.createWXAPI(ModuleBaseApp.context, BuildConfig.WX_APP_ID, true)
        iwxapi?.registerApp(BuildConfig.WX_APP_ID)
    }

    fun unRegWx() {
        iwxapi?.unregisterApp()
    }

    fun share(bitmap: Bitmap, shareFlag: Int) {
        // Fails at once, without registering the receiver, when WeChat is not installed.
        if (iwxapi == null || !iwxapi!!.isWXAppInstalled) {
            mShareListener?.shareResult(false)
            return
        }

        LocalBroadcastManager.getInstance(ModuleBaseApp.context).registerReceiver(wxBroadcastReceiver,IntentFilter("wechat_share_action"))
        // 初始化一个WXImageObject对象，填充Bitmap
        val imgObj = WXImageObject(bitmap)
        // 初始化WXMediaMessage对象
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        // 构造一个Req
        val req = SendMessageToWX.Req()
        // The current time in milliseconds tags the request's transaction.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // Flag 0 sends to a chat session; any other value posts to Timeline.
        req.scene = if (shareFlag == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        iwxapi?.sendReq(req)
    }

    fun setShareListener(listener: ShareListener?) {
        this.mShareListener = listener
    }

    interface ShareListener {
        fun shareResult(result: Boolean)
    }
}
