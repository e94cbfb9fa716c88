/*
 * A RelativeLayout header that inflates its own layout, wires the rule and look buttons, and on
 * each attach to a window starts two background requests. The sign-in response is parsed with
 * Gson; its task counts are saved to preferences and setData fills the task widget, records the
 * first lit red package and updates the float window. The winner scroll-bar response goes to
 * setBarsData, which rebuilds the auto-scrolling row with one NestLotteryView per bar. mListener
 * receives the tab-switch and red-package callbacks, and while it is null those clicks do nothing.
 */
package com.priralor.server.ctsluck.activity.header

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.Gson
import com.dalnetro.rn.network.NativeNMHelper
import com.dalnetro.rn.utils.Utils
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.activity.Constants
import com.priralor.server.ctsluck.activity.OnNestScrollHeaderListener
import com.priralor.server.ctsluck.activity.model.RedPackage
import com.priralor.server.ctsluck.activity.model.ScrollBar
import com.priralor.server.ctsluck.activity.model.ScrollBarModel
import com.priralor.server.ctsluck.activity.model.UserSignIn
import com.priralor.server.ctsluck.activity.widget.AutoHorizontalScrollView
import com.priralor.server.ctsluck.activity.widget.NestLotteryView
import com.priralor.server.ctsluck.activity.widget.SignProgressWidget
import com.priralor.server.ctsluck.activity.widget.TasksProgressWidget
import com.priralor.server.ctsluck.modules.regular.RegularActivity
import com.priralor.server.ctsluck.utils.SharedPreferenceUtil
import com.priralor.server.ctsluck.widget.floatwindow.FloatWindowManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class NestScrollHeader: RelativeLayout {
    private val mContext: Context
    val TAG = NestScrollHeader::class.simpleName
    var mSignProgress: SignProgressWidget? = null
    var mTaskView: TasksProgressWidget? = null
    var mAutoScroll: AutoHorizontalScrollView? = null
    var mListener: OnNestScrollHeaderListener? = null

    constructor(mContext: Context) : this(mContext, null)
    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs) {
        this.mContext = mContext
        // The layout is inflated with this as root, so its views become children of the header;
        // initView must run after this line because its findViewById calls search those children.
        LayoutInflater.from(mContext).inflate(R.layout.nest_scroll_header_layout,this)
        initView()
    }

    private fun initView() {
        mSignProgress = findViewById(R.id.sign_progress)
        findViewById<View>(R.id.tv_rule).setOnClickListener {
            RegularActivity.launch(context,3)
        }

        mTaskView = findViewById(R.id.tpw_task)
        mAutoScroll = findViewById(R.id.auto_scroll)
        findViewById<TextView>(R.id.tv_look).setOnClickListener {
            // Asks the listener to switch the home tab to index 1; the null check makes this a
            // no-op until setOnNestScrollHeaderListener is called.
            if(mListener != null) mListener?.switchHomeTab(1)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Every attach triggers both requests again, so detaching and re-attaching the header
        // fetches fresh data and rebuilds the task widget and scroll row.
        requestData()
    }

    private fun requestData() {
        // GlobalScope is not tied to this view's lifetime, so the network call and parsing run off
        // the main thread and only the UI part switches to Dispatchers.Main.
        GlobalScope.launch {
            // Any exception from the request, the parsing or the UI update is caught and printed,
            // which leaves the header showing whatever it had before.
            try{
                val params = JSONObject()
                params.put("page", "1")
                val responseData = NativeNMHelper.getUserSingInInfo(mContext,params)
                val userSingIn = Gson().fromJson<UserSignIn>(responseData.toString(), UserSignIn::class.java)
                // Only a response code of 0 updates preferences and views; any other code is
                // ignored without a log.
                if(userSingIn.code == 0) {
                    withContext(Dispatchers.Main) {
                        Log.i(TAG,"requestData:${userSingIn.response}")
                        val response = userSingIn.response
                        //保存总完成的任务数及最小任务数
                        SharedPreferenceUtil.setInt(Constants.VAL_MIN_TASK_COUNT,response.minTaskCnt)
                        SharedPreferenceUtil.setInt(Constants.VAL_COMPLETE_TASK_COUNT, response.completeTaskCnt)
                        setData(response.redPackageList, response.minTaskCnt, response.completeTaskCnt)
                    }
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This request is independent of the first, so the two may finish in either order.
        GlobalScope.launch {
            try{
                val params = JSONObject()
                val responseData = NativeNMHelper.getWinnerScrollBars(mContext,params)
                Log.i(TAG,"requestData:$responseData")
                val scrollBars = Gson().fromJson<ScrollBarModel>(responseData.toString(), ScrollBarModel::class.java)
                if(scrollBars.code == 0) {
                    withContext(Dispatchers.Main) {
                        Log.i(TAG,"requestData:${scrollBars.response}")
                        val response = scrollBars.response
                        setBarsData(response.scrollBars)
                    }
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each call clears mAutoScroll before adding children, so bars from an earlier call do not
     * stay in the row.
     */
    fun setBarsData(scrollBars: List<ScrollBar>) {
        mAutoScroll?.removeAllViews()
        scrollBars.forEach {
            val nestWidget = NestLotteryView(context)
            // Width comes from getWidthCount in px, and height wraps the content; each item is
            // offset 8dp from the previous one.
            val lp = ConstraintLayout.LayoutParams(getWidthCount(it.goodsName),ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.leftMargin = Utils.dpTopx(context,8f).toInt()
            nestWidget.layoutParams = lp
            mAutoScroll?.addView(nestWidget)
            nestWidget.setData(it.headImgUrl,it.goodsName)
        }

        // The loop starts only after every bar has been added, and it also starts when the list is
        // empty.
        mAutoScroll?.startLoop()
    }

    /**
     * Width in px estimated from the name: each "[0-9]" and "[a-zA-Z]" character counts 8dp,
     * each remaining character 11dp, plus 40dp of fixed padding.
     */
    private fun getWidthCount(goodsName: String): Int {
        // Example at density 2.5 for "ab12好": 8dp becomes 20px, 11dp becomes 27px after
        // truncation, and 40dp becomes 100px, so the width is 4×20 + 1×27 + 100 = 207px. Each dp
        // value is truncated to Int before it is multiplied.
        val numberLength = "[0-9]".toRegex().findAll(goodsName).count()
        val letterLength = "[a-zA-Z]".toRegex().findAll(goodsName).count()
        val otherLength = goodsName.length - numberLength - letterLength
        return (letterLength+numberLength)*(Utils.dpTopx(context,8f).toInt()) + otherLength*(Utils.dpTopx(context,11f).toInt()) + Utils.dpTopx(context,40f).toInt()
    }

    fun setData(redPackages: List<RedPackage>, totalTaskNum: Int, completeNum: Int) {
        // The task widget is cleared first so that repeated calls do not stack old task views.
        mTaskView?.removeAllViews()
        mTaskView?.setSignInfo(redPackages,totalTaskNum,completeNum)
        // 当有一个任务是红包点亮状态时候点亮第一个跳转点
        for (redPackage in redPackages) {
            if(redPackage.status == 1) {
                //保存最新的
                SharedPreferenceUtil.setInt(Constants.VAL_LOTTERY_DAY_NUMBER,redPackage.dayNum)
                com.dalnetro.rn.store.SharedPreferenceUtil.setInt(Constants.VAL_LOTTERY_DAY_NUMBER,redPackage.dayNum)
                com.dalnetro.rn.store.SharedPreferenceUtil.setString(Constants.VAL_LOTTERY_ING_COIN_COUNT,redPackage.amount.toString())
                mSignProgress?.setStepInfo(8,8)
                break
            }
        }
        // The listener is set again on each call and forwards red-package taps to mListener.
        mTaskView?.setOnTaskRedPackageListener {
            mListener?.onRedPackageClick()
        }
        //显示浮窗  点击跳转
        showFloatWindow(totalTaskNum,completeNum)
    }

    private fun showFloatWindow(totalTaskNum: Int, completeNum: Int) {
        val floatWindowManager = FloatWindowManager.getInstance()
        val floatView = floatWindowManager.currentFloatView
        // Shows progress as "completed/total", for example "3/8" for completeNum 3 and
        // totalTaskNum 8.
        floatView.findViewById<TextView>(R.id.tv_step).text = StringBuffer().append(completeNum).append("/").append(totalTaskNum).toString()
        floatView.setOnClickListener {
            if(mListener != null) mListener?.onRedPackageClick()
        }
        // The window is shown only after its text and click handler are set.
        floatWindowManager.setShowFloatWindow(true)
    }

    fun setOnNestScrollHeaderListener(listener: OnNestScrollHeaderListener)  {
        mListener = listener
    }
}
