/*
 * Exposes native navigation, dialogs and app info to React Native JS as the module RNCommonUtils.
 * Dialog and loading calls check whether the current activity implements one of the capability
 * interfaces in this package and delegate to it. When no activity is attached or it lacks the
 * interface, they do nothing. Navigation calls start implicit intents whose action is APP_ID plus
 * a suffix, passing values as extras. jumpRNPage writes the data and params extras, which dataToJS
 * later reads back on the opened page. The companion keeps the latest context so sendEvent can
 * push events to JS.
 */
package com.dalnetro.rn.common

import android.content.Intent
import android.os.Bundle
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.google.gson.JsonObject
import com.zenralix.matrix.HeaderInfoCache
import com.dalnetro.rn.RNInitializer
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.module_base.utils.Utils
import org.json.JSONObject

class RNCommonUtils(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {
    companion object {
        /**
         * Shared across instances: each new module overwrites it, so it holds the most recently
         * constructed context and stays null until the first one.
         */
        var rnContext: ReactApplicationContext? = null

        /**
         * Emits through the RCTDeviceEventEmitter JS module; while rnContext is null the call
         * silently does nothing.
         */
        fun sendEvent(eventName: String, params: WritableMap) {
            rnContext?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)?.emit(eventName, params)
        }
    }

    init {
        rnContext = reactContext
    }

    override fun getName(): String {
        return "RNCommonUtils"
    }

    @ReactMethod
    fun openUrl(url: String) {
        Utils.openUrl(RNInitializer.getInstance().application, url)
    }

    @ReactMethod
    fun finishPage() {
        currentActivity?.finish()
    }


    @ReactMethod
    fun startRegularActivity(index: Int) {

        currentActivity?.let {
            // Implicit action built from APP_ID, so some activity must declare this action in an
            // intent filter, or startActivity throws ActivityNotFoundException.
            val intent = Intent(ModuleBaseApp.initConfig.APP_ID + ".action.regular")
            intent.putExtra("index", index)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.startActivity(intent)
        }

    }

    @ReactMethod
    fun starMarketActivity() {
        currentActivity?.let {
            val intent = Intent(ModuleBaseApp.initConfig.APP_ID + ".action.market")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.startActivity(intent)
        }

    }

    @ReactMethod
    fun starCommentActivity(goodsId: String, periods: String, goodsName: String, goodsImgUrl: String) {
        currentActivity?.let {
            val intent = Intent(ModuleBaseApp.initConfig.APP_ID + ".action.comment")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Packs the goods fields into one JSON string extra; goodsImgUrl is stored under the
            // key goodsIcon, which the receiving screen must read.
            val jsonObject = JsonObject()
            jsonObject.addProperty("goodsId", goodsId)
            jsonObject.addProperty("periods", periods)
            jsonObject.addProperty("goodsName", goodsName)
            jsonObject.addProperty("goodsIcon", goodsImgUrl)
            intent.putExtra("goods_params",
                    jsonObject.toString())
            it.startActivity(intent)
        }
    }





    @ReactMethod
    fun showLoading() {
        // An `is` check on a null activity is false, so this silently skips when no activity or no
        // ILoadingControl is present.
        if (currentActivity is ILoadingControl) {
            (currentActivity as ILoadingControl).showLoading()
        }

    }

    @ReactMethod
    fun getChannel(promise: Promise) {
        // Resolves with the channel value that HeaderInfoCache returns for the base app context;
        // it needs no activity.
        promise.resolve(HeaderInfoCache.get(ModuleBaseApp.context).channel)
    }

    @ReactMethod
    fun getVersionName(promise: Promise) {
        promise.resolve(HeaderInfoCache.get(ModuleBaseApp.context).versionName)
    }

    @ReactMethod
    fun hasLogin(promise: Promise) {
        // Unlike the dialog methods, this one rejects the promise instead of doing nothing, so JS
        // must handle the failure.
        if (currentActivity == null) {
            promise.reject("No current activity")
            return
        }
        if (currentActivity is ILoginState) {
            val hasLogin = (currentActivity as ILoginState).hasLogin()
            promise.resolve(hasLogin)
        } else {
            promise.reject("Current activity does not provide login state")
        }
    }

    @ReactMethod
    fun startLoginActivity() {
        currentActivity?.let {
            val intent = Intent(ModuleBaseApp.initConfig.APP_ID + ".action.login")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.startActivity(intent)
        }

    }

    @ReactMethod
    fun jumpRNPage(pageName: String, params: String = "{}") {
        currentActivity?.let {
            val intent = Intent(ModuleBaseApp.initConfig.APP_ID + ".action.rnmain")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // These extra keys, data and params, are the ones dataToJS reads back on the opened
            // page.
            intent.putExtra("data", pageName)
            intent.putExtra("params", params)
            it.startActivity(intent)
        }

    }

    @ReactMethod
    fun showShareDialog() {
        if (currentActivity == null) {
            return
        }
        if (currentActivity is IShareControl) {
            (currentActivity as IShareControl).showShareDialog()
        }
    }

    @ReactMethod
    fun showMaxDialog() {
        if (currentActivity == null) {
            return
        }
        if (currentActivity is ILotteryMaxControl) {
            (currentActivity as ILotteryMaxControl).showMaxDialog()
        }
    }

    @ReactMethod
    fun showLotteryDialog(codes: String, callback: Callback) {
        if (currentActivity == null) {
            return
        }
        if (currentActivity is ILotteryControl) {
            (currentActivity as ILotteryControl).showLotteryDialog(codes, object : ILotteryCallBack {
                override fun onComplete() {
                    // JS receives the string complete or close, not the callback objects.
                    callback("complete")
                }


                override fun onClose() {
                    callback("close")
                }
            })
        }
    }

    @ReactMethod
    fun showLotteryExitDialog(drawCount: Int, callback: Callback) {
        if (currentActivity == null) {
            return
        }
        if (currentActivity is ILotteryExitControl) {
            (currentActivity as ILotteryExitControl).showLotteryExitDialog(drawCount, object : ILotteryCallBack {
                override fun onComplete() {
                    callback("complete")
                }


                override fun onClose() {
                    callback("close")
                }
            })
        }
    }

    @ReactMethod
    fun showLotteryCodeDialog(codes: String, drawCount: Int, callback: Callback) {
        if (currentActivity == null) {
            return
        }
        if (currentActivity is ILotteryCodeControl) {
            (currentActivity as ILotteryCodeControl).showLotteryCodeDialog(codes, drawCount, object : ILotteryCallBack {
                override fun onComplete() {
                    callback("complete")
                }


                override fun onClose() {
                    callback("close")
                }
            })
        }

    }

    @ReactMethod
    fun showDetailBackDialog(goodsImgUrl: String, goodsName: String, callback: Callback) {
        if (currentActivity == null) {
            return
        }
        if (currentActivity is IDetailBack) {
            (currentActivity as IDetailBack).showDetailBackDialog(goodsImgUrl, goodsName, object : IDetailCallBack {
                override fun onBack(isLottery: Boolean) {
                    // JS receives the boolean as the single callback argument.
                    callback(isLottery)
                }
            })
        }

    }

    @ReactMethod
    fun showDetailJoinDialog(count: Int, callback: Callback) {
        if (currentActivity == null) {
            return
        }
        // Delegates through IDetailJoinCallBack, the interface declaring showDetailJoinDialog,
        // while the reply uses IDetailCallBack.
        if (currentActivity is IDetailJoinCallBack) {
            (currentActivity as IDetailJoinCallBack).showDetailJoinDialog(count, object : IDetailCallBack {
                override fun onBack(isLottery: Boolean) {
                    callback(isLottery)
                }
            })
        }
    }

    fun jumpRNPage(pageName: String) {
        jumpRNPage(pageName, "{}")
    }

    @ReactMethod
    fun switchTab(tabIndex: Int) {
        if (currentActivity == null) {
            return
        }
        if (currentActivity is ISwitchTabControl) {
            (currentActivity as ISwitchTabControl).switchTab(tabIndex)
        }

    }

    @ReactMethod
    fun jumpWebView(title: String, url: String) {
        currentActivity?.let {
            val intent = Intent(ModuleBaseApp.initConfig.APP_ID + ".action.webview")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            it.startActivity(intent)
        }
    }

    @ReactMethod
    fun dismissLoading() {
        if (currentActivity is ILoadingControl) {
            (currentActivity as ILoadingControl).dismissLoading()
        }

    }

    @ReactMethod
    fun dataToJS(successBack: Callback, error: Callback) {
        //每次JS页面创建完成的时候，native传递过来的一些动态值，可通过该方法传递到JS页面
        try {
            // Reads the launching intent of the hosting activity; with no activity, data is null
            // and JSONObject.put with null leaves page out. Example: jumpRNPage("home",
            // "{\"id\":1}") yields {"page":"home","params":"{\"id\":1}"}, with params as an
            // escaped string, not a nested object.
            val data: String? = currentActivity?.intent?.getStringExtra("data")
            val params = currentActivity?.intent?.getStringExtra("params")
            val json = JSONObject()
            json.put("page", data)
            // A null or empty params extra leaves the params key out of the JSON entirely.
            if (params != null && params.isNotEmpty()) {
                json.put("params", params)
            }
            successBack(json.toString())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // The exception message may be null, in which case JS gets null as the error.
            error(e.message)
        }
    }

    @ReactMethod
    fun showFloatLotteryDialog(dialogType: String, lotteryCount: Int, price: String) {
        currentActivity?.let {
            // Starts a separate activity through an intent rather than delegating to an interface,
            // so it also works when the current activity implements none.
            val intent = Intent(ModuleBaseApp.initConfig.APP_ID + ".action.dialoghelper")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("dialogType", dialogType)
            val bundle = Bundle()
            bundle.putInt("lotteryCount", lotteryCount)
            try {
                // Example: "9.9" is stored as 9.9f. Text that is not numeric throws
                // NumberFormatException, which is swallowed, so the bundle then has no price key.
                bundle.putFloat("price", price.toFloat())
            }catch (e:Exception){}

            // lotteryCount and price travel together inside one Bundle under the extra key extras.
            intent.putExtra("extras", bundle)
            it.startActivity(intent)
        }
    }

    @ReactMethod
    fun showTaskFinishDialog(price:String){
        // Forwards the price string unparsed, unlike showFloatLotteryDialog, which converts it to
        // a float.
        if (currentActivity is IDialogControl) {
            (currentActivity as IDialogControl).showTaskFinishDialog(price)
        }
    }
}
