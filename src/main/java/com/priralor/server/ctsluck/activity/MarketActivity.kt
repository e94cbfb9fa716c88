/*
 * Shows a market screen with a scrolling header for the user's coins and hot goods above a tabbed
 * pager that holds one goods list per category. initView sends a first request for category 0,
 * page 1, and its response fills the header and builds the tabs. After that, opening an empty tab
 * or reaching the end of a list requests the next page for that tab. Two maps keyed by tab index
 * hold each tab's page number and has-next flag; they are written on the main thread when a
 * response arrives and read before each new request. Network calls and JSON parsing run on
 * Dispatchers.Default inside one MainScope.
 */
package com.priralor.server.ctsluck.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.google.gson.Gson
import com.dalnetro.rn.network.NativeNMHelper
import com.dalnetro.rn.utils.Utils
import com.jalritec.module_base.base.BaseActivity
import com.jalritec.module_base.base.BaseViewModel
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.RNMainActivity
import com.priralor.server.ctsluck.activity.adapter.MarketAdapter
import com.priralor.server.ctsluck.activity.adapter.ViewPager2Adapter
import com.priralor.server.ctsluck.activity.header.MarketScrollHeader
import com.priralor.server.ctsluck.activity.model.Goods
import com.priralor.server.ctsluck.activity.model.MarketExchangeModel
import com.priralor.server.ctsluck.activity.model.TabInfo
import com.priralor.server.ctsluck.activity.nestscroll.NestScrollView
import com.priralor.server.ctsluck.databinding.ActivityMarketLayoutBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class MarketActivity : BaseActivity<BaseViewModel, ActivityMarketLayoutBinding>() {

    val TAG = MarketActivity::class.java.simpleName
    var scrollHeader: MarketScrollHeader? = null
    var mRootView: NestScrollView? = null
    private var mViewAdapter: ViewPager2Adapter? = null
    private var mTabList: List<TabInfo>? = null
    var refreshAllView = false

    /**
     * 记录页码
     */
    private var mPageMap = HashMap<Int, Int>()

    /**
     * 记录下一页有没有数据，true：有数据
     */
    private var mHashNextPage = HashMap<Int, Boolean>()

    /**
     * 当前tab下标
     */
    var currentTabIndex = 0

    /**
     * Every request coroutine runs in this scope, so cancelling it in onDestroy cancels them all
     * together with the screen.
     */
    private val mScope = MainScope()

    companion object {
        // Starts this screen from any Context with a plain explicit intent and no extras.
        fun launch(ctx: Context) {
            val intent = Intent(ctx, MarketActivity::class.java)
            ctx.startActivity(intent)
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.activity_market_layout
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun onDestroy() {
        // The scope is cancelled before the base teardown runs, so a pending response has no live
        // coroutine left to apply it.
        mScope.cancel()
        super.onDestroy()
    }

    override fun initView() {
        // The response is applied through Dispatchers.Main, which cannot run until this method
        // returns, so scrollHeader and mRootView are already set when it arrives.
        requestTabList()
        scrollHeader = MarketScrollHeader(this)
        // The cast requires the layout root to be a NestScrollView; any other root type throws
        // here.
        mRootView = binding.root as NestScrollView
        mRootView?.setNestScrollHeader(scrollHeader)
        // The header height is 300dp converted to pixels for the current screen density.
        val rv = Utils.dpTopx(this, 300f).toInt()
        mRootView?.setScrollHeaderHeight(rv)
        mRootView?.toolBar?.let {
            initToolBar(it)
        }
    }

    private fun requestTabList() {
        mScope.launch(Dispatchers.Default) {
            try {
                val params = JSONObject()
                // This first call is used only for the coin count, the hot goods and the tab list;
                // it stores no page or has-next value for any tab.
                params.put("categoryId", 0)
                params.put("page", 1)
                val result =
                    NativeNMHelper.getExchangeableGoods(applicationContext, params)
                Log.i(TAG, "requestData:$result")
                val bean = Gson().fromJson(result.toString(), MarketExchangeModel::class.java);
                withContext(Dispatchers.Main) {
                    Log.i(TAG, "requestData:${bean.response}")
                    val response = bean.response
                    scrollHeader?.setData(response.userCoins, response.hotGoodsList)
                    //加载数据
                    setTabListData(response.tabInfos)
                }
            } catch (e: Exception) {
                // On failure the error is only printed: no tabs are built and the header keeps no
                // data.
                e.printStackTrace()
            }
        }
    }

    /**
     * 设置pager数据
     */
    private fun setTabListData(tabList: List<TabInfo>) {
        mTabList = tabList
        // The pager gets one page per tab, and each page's list adapter comes from createAdapter
        // below.
        mViewAdapter = ViewPager2Adapter(this, tabList.size).apply {
            setOnViewPagerListener(object : ViewPager2Adapter.OnViewPagerListener {
                override fun onLoadMore() {
                    Log.i(TAG, "requestData ")
                    val adapter = this@MarketActivity.getAdapter(currentTabIndex)
                    // The current tab is set to load state 1 before the request; requestNextPage
                    // may change it to 3 straight away if that tab has no next page.
                    adapter?.setLoadState(1)
                    this@MarketActivity.requestNextPage(currentTabIndex, true)
                }

                override fun createAdapter(): MarketAdapter {
                    return MarketAdapter(this@MarketActivity, this@MarketActivity.mViewAdapter)
                }
            })
        }

        mViewAdapter?.setOnItemClickListener { view, position ->
            Log.i(TAG, "position${position}")
            val adapter = getAdapter(currentTabIndex)
            val goodsList: List<Goods>? = adapter?.data
            // Clicks outside the current tab's list bounds are ignored.
            if (position >= 0 && position < goodsList?.size!!) {
                RNMainActivity.launch(this@MarketActivity, "marketDetail", goodsList[position].goodsId)
            }
        }
        mRootView?.setViews(mViewAdapter, tabList, 0)
        mRootView?.setOnTabChangeListener(object : NestScrollView.OnTabChangeListener {
            // This remembers the last tab that triggered a first-page request, so selecting the
            // same empty tab twice in a row sends one request. Leaving that tab and returning to
            // it while it is still empty sends another.
            var currIndex = -1
            override fun onTab(position: Int) {
                Log.i(TAG, "setOnTabChangeListener onTab : $position, current: $currentTabIndex")
                currentTabIndex = position
                val adapter = getAdapter(position)
                val goodsList = adapter?.data
                if ((goodsList == null || goodsList.isEmpty()) && currIndex != position) {
                    currIndex = position
                    requestNextPage(position, false)
                }
            }
        })
    }

    private fun getCategoryId(position: Int): Int {
        // An empty tab list gives -1; otherwise the tab at position supplies its category id.
        if (mTabList != null && mTabList!!.isEmpty()) {
            return -1
        }
        return mTabList!![position].categoryId
    }

    private fun requestNetData(page: Int, position: Int) {
        mScope.launch(Dispatchers.Default) {
            try {
                val params = JSONObject()
                params.put("categoryId", getCategoryId(position))
                params.put("page", page)
                val result =
                    NativeNMHelper.getExchangeableGoods(applicationContext, params)
                Log.i(TAG, "requestData:$result")
                val bean = Gson().fromJson(result.toString(), MarketExchangeModel::class.java);
                withContext(Dispatchers.Main) {
                    Log.i(TAG, "requestData:${bean.response}")
                    val response = bean.response
                    // Both maps are updated before setListData, so updateView reads this
                    // response's has-next flag. The stored page is the one the server reports, not
                    // the one that was requested.
                    mHashNextPage[position] = response.hasNextPage
                    mPageMap[position] = response.page
                    // Items are added to the tab at the position passed in here.
                    setListData(ArrayList(response.goodsList), position)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // A failed request puts that tab into load state 2, the same state used after
                    // a page that has more data.
                    getAdapter(position)?.setLoadState(2)
                }
            }
        }
    }

    private fun setListData(goodsList: ArrayList<Goods>, position: Int) {
        // Responses that arrive before the pager exists are dropped.
        if (mViewAdapter != null) {
            updateView(goodsList, position)
            mViewAdapter?.notifyDataSetChanged()
        }
    }

    private fun getAdapter(position: Int): MarketAdapter? {
        // This returns null when the pager is not built yet or holds no list adapter for that
        // position.
        val baseListAdapter = mViewAdapter?.getAdapter(position)
                ?: return null
        return baseListAdapter as MarketAdapter
    }

    /**
     * 刷新列表数据
     *
     * @param goodsList  本次返回的商品列表
     * @param tabIndex   显示的tab index
     */
    private fun updateView(goodsList: ArrayList<Goods>?, tabIndex: Int) {
        // An empty or null page puts the tab into load state 3 and adds nothing.
        if ((goodsList == null) || goodsList.isEmpty()) { //加载完成
            Log.i(TAG, "goodsList is null,currentCategoryId is $tabIndex")
            val adapter = getAdapter(tabIndex)
            adapter?.setLoadState(3)
        } else {
            val adapter = getAdapter(tabIndex)
            Log.i(TAG, "more data:$tabIndex , $adapter, $goodsList")
            adapter?.addListData(goodsList)
            // After the items are added, a stored false flag gives state 3. A true flag, or no
            // stored flag at all, gives state 2.
            if (mHashNextPage.containsKey(tabIndex)) {
                if (!mHashNextPage[tabIndex]!!) {
                    adapter?.setLoadState(3)
                    return
                }
            }
            adapter?.setLoadState(2)
        }
    }

    /**
     * This picks the next page for a tab: page 1 if none is stored, otherwise the stored page plus
     * 1 when the tab's flag is true. For example, stored page 2 with the flag true requests page
     * 3.
     */
    private fun requestNextPage(position: Int, loadMore: Boolean) {
        if (mTabList == null) {
            return
        }
        if (position >= mTabList!!.size) {
            return
        }
        // On load-more, a stored false flag ends paging: the tab is set to state 3 and no request
        // is sent.
        if (loadMore && mHashNextPage.containsKey(position)) {
            if (!mHashNextPage[position]!!) {
                Log.i(TAG, "requestData has next page is null $position")
                val adapter = getAdapter(position)
                adapter?.setLoadState(3)
                return
            }
        }
        val currPage = mPageMap[position]
        // With a stored page and no true flag, nothing is requested. This happens when a tab is
        // opened after its last page has loaded.
        if (mHashNextPage[position] == true || currPage == null) {
            if (currPage != null) {
                requestNetData(currPage + 1, position)
            } else {
                requestNetData(1, position)
            }
        }
    }

    private fun initToolBar(toolbar: Toolbar) {
        toolbar.visibility = View.VISIBLE
        // Back closes the market screen.
        toolbar.findViewById<ImageView>(R.id.ivBack).setOnClickListener { this@MarketActivity.finish() }
        toolbar.findViewById<TextView>(R.id.tv_record).setOnClickListener {
            // The record button opens the React Native screen named "marketExchange".
            RNMainActivity.launch(this@MarketActivity, "marketExchange")
        }
    }
}
