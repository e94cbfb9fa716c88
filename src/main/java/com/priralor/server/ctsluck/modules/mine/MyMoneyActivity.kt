/*
 * Shows a money screen. initView wires the buttons and the list, then starts one load. The load
 * fetches an amount page through NativeNMHelper on an IO coroutine and parses the reply with Gson
 * into MoneyModel. Back on the main thread it fills the income and payout labels and the history
 * list, and shows or hides the empty view. The scope is owned by the activity and cancelled in
 * onDestroy.
 */
package com.priralor.server.ctsluck.modules.mine

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.dalnetro.rn.network.NativeNMHelper
import com.jalritec.module_base.base.BaseActivity
import com.jalritec.module_base.base.BaseViewModel
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.ActivityMyMoneyBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MyMoneyActivity : BaseActivity<BaseViewModel, ActivityMyMoneyBinding>() {

    companion object {
        /**
         * Lets Java callers open the screen without a companion reference.
         */
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, MyMoneyActivity::class.java))
        }
    }

    /**
     * Set in initView. It must exist before load or any load-more helper touches it.
     */
    private lateinit var cdrAdapter: CdrAdapter
    /**
     * Not tied to a lifecycle scope, so it only stops when onDestroy cancels it.
     */
    private val loadScope = CoroutineScope(Dispatchers.IO)
    override fun getBindLayout(): Int {
        return R.layout.activity_my_money
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        cdrAdapter = CdrAdapter()
        binding.mmTitle.setBackListener {
            onBackPressed()
        }

        binding.ccToCash.setOnClickListener {
            CashActivity.launch(this)
        }
        binding.cashDetailRv.adapter = cdrAdapter
        // Runs after the adapter is attached, so the result lands in the visible list.
        load()
    }

    private fun load() {
        loadScope.launch {
            var result =
                NativeNMHelper.userAmountPage(
                    this@MyMoneyActivity,
                    JSONObject()
                )
            // A malformed reply or a missing field throws inside this block and is only logged.
            // The labels keep their old text.
            try {
                val model = Gson().fromJson(result.toString(), MoneyModel::class.java)
                // Any non-zero code counts as failure. Only the message is logged and the list is
                // left unchanged.
                if (model.code != 0) {
                    withContext(Dispatchers.Main) {
                        Log.e("devtag", " request money data error " + model.msg)
                    }
                } else {
                    // Views may only be changed on the main thread, hence the switch.
                    withContext(Dispatchers.Main) {
                        binding.accIncome.text = model.response.incomeAmount.toString()
                        binding.accOutcome.text = model.response.payAmount.toString()
                        cdrAdapter.setList(model.response.amountHistories)
                        // For example, an empty history gives itemCount 0, so the empty group
                        // becomes visible.
                        showEmpty(cdrAdapter.itemCount <= 0)
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Log.e("devtag", " json error  ");
                }
            }
        }
    }


    override fun onDestroy() {
        // Stops an in-flight load when the screen goes away.
        loadScope.cancel()
        super.onDestroy()
    }

    private fun showEmpty(show: Boolean) {
        if (show) {
            binding.emptyGroup.visibility = View.VISIBLE
        } else {
            binding.emptyGroup.visibility = View.GONE
        }
    }

    /**
     * Both flags follow one switch, so auto-loading is never on while load-more is off.
     */
    private fun enableLoadMore(enable: Boolean) {
        // 自动加载更多
        cdrAdapter.loadMoreModule.isAutoLoadMore = enable
        // 是否启用加载更多
        cdrAdapter.loadMoreModule.isEnableLoadMore = enable
        if (enable) {
            cdrAdapter.loadMoreModule.setOnLoadMoreListener {
            }
        }
    }

    private fun loadMoreComplete() {
        // Signals completion only while a load-more is running.
        if (cdrAdapter.loadMoreModule.isLoading) {
            cdrAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun loadMoreEnd() {
        if (cdrAdapter.loadMoreModule.isLoading) {
            cdrAdapter.loadMoreModule.loadMoreEnd(true)
        }
    }
}
