/*
 * Runs a withdrawal screen: on start it fetches the user's balance and a list of withdrawal
 * options through NativeNMHelper on an IO coroutine, parses the reply with Gson and fills a
 * two-column grid. Tapping an option marks it selected inside the adapter. The cash button reads
 * that selection, checks it against the stored balance and posts a withdrawal request. Results are
 * reported through a result dialog or a toast, and a successful withdrawal triggers a fresh load
 * of the balance and options. userAmount is written only on the main thread after a successful
 * load, and doCash reads it for its local balance check.
 */
package com.priralor.server.ctsluck.modules.mine

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.zenralix.matrix.SystemInfo
import com.dalnetro.rn.network.NativeNMHelper
import com.jalritec.module_base.base.BaseActivity
import com.jalritec.module_base.base.BaseViewModel
import com.jalritec.module_base.utils.Utils
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.ActivityCashBinding
import com.priralor.server.ctsluck.dialog.CashResultDialog
import com.priralor.server.ctsluck.dialog.LoadingDialog
import com.priralor.server.ctsluck.widget.GridSpaceDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class CashActivity : BaseActivity<BaseViewModel, ActivityCashBinding>(){
    lateinit var mAdapter: CashOptAdapter
    private lateinit var mGlm: GridLayoutManager

    /**
     * Holds the balance from the most recent successful load. It stays 0 until one succeeds, so
     * every option with a positive amount fails the check in doCash until then.
     */
    var userAmount: Float = 0f

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, CashActivity::class.java))
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.activity_cash
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        binding.cTitle.setBackListener { onBackPressed() }
        binding.cTitle.setRightListener {
            CashRecordActivity.launch(this)
        }

        binding.cashBtn.setOnClickListener {
            doCash()
        }

        mAdapter = CashOptAdapter()
        mAdapter.setItemClickListener(object : OnItemClickListener{
            // Selection state is kept in the adapter, and doCash reads it back through
            // getSelectOpt.
            override fun onItemClick(cashOption: CashOption, position:Int){
                mAdapter.changeSelect(position)
            }
        })

        // The span of 2 matches the column count passed to GridSpaceDecoration below.
        mGlm = GridLayoutManager(this, 2)

        binding.cashRv.adapter = mAdapter
        binding.cashRv.layoutManager = mGlm
        binding.cashRv.addItemDecoration(
            GridSpaceDecoration(
                2,
                SystemInfo.dip2pxInt(this, 10),
                false
            )
        )

        loadData()
    }

    private fun loadData() {
        //显示加载框
        var loadingDialog = LoadingDialog(this)
        loadingDialog.show()

        // The request runs off the main thread, and each exit path switches back to Main before
        // touching the dialog or views.
        CoroutineScope(Dispatchers.IO).launch {
            var json = JSONObject()
            var ret = NativeNMHelper.withdrawDepositClass(this@CashActivity, json)
            // A null reply only closes the loading dialog, leaving the screen as it was with no
            // message.
            if (ret == null){
                withContext(Dispatchers.Main) {
                    loadingDialog.dismiss()
                }
                return@launch
            }

            try {
                //把json串转换成java对象
                var cashOptModel = Gson().fromJson(ret.toString(), CashOptModel::class.java)
                // Any nonzero code is treated as a failure, and its message goes only to standard
                // output.
                if (cashOptModel.code != 0){
                    println(" error msg :${cashOptModel.msg}, error code :${cashOptModel.code}")
                    withContext(Dispatchers.Main) {
                        loadingDialog.dismiss()
                    }
                    return@launch
                }

                // Assigning userAmount here is what gives doCash the balance it compares against.
                withContext(Dispatchers.Main) {
                    //当前用户的余额
                    userAmount = cashOptModel.response.userAmount
                    binding.moneyAmount.setText(userAmount.toString())
                    mAdapter.setData(cashOptModel.response.withdrawDepositClass)

                    loadingDialog.dismiss()
                }
            }catch (e: Exception){
                e.printStackTrace()
                //隐藏加载框
                withContext(Dispatchers.Main) {
                    loadingDialog.dismiss()
                }
            }
        }
    }

    private fun doCash() {
        var cashOption = mAdapter.getSelectOpt()
        if (cashOption == null) {
            Utils.toast(this, "您未选中任何提现金额")
            return
        }

        // The comparison is strict. With a balance of 5.0, a 10 option shows the lack dialog
        // without any request, while a 5 option goes through.
        if (cashOption.amount > userAmount) {
            var cashErr = resources.getString(R.string.do_cash_lack)
            var cashTip = resources.getString(R.string.do_cash_lacktip)

            showCashResult(cashErr, cashTip, false)
            return
        }

        //显示加载框
        var loadingDialog = LoadingDialog(this)
        loadingDialog.show()

        CoroutineScope(Dispatchers.IO).launch {
            var json = JSONObject()
            json.put("withdrawDepositId", cashOption.withdrawDepositId)
            json.put("amount", cashOption.amount)

            var ret = NativeNMHelper.withDrawDeposit(this@CashActivity, json)
            // The dialog is dismissed first so that it also closes on the null return just below.
            withContext(Dispatchers.Main) {
                //隐藏加载框
                loadingDialog.dismiss()

                if (ret == null) return@withContext

                try {
                    //把字符串json转换成java对象
                    var cashModel = Gson().fromJson(ret.toString(), CashModel::class.java)
                    // Code 0 counts as success. Any other code shows the server's msg as the
                    // subtitle under a failure title.
                    if (cashModel.code == 0) {
                        var successTitle = resources.getString(R.string.do_cash_commit)
                        var successTip = resources.getString(R.string.do_cash_tip)

                        showCashResult(successTitle, successTip, true)
                    } else {
                        var errorTip = cashModel.msg
                        var errorTitle = resources.getString(R.string.cr_fail)
                        showCashResult(errorTitle, errorTip, false)
                    }
                }catch (e: Exception) {
                    e.printStackTrace()
                    var error = resources.getString(R.string.data_error)
                    Utils.toast(this@CashActivity, error)
                }
            }
        }
    }

    fun showCashResult(title: String, subTitle: String, isSuccess: Boolean) {
        var cashResultDialog = CashResultDialog.newInstance(title, subTitle, isSuccess)
        // Only the success dialog gets a callback, which reloads so that the balance and options
        // reflect the withdrawal. Failure dialogs leave the current state untouched.
        if (isSuccess) {
            cashResultDialog.onSuccess = {
                loadData()
            }
        }
        cashResultDialog.showAllowLoss(supportFragmentManager)
    }
}
