/*
 * Receives callbacks from the WeChat SDK for login authorisation and image sharing, and relays
 * each result to the rest of the app as a local broadcast before closing itself. onCreate builds
 * the API object from the app id and hands the launching intent to the SDK, which then calls onReq
 * or onResp on this activity. onResp picks the action from the response type, and back broadcasts
 * it with the status and code.
 */
package com.priralor.server.ctsluck.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.priralor.server.ctsluck.BuildConfig;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = WXAPIFactory.createWXAPI(this, BuildConfig.WX_APP_ID, false);
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests that WeChat starts in this app are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int result = baseResp.errCode;
        if (baseResp instanceof SendMessageToWX.Resp) {
            Log.d("barry", "share resp: " + result);
        }
        // code stays empty unless the response is a successful login, so receivers get an empty
        // code for errors, cancels and share results; state is only logged.
        String code = "";
        String state = "";
        if (result == BaseResp.ErrCode.ERR_OK && baseResp instanceof SendAuth.Resp) {
            code = ((SendAuth.Resp) baseResp).code;
            state = ((SendAuth.Resp) baseResp).state;
        }
        Log.d("barry ", " code: " + result + " , state: " + state);
        String action = "";
        // The kind of response picks the broadcast action, so failed and cancelled results reach
        // their receiver too.
        if (baseResp instanceof SendAuth.Resp) {
            action = "wechat_bind_action";
        } else if (baseResp instanceof SendMessageToWX.Resp) {
            action = "wechat_share_action";
        }
        back(baseResp.errCode, code, action);
    }

    private void share(Bitmap bitmap, int shareTo) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id that tells this request
        // apart.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // shareTo 0 sends to a single chat; any other value posts to the timeline.
        req.scene = shareTo == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        iwxapi.sendReq(req);
    }

    private void back(int status, String code, String action) {
        Intent intent = new Intent(action);
        // extra_status carries the raw SDK error code, so receivers compare it with ERR_OK (0) to
        // detect success.
        intent.putExtra("extra_status", status);
        intent.putExtra("extra_code", code);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }
}
