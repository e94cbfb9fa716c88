/*
 * Builds a header that inflates its layout, wires click targets and fills a horizontal
 * auto-scrolling strip with items fetched from the network. requestData fetches and parses with
 * Gson on a GlobalScope background coroutine, then moves to the main thread to pass the list to
 * setBarsData. setBarsData adds one NestLotteryView per entry to mAutoScroll and starts its loop.
 * Two click targets open RegularActivity with 0; the other two ask the listener to switch to home
 * tab 1.
 */
package com.priralor.server.ctsluck.activity.header

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.Gson
import com.dalnetro.rn.network.NativeNMHelper
import com.dalnetro.rn.utils.Utils
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.activity.OnNestScrollHeaderListener
import com.priralor.server.ctsluck.activity.model.ScrollBar
import com.priralor.server.ctsluck.activity.model.ScrollBarModel
import com.priralor.server.ctsluck.activity.widget.AutoHorizontalScrollView
import com.priralor.server.ctsluck.activity.widget.NestLotteryView
import com.priralor.server.ctsluck.modules.regular.RegularActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class NestScrollHeaderNoLogin(private val mContext: Context, attrs: AttributeSet?) : RelativeLayout(mContext, attrs) {
    constructor(mContext: Context): this(mContext, null)

    val TAG = NestScrollHeaderNoLogin::class.java.simpleName
    /**
     * Stays null until setOnNestScrollHeaderListener is called, and the safe calls make tab-switch
     * clicks do nothing before then.
     */
    private var mListener: OnNestScrollHeaderListener? = null

    // Declared before init so the view found in initView() is not reset afterwards
    var mAutoScroll: AutoHorizontalScrollView? = null

    init {
        LayoutInflater.from(mContext).inflate(R.layout.nest_header_no_login_layout, this)
        initView()
    }

    private fun initView() {
        requestData()
        findViewById<View>(R.id.tv_rule).setOnClickListener{
            RegularActivity.launch(context, 0)
        }

        mAutoScroll = findViewById(R.id.auto_scroll)

        findViewById<TextView>(R.id.tv_look).setOnClickListener {
            mListener?.switchHomeTab(1)
        }
        findViewById<RelativeLayout>(R.id.rl_choujiang).setOnClickListener {
            RegularActivity.launch(context, 0)
        }
        findViewById<RelativeLayout>(R.id.rl_hongyun).setOnClickListener {
            mListener?.switchHomeTab(1)
        }

    }

    private fun requestData() {
        // The coroutine is not tied to the view's lifecycle, so it can finish after the view is
        // detached; any exception from the fetch or parsing is caught and only printed.
        GlobalScope.launch {
            try {
                val param = JSONObject()
                val result = NativeNMHelper.getWinnerScrollBars(mContext, param)
                Log.i(TAG, "requestData:${result}")
                val model = Gson().fromJson(result.toString(), ScrollBarModel::class.java)
                // Any other code leaves the strip empty.
                if (model.code == 0) {
                    // Child views must be added on the main thread, hence the switch before
                    // setBarsData.
                    withContext(Dispatchers.Main) {
                        Log.i(TAG, "requestData:${model.response}")
                        setBarsData(model.response.scrollBars)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    internal fun setBarsData(scrollBars: List<ScrollBar>) {
        for (scrollBar in scrollBars) {
            val view = NestLotteryView(context)
            // Width is 20 raw pixels plus the name length times 10dp in pixels; for example, a
            // 4-character name at 3x density gives 20 + 4 * 30 = 140 px.
            val width: Int = 20 + scrollBar.goodsName.length * Utils.dpTopx(context, 10f).toInt()
            val params = ConstraintLayout.LayoutParams(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            params.leftMargin = Utils.dpTopx(context, 6f).toInt()
            view.setLayoutParams(params)
            mAutoScroll?.addView(view)
            view.setData(scrollBar.headImgUrl, scrollBar.goodsName)
        }
        // Called even when the list is empty.
        mAutoScroll?.startLoop()
    }

    fun setOnNestScrollHeaderListener(listener: OnNestScrollHeaderListener) {
        mListener = listener
    }
}
