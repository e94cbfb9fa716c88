/*
 * Shows the user's invited people and invite counts, loading them page by page. loadData sends
 * nextPage to NativeNMHelper.getInvites on an IO coroutine, then parses the reply with Gson on the
 * main thread. fillView adds the rows, takes the next page number from the reply and either
 * completes or ends the adapter's load-more, whose listener calls loadData again. The title bar's
 * right button opens a dialog whose number is sent to bindInviterCode, and a toast reports the
 * outcome.
 */
package com.priralor.server.ctsluck.modules.mine

import android.content.Context
import android.content.Intent
import android.view.View

import com.google.gson.Gson
import com.dalnetro.rn.network.NativeNMHelper
import com.jalritec.module_base.base.BaseActivity
import com.jalritec.module_base.base.BaseViewModel
import com.jalritec.module_base.utils.Utils
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.ActivityInviteListBinding
import com.priralor.server.ctsluck.dialog.InviteCodeDialog
import com.priralor.server.ctsluck.dialog.LoadingDialog
import com.priralor.server.ctsluck.dialog.ShareBottomDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class InviteListActivity : BaseActivity<BaseViewModel, ActivityInviteListBinding>() {

    private lateinit var mAdapter: InviteAdapter

    /**
     * Page number sent with the next request. It starts at 1 and becomes the reply's page plus
     * one, so a reply for page 3 sets it to 4.
     */
    private var nextPage = 1

    /**
     * Shared by every page load and cancelled in onDestroy, which also cancels any load still
     * running.
     */
    private val loadScope = CoroutineScope(Dispatchers.IO)

    override fun onDestroy() {
        loadScope.cancel()
        super.onDestroy()
    }

    override fun initView() {
        binding.titleBar.setBackListener { onBackPressed() }
        binding.titleBar.setRightListener { showInviteCodeDialog() }

        binding.shareBtn.setOnClickListener { showShareDialog() }

        // Must be set before loadData, because enableLoadMore and fillView use this lateinit
        // adapter.
        mAdapter = InviteAdapter()

        binding.inviteRv.adapter = mAdapter

        loadData()
    }

    private fun loadData() {
        // Turns load-more and auto load-more on before each request, and registers the listener
        // that calls loadData again.
        enableLoadMore(true)

        val loadingDialog = LoadingDialog(this)
        loadingDialog.show()

        loadScope.launch {
            val params = JSONObject()
            params.put("page", nextPage)
            val ret = NativeNMHelper.getInvites(this@InviteListActivity, params)
            withContext(Dispatchers.Main) {
                // The dialog closes whether the request succeeded or not.
                loadingDialog.dismiss()
                try {
                    val model: InvitesModel =
                        Gson().fromJson(ret.toString(), InvitesModel::class.java)
                    // A nonzero code logs the message and fails any pending load-more, and the list
                    // and counters keep their previous values.
                    if (model.code != 0) {
                        println(" error msg :" + model.msg)
                        loadFail()
                    } else {
                        fillView(model.response)
                    }
                } catch (e: Exception) {
                    // Any exception during parsing or filling the view counts as a failed load.
                    e.printStackTrace()
                    loadFail()
                }
            }
        }
    }

    fun fillView(resp: InviteResp) {
        binding.invitedNum.text = resp.inviteCnt.toString()
        binding.validNum.text = resp.validInviteCnt.toString()
        nextPage = resp.page + 1
        // Rows are appended, not replaced, so each page adds to the pages already shown.
        if (resp.invites.isNotEmpty()) {
            mAdapter.addData(resp.invites)
        }
        if (resp.hasNextPage) {
            loadOnceDone()
        } else {
            loadMoreEnd()
        }
        // Uses the adapter's total item count, so an empty later page keeps the earlier rows
        // visible.
        showEmpty(mAdapter.itemCount <= 0)
    }

    private fun loadOnceDone() {
        // A load-more is only in progress when the adapter's listener triggered it. The first load
        // from initView therefore skips this state change.
        if (mAdapter.loadMoreModule.isLoading) {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun loadFail() {
        if (mAdapter.loadMoreModule.isLoading) {
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun loadMoreEnd() {
        if (mAdapter.loadMoreModule.isLoading) {
            mAdapter.loadMoreModule.loadMoreEnd(true)
        }
        // Turning load-more off here keeps the listener from requesting pages after the last one.
        enableLoadMore(false)
    }

    fun bindInviteCode(code: String) {
        // Runs in its own scope, so onDestroy does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            val inviterJO = JSONObject()
            inviterJO.put("inviterCode", code)
            var raw = NativeNMHelper.bindInviterCode(this@InviteListActivity, inviterJO)
            withContext(Dispatchers.Main) {
                // A null reply or any code other than 0 gives the failure toast. Only code 0
                // counts as success.
                if (raw == null) {
                    Utils.toast(this@InviteListActivity, "绑定邀请码失败")
                } else {
                    var stateCode = raw.getInt("code")
                    if (stateCode == 0) {
                        Utils.toast(this@InviteListActivity, "成功绑定邀请码")
                    } else {
                        Utils.toast(this@InviteListActivity, "绑定邀请码失败")
                    }
                }
            }
        }
    }

    private fun showEmpty(isShow : Boolean){
        if (isShow) {
            binding.emptyGroup.visibility = View.VISIBLE
            binding.inviteRv.visibility = View.GONE
        } else {
            binding.inviteRv.visibility = View.VISIBLE
            binding.emptyGroup.visibility = View.GONE
        }
    }
    //是否允许加载更多
    private fun enableLoadMore(enable: Boolean) {
        mAdapter.loadMoreModule.isEnableLoadMore = enable
        mAdapter.loadMoreModule.isAutoLoadMore = enable
        if (enable) {
            mAdapter.loadMoreModule.setOnLoadMoreListener { loadData() }
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, InviteListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.activity_invite_list
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    private fun showInviteCodeDialog() {
        InviteCodeDialog.getInstance().let {
            it.setCommit(object : InviteCodeDialog.OnCommitListener {
                override fun onCommit(code: Int) {
                    it.dismiss()
                    // The dialog passes the code as an Int, and it is sent as its decimal string.
                    bindInviteCode(code.toString())
                }
            })
            it.showAllowLoss(supportFragmentManager)
        }
    }

    private fun showShareDialog() {
        ShareBottomDialog.getInstance().let {
            it.setShare(object : ShareBottomDialog.OnShareListener {
                override fun onShare(code: Int) {
                    // Choosing an option only closes the sheet.
                    it.dismiss()
                }
            })
            it.showAllowLoss(supportFragmentManager)
        }
    }
}
