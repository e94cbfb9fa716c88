/*
 * Hosts the screen rendered by the RNActivity base class and implements the callback interfaces
 * through which that screen shows native dialogs, toggles a loading overlay, checks login state
 * and returns to the tabbed MainActivity. Callers start it with the companion launch methods,
 * which store their strings as the "data" and "params" extras. Most callbacks wrap their work in
 * runOnUiThread, so they may be called from any thread. Some dialogs are built fresh on each call;
 * others come from a getInstance() accessor and are attached through supportFragmentManager. The
 * only state held here is the lazily created loading dialog, which showLoading and dismissLoading
 * share.
 */
package com.priralor.server.ctsluck

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import com.dalnetro.rn.RNActivity
import com.dalnetro.rn.common.IDetailBack
import com.dalnetro.rn.common.IDetailCallBack
import com.dalnetro.rn.common.IDetailJoinCallBack
import com.dalnetro.rn.common.IDialogControl
import com.dalnetro.rn.common.ILoadingControl
import com.dalnetro.rn.common.ILoginState
import com.dalnetro.rn.common.ILotteryCallBack
import com.dalnetro.rn.common.ILotteryCodeControl
import com.dalnetro.rn.common.ILotteryControl
import com.dalnetro.rn.common.ILotteryExitControl
import com.dalnetro.rn.common.ILotteryMaxControl
import com.dalnetro.rn.common.IShareControl
import com.dalnetro.rn.common.ISwitchTabControl
import com.priralor.server.ctsluck.dialog.GetCodeDialog
import com.priralor.server.ctsluck.dialog.LoadingDialog
import com.priralor.server.ctsluck.dialog.LotteryDialog
import com.priralor.server.ctsluck.dialog.LotteryFinishDialog
import com.priralor.server.ctsluck.dialog.LuckDrawDetain2Dialog
import com.priralor.server.ctsluck.dialog.LuckDrawDetain2ExDialog
import com.priralor.server.ctsluck.dialog.LuckDrawDetainDialog
import com.priralor.server.ctsluck.dialog.ShareBottomDialog
import com.priralor.server.ctsluck.dialog.TaskFinishDialog
import com.priralor.server.ctsluck.dialog.core.ILotteryListener
import com.priralor.server.ctsluck.modules.user.UserHelper

class RNMainActivity : RNActivity(), ISwitchTabControl, IShareControl, ILotteryControl, ILoadingControl,
    IDetailBack, IDialogControl, ILoginState, IDetailJoinCallBack, ILotteryMaxControl, ILotteryExitControl,
    ILotteryCodeControl {


    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK is needed because ctx may be a non-activity context, such as the
         * application. A null data is stored as a null extra.
         */
        fun launch(ctx: Context, data: String?) {
            val intent = Intent(ctx, RNMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("data", data)
            ctx.startActivity(intent)
        }

        /**
         * Works like the one-argument launch but also carries params. Either extra may be null.
         */
        fun launch(ctx: Context, data: String?, params: String?) {
            val intent = Intent(ctx, RNMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("data", data)
            intent.putExtra("params", params)
            ctx.startActivity(intent)
        }
    }

    /**
     * The dialog is created on first access, so repeated show and dismiss calls act on the same
     * dialog.
     */
    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.getLoadingDialog(this)
    }

    override fun getMainComponentName(): String {
        return "dalnetro";
    }

    /**
     * The window is set up only after super.onCreate, once the base class has initialised the
     * activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(this)
    }

    // Lays the content out behind a semi-transparent status bar.
    private fun setupWindow(activity: Activity?) {
        // Does nothing when there is no activity or window.
        if (null != activity && activity.window != null) {
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // statusBarColor only exists from API 21, so older devices get only the layout flag.
            // The alpha 0x33 is 51 of 255, which is about 20% black.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.window.statusBarColor = Color.parseColor("#33000000")
            }
        }
    }

    /**
     * Posting to the UI thread lets callers on background threads use this safely with respect to
     * the view system.
     */
    override fun showLoading() {
        runOnUiThread {
            loadingDialog.show()
        }
    }

    override fun dismissLoading() {
        runOnUiThread {
            loadingDialog.dismiss()
        }
    }

    /**
     * The application context needs NEW_TASK. CLEAR_TOP closes any activities above an existing
     * MainActivity so that instance receives newTabIndex. finish() then removes this screen.
     */
    override fun switchTab(tabIndex: Int) {
        val intent = Intent(MainApplication.mApp, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("newTabIndex", tabIndex)
        MainApplication.mApp.startActivity(intent)
        finish()
    }

    /**
     * Unlike the other dialogs, this runs on the caller's thread. Any share result closes the
     * sheet, and the code value is ignored.
     */
    override fun showShareDialog() {
        ShareBottomDialog.getInstance().apply {
            setShare(object : ShareBottomDialog.OnShareListener {
                override fun onShare(code: Int) {
                    dismiss()
                }
            })
            showAllowLoss(supportFragmentManager)
        }
    }

    /**
     * When the listener reports completion, the thread is logged. Then callBack.onClose runs
     * before the dismiss, and both are re-posted to the UI thread.
     */
    override fun showLotteryDialog(codes: String, callBack: ILotteryCallBack) {
        runOnUiThread {
            val lotteryDialog: LotteryDialog = LotteryDialog.openDialog(this, codes, 4000)
            lotteryDialog.setILotteryListener(object : ILotteryListener {
                override fun onLotteryComplete() {
                    Log.i("RNMainActivity", "onLotteryComplete ${Thread.currentThread()} codes:${codes}")
                    runOnUiThread {
                        callBack.onClose()
                        lotteryDialog.dismiss()
                    }

                }
            })
        }
    }

    /**
     * Each call builds a new dialog that receives the goods image URL, name and callBack.
     */
    override fun showDetailBackDialog(goodsImgUrl: String, goodsName: String, callBack: IDetailCallBack) {
        runOnUiThread {
            LuckDrawDetainDialog(this).apply {
                setData(goodsImgUrl, goodsName, callBack)
            }.show()
        }
    }

    /**
     * Answers straight from UserHelper on every call, with no caching.
     */
    override fun hasLogin(): Boolean {
        return UserHelper.hasLogin()
    }

    /**
     * commitAllowingStateLoss avoids an exception if state was already saved. Commits run
     * asynchronously, so setPrice is called before the dialog is actually added.
     */
    override fun showTaskFinishDialog(price: String) {
        runOnUiThread {
            TaskFinishDialog.getInstance().apply {
                supportFragmentManager.beginTransaction().add(this, "TaskFinishDialog").commitAllowingStateLoss()
            }.setPrice(price)
        }
    }

    /**
     * Each call creates a fresh dialog and passes count and callBack through setProgress.
     */
    override fun showDetailJoinDialog(count: Int, callBack: IDetailCallBack) {
        runOnUiThread {
            LuckDrawDetain2Dialog(this).apply {
                setProgress(count, callBack)
            }.show()
        }
    }

    override fun showMaxDialog() {
        runOnUiThread {
            LotteryFinishDialog.getInstance().apply {
                show(supportFragmentManager)
            }
        }
    }

    /**
     * Each call creates a new exit dialog that receives drawCnt and callBack.
     */
    override fun showLotteryExitDialog(drawCnt: Int, callBack: ILotteryCallBack) {
        runOnUiThread {
            LuckDrawDetain2ExDialog(this).apply {
                setData(drawCnt, callBack)
            }.show()
        }
    }

    /**
     * The codes and drawCnt are set before the callback. Each call shows a new dialog.
     */
    override fun showLotteryCodeDialog(codes: String, drawCnt: Int, callBack: ILotteryCallBack) {
        runOnUiThread {
            GetCodeDialog(this).apply {
                setCodeAndStep(codes, drawCnt)
                setOnCodeCallback(callBack)
            }.show()
        }
    }


}
