/*
 * Shows the user's withdrawal history in a list. initView wires the back button, attaches a
 * CrAdapter to crRv and then calls load. load fetches the history on an IO coroutine, parses it
 * with Gson into CashRecData, and switches to the main thread to fill the adapter and toggle the
 * empty view. launch is the entry point other screens use to open it.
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
import com.priralor.server.ctsluck.databinding.ActivityCashRecordBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class CashRecordActivity : BaseActivity<BaseViewModel, ActivityCashRecordBinding>() {
    /**
     * Assigned in initView before load starts, because the coroutine reads it when the reply
     * arrives.
     */
    lateinit var mCrAdapter: CrAdapter
    override fun getBindLayout(): Int {
        return R.layout.activity_cash_record
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        binding.crTitle.setBackListener {
            onBackPressed()
        }
        // The adapter is created and attached before load, since load's callbacks call setList and
        // itemCount on it.
        mCrAdapter = CrAdapter()
        binding.crRv.adapter = mCrAdapter
        load()
    }

    private fun load() {
        // The history request runs on the IO dispatcher; every adapter and view change below
        // switches back to Main.
        CoroutineScope(Dispatchers.IO).launch {
            val resp = NativeNMHelper.withdrawDepositHistories(
                this@CashRecordActivity,
                JSONObject()
            )
            try {
                // A reply Gson cannot parse goes to the catch, leaving the list as it was and
                // showing the empty view only when there are no rows.
                val data = Gson().fromJson(resp.toString(), CashRecData::class.java)
                withContext(Dispatchers.Main) {
                    // Only code 0 replaces the rows; any other code keeps the current rows and
                    // logs msg.
                    when (data.code) {
                        0 -> mCrAdapter.setList(data.response.withdraws)
                        else -> Log.d("devuser"," err msg :"+data.msg)
                    }
                    // An empty withdraws list leaves itemCount at 0, so the empty group is shown.
                    showEmpty(mCrAdapter.itemCount <= 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    showEmpty(mCrAdapter.itemCount <= 0)
                }
            }

        }
    }

    fun showEmpty(flag: Boolean) {
        if (flag) {
            binding.emptyGroup.visibility = View.VISIBLE
        } else {
            binding.emptyGroup.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Lets Java callers write CashRecordActivity.launch(context) without going through
         * Companion.
         */
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, CashRecordActivity::class.java))
        }
    }
}
