/*
 * Shows a home screen whose tabs come from a goods-list call with categoryId 0, with a paged goods
 * list in each tab, hosted by a NestScrollView. initView starts requestTabList, and setTabListData
 * then builds a ViewPager2Adapter and wires up load-more, item clicks and tab changes. Each tab's
 * pages load through requestNextPage and requestNetData, which use background coroutines and hand
 * results to setListData and updateView, or to onRequestFailed, on the main thread. Paging state
 * is shared through mPageMap and mHashNextPage, keyed by tab index. refreshView applies a draw
 * status read from shared preferences to the row clicked last.
 */
package com.priralor.server.ctsluck.modules.fragment

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenralix.tracker.TDTrackHelper
import com.dalnetro.rn.network.NativeNMHelper
import com.dalnetro.rn.store.SharedPreferenceUtil
import com.dalnetro.rn.utils.Utils
import com.jalritec.module_base.base.BaseFragment
import com.jalritec.module_base.base.BaseViewModel
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.RNMainActivity
import com.priralor.server.ctsluck.activity.Constants
import com.priralor.server.ctsluck.activity.OnNestScrollHeaderListener
import com.priralor.server.ctsluck.activity.adapter.NewHomeAdapter
import com.priralor.server.ctsluck.activity.adapter.ViewPager2Adapter
import com.priralor.server.ctsluck.activity.header.NestScrollHeaderNoLogin
import com.priralor.server.ctsluck.activity.model.GoodsInfo
import com.priralor.server.ctsluck.activity.model.ProductItemModel
import com.priralor.server.ctsluck.activity.model.TabInfo
import com.priralor.server.ctsluck.activity.nestscroll.NestScrollView
import com.priralor.server.ctsluck.databinding.FragmentHomeBinding
import com.priralor.server.ctsluck.modules.user.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class HomeFragment : BaseFragment<BaseViewModel,FragmentHomeBinding>() {

    val TAG = HomeFragment::class.simpleName

    /**
     * Rebuilt on each tab-list response, and getAdapter finds each tab's NewHomeAdapter through
     * it, so the old per-tab lists are dropped with it.
     */
    private var mViewAdapter: ViewPager2Adapter? = null
    /**
     * Indexed by tab position in requestNextPage and getCategoryId.
     */
    private var mTabList: List<TabInfo>? = null
    var mRootView: NestScrollView? = null
    var mListener: OnNestScrollHeaderListener? = null
    /**
     * Stays -1 until a tab change or a pull-to-refresh sets it.
     */
    var currentTabIndex = -1

    var currentGoodsId : String = ""
    /**
     * Index of the row clicked last in the current tab, used by refreshView to patch that row.
     */
    var currentPosition = -1

    private var isAlreadyMore = false
    // 记录刷新标记
    var refreshAllView = false

    /**
     * Maps a tab index to the last page number the server returned, so that after page 2 of tab 1
     * arrives, mPageMap[1] is 2 and the next load-more asks for page 3.
     */
    private val mPageMap = HashMap<Int, Int>()
    /**
     * Maps a tab index to the server's hasNextPage, and a missing key is treated as possibly
     * having more pages.
     */
    private val mHashNextPage = HashMap<Int, Boolean>()


    override fun getBindLayout(): Int {
        return R.layout.fragment_home
    }

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }
    /**
     * On pull-to-refresh, refreshAllView makes the tab listener reload even when the tab index
     * does not change.
     */
    override fun initView() {
        mRootView = binding.root as NestScrollView?
       requestTabList()
        mRootView?.setOnRefreshListener {
            currentTabIndex = 0
            refreshAllView = true
            refreshView()
            requestTabList()
        }
    }

    /**
     * Runs refreshView on each resume so a draw status saved while away reaches the clicked row.
     */
    override fun onResume() {
        super.onResume()
        refreshView()
    }
    override fun getViewModelClass(): Class<BaseViewModel> =BaseViewModel::class.java



     fun setOnNestScrollHeaderListener(listener : OnNestScrollHeaderListener){
         mListener =listener
     }

    // 重新刷新页面的数据
     fun refreshView() {
         Log.i(TAG,"refreshView:" +UserHelper.hasLogin())

        // requireContext would throw once the fragment is detached, so the method stops here.
        if (this.context ==null){
            return
        }

        // A new header is built and attached on every call, with the current listener passed on to
        // it.
        val header = NestScrollHeaderNoLogin(requireContext())
        mListener?.let {
            header.setOnNestScrollHeaderListener(it)
        }
        mRootView?.setNestScrollHeader(header)
        // The header height is 230dp converted to pixels.
        mRootView?.setScrollHeaderHeight(
            Utils.dpTopx(requireContext(), 230f).toInt()
        )


        // Only whether the goods id is nonzero matters, because it is never compared with the
        // row's goodsId. Zero means no status is waiting.
        val detailGoodsId = SharedPreferenceUtil.getInt("detail_back_goodsId", 0)
        val back_drawStatus = SharedPreferenceUtil.getInt("detail_back_drawStatus", 0)
        if (detailGoodsId!=0) {
            // 刷新数据状态,(领取状态)
            val NestScrollView = currentPosition
            if (NestScrollView != -1) {
                val adapter = getAdapter(currentTabIndex)
                // The flag is cleared only when the update is applied, so if no row is known it
                // stays set for a later call.
                if (adapter != null && NestScrollView< adapter.data.size) {
                    val model = adapter.data?.get(NestScrollView)
                    model?.drawStatus = back_drawStatus
                    // Rebinds just the patched row.
                    adapter.notifyItemChanged(NestScrollView, null)
                    //置为未刷新
                    SharedPreferenceUtil.setInt("detail_back_goodsId", 0)
                }
            }
        }
    }

    private fun requestTabList(){

        // Tabs come from the same goods-list call with categoryId 0 and page 1; a null result ends
        // the request and stops the refresh indicator.
        GlobalScope.launch {
            try {
                val json = JSONObject()
                json.put("categoryId", 0)
                json.put("page", 1)
                val jsonObject = NativeNMHelper.getGoodsList(requireContext(), json)
                if (jsonObject == null) {
                    withContext(Dispatchers.Main) { mRootView?.setRefreshing(false) }
                    return@launch
                }
                val data = Gson().fromJson<ProductItemModel>(
                    jsonObject.toString(),
                    ProductItemModel::class.java
                )
                withContext(Dispatchers.Main) {
                   Log.i(TAG, "requestData:${data.response}")
                    val response = data.response
                    // 切换数据后再更新下全局布局和正文
                    refreshView()
                    // refreshView runs while the old adapter is still in place, and the maps are
                    // then cleared so every tab restarts paging from page 1.
                    mPageMap.clear()
                    mHashNextPage.clear()
                    setTabListData(response.tabInfos)
                    mRootView?.setRefreshing(false)
                }
            } catch (e: Exception) {
                // Failures, including requireContext on a detached fragment, are printed and the
                // refresh indicator is stopped.
                e.printStackTrace()
                withContext(Dispatchers.Main) { mRootView?.setRefreshing(false) }
            }
        }

    }

     private fun setTabListData(tabList: List<TabInfo>) {

        mTabList = tabList
        if (tabList.isNotEmpty()) {
            // The first tab's categoryId is saved as the default category.
            SharedPreferenceUtil.setInt(Constants.VAL_DEFAULT_CATEGORY_ID, tabList[0].categoryId)

        }
        // One page per tab, and its per-tab NewHomeAdapter instances come from createAdapter
        // below.
        mViewAdapter =  ViewPager2Adapter(
           requireContext(), tabList.size
        )
       mViewAdapter?.setOnViewPagerListener(object : ViewPager2Adapter.OnViewPagerListener {
            override fun onLoadMore() {
                Log.i(TAG, "requestData ${isAlreadyMore}")
                // isAlreadyMore blocks overlapping load-more requests; it is reset when a
                // request finishes or the tab changes.
                if (!isAlreadyMore) {
                    isAlreadyMore = true
                    val adapter: NewHomeAdapter? = getAdapter(
                        currentTabIndex)
                    adapter?.loadState = 1
                    requestNextPage( currentTabIndex, true)
                }
            }

            override fun createAdapter(): NewHomeAdapter? {

                return NewHomeAdapter( requireContext(), mViewAdapter)
            }
        })

       mViewAdapter?.setOnItemClickListener  { recyclerView, position  ->
           Log.i(TAG, "position$position ,currentTabIndex:${currentTabIndex}")
           val adapter = getAdapter(currentTabIndex)
           val dataList = adapter?.data
           // The click is handled only for a position inside the current tab's data.
           if (position >= 0 && position < dataList?.size!!) {
               // Remembered so refreshView can later patch this row's drawStatus.
               currentPosition = position
               RNMainActivity.launch(
                   requireContext(),
                   "detail",
                   dataList!![position].goodsId
               )

               val json = JSONObject().apply {
                   put("location", "home")
                   put("choose", dataList[position].goodsName)
               }
               // Sends a tracking event with the screen location and the clicked goods name.
               TDTrackHelper.track("event_prize_details_click", json)
           }
        }
         // Hands the pager adapter and tabs to the scroll view, with tab 0 selected at first.
         mRootView?.setViews(
            mViewAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?,  tabList, 0)
        mRootView?.setOnTabChangeListener { onTab ->
            Log.i(TAG, "setOnTabChangeListener onTab : ${onTab}, current: ${currentTabIndex}")
            // refreshAllView lets a refresh go through once for the same tab, and it is cleared
            // right after.
            if (currentTabIndex != onTab || refreshAllView) {
                currentTabIndex = onTab
                isAlreadyMore = false
                refreshAllView = false
                val adapter: NewHomeAdapter? = getAdapter(
                    onTab)
                // 当前页还没有数据时才请求
                if (adapter?.data == null || adapter.data!!.isEmpty()) {
                    requestNextPage(onTab, false)
                }
            }
        }


    }
    /**
     * Returns -1 for an empty tab list, and otherwise the tab's categoryId, so with tabs of ids 5
     * and 9, position 1 gives 9.
     */
    private fun getCategoryId(position: Int): Int {
        return if (mTabList != null && mTabList!!.isEmpty()) -1 else mTabList!![position].categoryId
    }
    /**
     * Runs the network call off the main thread, and all state and adapter changes happen inside
     * withContext(Dispatchers.Main).
     */
    private fun requestNetData(page: Int, position: Int) {
        GlobalScope.launch {
            try {
                Log.i(TAG, "requestData : position: ${position} , page: ${page}")
                val json = JSONObject()
                json.put("categoryId", getCategoryId(position))
                json.put("page", page)
                val jsonObject = NativeNMHelper.getGoodsList(requireContext(), json)
                if (jsonObject == null) {
                    withContext(Dispatchers.Main) { onRequestFailed(position) }
                    return@launch
                }
                val data = Gson().fromJson<ProductItemModel>(
                    jsonObject.toString(),
                    ProductItemModel::class.java
                )
                withContext(Dispatchers.Main) {
                   Log.i(TAG, "requestData: $position,${data.response}")
                    val response = data.response
                    // Cleared before the results are stored, so a later load-more can start.
                    isAlreadyMore = false
                    // Paging state is written before setListData because updateView and the page
                    // check in setListData read it.
                    mHashNextPage[position] = response.hasNextPage
                    mPageMap[position] = response.page
                    setListData(response.goodsList?.let { ArrayList(it) }, position)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) { onRequestFailed(position) }
            }
        }

    }
    /**
     * Returns when tabs have not been set up yet.
     */
    private fun setListData(list: ArrayList<GoodsInfo>?, position: Int) {
        if (mViewAdapter == null) {
            return
        }
        updateView(list, position)
        // A full notifyDataSetChanged happens only for page 1 or when no page is recorded, and
        // later pages change the adapter only through addListData in updateView.
        if (mPageMap[position] == null || mPageMap[position] == 1) {
            mViewAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * loadState moves from 1 to 2 only when a load-more was running, and a failed first load
     * leaves it unchanged.
     */
    private fun onRequestFailed(position: Int) {
        isAlreadyMore = false
        val adapter = getAdapter(position)
        if (adapter != null && adapter.loadState == 1) {
            adapter.loadState = 2
        }
    }

    /**
     * The cast yields null when no adapter exists for that position.
     */
    private fun getAdapter(position: Int): NewHomeAdapter? {
        return mViewAdapter?.getAdapter(position) as NewHomeAdapter?
    }

    private fun updateView(goodslist: ArrayList<GoodsInfo>?, position: Int) {
        // A null or empty page adds nothing and sets loadState to 3.
        if (goodslist == null || goodslist.isEmpty()) {
            Log.i(TAG, "goodsList is null,currentCategoryId is $position")
            getAdapter(position)?.loadState = 3
            return
        } else {
            val adapter: NewHomeAdapter? = getAdapter(position)
            Log.i(TAG, "more data:$position , $adapter, $goodslist")
            adapter?.addListData(goodslist)
            // A missing key or hasNextPage true sets loadState 2, and false sets 3, so a final
            // page with hasNextPage false ends with 3.
            if (!mHashNextPage.containsKey(position)
                || mHashNextPage[position]!!
            ) {
                adapter?.loadState= 2
            } else {
                adapter?.loadState= 3
            }
        }
    }
    private fun requestNextPage(position: Int, isMore: Boolean) {
        // The position must be a valid index into mTabList, or nothing is requested.
        if (mTabList == null || mTabList!!.size <= position) {
            return
        }
        if (isMore) {
            // For a load-more on a tab known to have no next page, loadState becomes 3 and no
            // request is made.
            if (mHashNextPage.containsKey(position) && !mHashNextPage[position]!!
            ) {
                Log.i(TAG, "requestData has next page is null $position")
                getAdapter(position)?.loadState = 3
                return
            }
        }

        // With no page recorded, page 1 is requested. With page 2 recorded and hasNextPage true,
        // page 3 is requested. With a page recorded and hasNextPage false, nothing is requested.
        val pageCount = mPageMap[position]
        if (mHashNextPage[position] == true || pageCount == null) {
            if (pageCount != null) {
                requestNetData(pageCount + 1, position)
            } else {
                requestNetData(1, position)
            }
        }
    }


}
