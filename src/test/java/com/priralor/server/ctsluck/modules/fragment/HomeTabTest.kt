/*
 * Starts the app past consent and the splash and takes MainActivity's homeFragment. page() reads
 * the current tab's grid through the ViewPager2's inner RecyclerView. The tests check the tabs and
 * rows against the backend stub, switching by tab and by the sort popup, paging by scrolling,
 * pull-to-refresh, the detail page's returned draw state, the winners ticker and the header
 * entries. close() clears UserHelper.mUserInfo before closing the host, so a login set in one test
 * does not reach the next. The fixed 360×640 dp screen keeps layout-dependent checks, such as the
 * ticker's line counts, the same on every run.
 */
package com.priralor.server.ctsluck.modules.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.dalnetro.rn.store.SharedPreferenceUtil
import com.google.android.material.appbar.AppBarLayout
import com.dalnetro.rn.store.StoreModule
import com.facebook.react.ReactApplication
import com.priralor.server.ctsluck.MainActivity
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.RNMainActivity
import com.priralor.server.ctsluck.activity.Constants
import com.priralor.server.ctsluck.activity.adapter.NewHomeAdapter
import com.priralor.server.ctsluck.activity.widget.AutoHorizontalScrollView
import com.priralor.server.ctsluck.activity.widget.NestLotteryView
import com.priralor.server.ctsluck.modules.login.LoginActivity
import com.priralor.server.ctsluck.modules.login.UserInfo
import com.priralor.server.ctsluck.modules.regular.RegularActivity
import com.priralor.server.ctsluck.modules.user.UserHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.AppHost

/** The home tab as MainActivity hosts it, from the launcher, against the backend stand-in (stubs/server/backend.json). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class HomeTabTest {
    companion object {
        @JvmStatic @BeforeClass fun servers() = AppHost.servers()
        /**
         * The first tab's first page, in order: ten names.
         */
        val DIGITAL = listOf("无线蓝牙耳机", "智能手环", "平板电脑", "机械键盘", "移动电源", "智能手表", "游戏手柄", "便携音箱", "运动相机", "电子书阅读器")
    }

    private val host = AppHost()
    /**
     * Set only by start(), which every test calls first.
     */
    private lateinit var home: HomeFragment

    private fun start() {
        host.launch()
        host.tap("agree")
        host.tap("×")
        home = (host.top as MainActivity).homeFragment
    }

    @After fun close() {
        UserHelper.mUserInfo = null
        host.close()
    }

    private fun pager() = home.mRootView!!.findViewById<ViewPager2>(R.id.vpPager)

    /** The grid of the tab the pager shows. */
    private fun page(): RecyclerView {
        val pages = pager().getChildAt(0) as RecyclerView
        // Only attached pages have a view holder, so the `!!` fails if the current page isn't
        // attached. The holder's item view is the grid.
        return pages.findViewHolderForAdapterPosition(pager().currentItem)!!.itemView as RecyclerView
    }

    /**
     * The goods names the adapter holds, in order.
     */
    private fun rows() = (page().adapter as NewHomeAdapter).data.map { it.goodsName }

    private fun loadState() = (page().adapter as NewHomeAdapter).loadState

    /**
     * Smooth-scrolls to the last item and passes five seconds for the scroll and any load it
     * triggers.
     */
    private fun scrollToEnd() {
        page().smoothScrollToPosition(page().adapter!!.itemCount - 1)
        host.pass(5000)
    }

    @Test
    fun tabsAndFirstPageComeFromTheGoodsList() {
        start()
        val tabs = home.mRootView!!.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_dynatypes)
        // Tab labels are read from each tab's custom TextView, not from the tab's own text.
        assertEquals(listOf("数码", "家电", "美妆"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() })
        assertEquals(DIGITAL, rows())
        // Loading the tabs leaves category id 1 stored as the default.
        assertEquals(1, SharedPreferenceUtil.getInt(Constants.VAL_DEFAULT_CATEGORY_ID, 0))
        // the list shows from its top
        assertEquals(0, page().computeVerticalScrollOffset())
    }

    @Test
    fun aTabAndTheSortPopupLoadTheirTabsFirstPage() {
        start()
        host.tap("家电")
        assertEquals(1, pager().currentItem)
        assertEquals(listOf("空气炸锅", "扫地机器人", "电动牙刷", "破壁料理机", "吹风机"), rows())
        // Five rows with loadState 3. In the paging test below, 3 goes with no further page.
        assertEquals(3, loadState())

        host.tap("iv_sort")
        // The sort popup adds a second window, and picking 美妆 in it closes it again.
        assertEquals(2, host.windows().size)
        host.tap("美妆")
        assertEquals(1, host.windows().size)
        assertEquals(2, pager().currentItem)
        assertEquals(listOf("口红礼盒", "精华液", "香水"), rows())
        // the strip moved with the popup, so the tab tapped before is a new pick again
        host.tap("家电")
        assertEquals(1, pager().currentItem)
    }

    @Test
    fun scrollingToTheEndLoadsPagesUntilThereIsNoNext() {
        start()
        // The ten-row first page starts at 2, so reaching its end asks for more. The next page
        // adds two rows and changes the state to 3.
        assertEquals(2, loadState())
        scrollToEnd()
        assertEquals(DIGITAL + listOf("无线鼠标", "降噪耳机"), rows())
        assertEquals(3, loadState())
        // Scrolling to the end again at state 3 adds nothing: the rows stay at 12.
        scrollToEnd()
        assertEquals(12, rows().size)
        assertEquals(3, loadState())
    }

    @Test
    fun pullingDownWhileExpandedReloadsTheTabs() {
        start()
        host.tap("家电")
        val before = page().adapter
        val root = home.mRootView!!
        // collapsed, the pull is off
        val appBar = root.findViewById<AppBarLayout>(R.id.appbar_layout)
        // Collapsing without animation turns the root's pull off; expanding it again turns it back
        // on before the swipe.
        appBar.setExpanded(false, false)
        host.pass(100)
        assertFalse(root.isEnabled)
        appBar.setExpanded(true, false)
        host.pass(100)
        host.swipeDown()
        // After the pull, refreshing has ended, the pager is back on tab 0 with a new adapter, and
        // the first tab's rows are loaded again.
        assertFalse(root.isRefreshing)
        assertEquals(0, pager().currentItem)
        assertNotSame(before, page().adapter)
        assertEquals(DIGITAL, rows())
    }

    @Test
    fun aRowOpensTheDetailPageAndTakesTheDrawStateItStored() {
        start()
        // 智能手环 is row 1. Its detail page is opened with data "detail" and params "102".
        host.tap("智能手环")
        val detail = host.top as RNMainActivity
        assertEquals("detail", detail.intent.getStringExtra("data"))
        assertEquals("102", detail.intent.getStringExtra("params"))
        // the detail page (JS) leaves the row's new draw state through the RN store module
        val rn = (RuntimeEnvironment.getApplication() as ReactApplication).reactNativeHost.reactInstanceManager.currentReactContext
        // The keys the home tab reads on return. It then clears the stored goodsId, which reads
        // back as the default 0.
        rn.getNativeModule(StoreModule::class.java)!!.apply {
            setInt("detail_back_goodsId", 102)
            setInt("detail_back_drawStatus", 1)
        }
        host.back()
        assertEquals(MainActivity::class.java, host.top.javaClass)
        assertEquals(1, (page().adapter as NewHomeAdapter).data[1].drawStatus)
        val row = page().layoutManager!!.findViewByPosition(1)!!
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.icg_state).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.icg_toprize).visibility)
        assertEquals(0, SharedPreferenceUtil.getInt("detail_back_goodsId", 0))
    }

    @Test
    fun theTickerShowsEachWinnerOnce() {
        start()
        val ticker = home.mRootView!!.findViewById<AutoHorizontalScrollView>(R.id.auto_scroll)
        // Only NestLotteryView children are winner bars; other children of the ticker are skipped.
        val bars = (0 until ticker.childCount).map { ticker.getChildAt(it) }.filterIsInstance<NestLotteryView>()
        assertEquals(listOf("平板电脑", "空气炸锅", "口红礼盒", "降噪耳机", "移动电源"),
            bars.map { it.findViewById<TextView>(R.id.tv_product_info).text.toString() })
        // each name fits on one line
        assertEquals(listOf(1, 1, 1, 1, 1), bars.map { it.findViewById<TextView>(R.id.tv_product_info).lineCount })
    }

    @Test
    fun rulesAndHeaderEntriesOpenRulesOrThePrizeTabAfterLogin() {
        start()
        // Both entries open RegularActivity with index 0, with or without login.
        for (entry in listOf("规则", "抽奖")) {
            host.tap(entry)
            assertEquals(RegularActivity::class.java, host.top.javaClass)
            assertEquals(0, host.top.intent.getIntExtra("index", -1))
            host.back()
        }
        // While logged out, these entries open login; closing it returns to MainActivity.
        for (entry in listOf("查看", "鸿运")) {
            host.tap(entry)
            assertEquals(LoginActivity::class.java, host.top.javaClass)
            host.back()
            host.tap("login_close")
            assertEquals(MainActivity::class.java, host.top.javaClass)
        }
        // With UserHelper.mUserInfo set directly, the guard passes, and 鸿运 moves main_pager to
        // page 1 instead of opening login.
        UserHelper.mUserInfo = UserInfo("token-1", "小明", "", "male", "", "", "AB12")
        host.tap("鸿运")
        assertEquals(MainActivity::class.java, host.top.javaClass)
        assertEquals(1, host.top.findViewById<ViewPager>(R.id.main_pager).currentItem)
    }
}
