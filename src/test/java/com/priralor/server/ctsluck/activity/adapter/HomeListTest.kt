/*
 * Builds a ViewPager2Adapter with two tabs over a bare Activity. Its listener creates one
 * NewHomeAdapter per page and counts onLoadMore calls, and its item-click listener records
 * positions. The tests fill an adapter's data and loadState directly. showPage then attaches the
 * pager to a ViewPager2 and idles the main looper, so the first page's grid exists before rows,
 * footer, taps or load-more are checked.
 */
package com.priralor.server.ctsluck.activity.adapter

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.activity.model.GoodsInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab's pager as HomeFragment wires it: one grid page per tab, rows, load-state footer, taps, load-more. */
@RunWith(RobolectricTestRunner::class)
class HomeListTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private var loadMore = 0
    private val clicks = ArrayList<Int>()
    /**
     * `this@apply` hands each created NewHomeAdapter the pager itself, not the anonymous listener.
     */
    private val pager = ViewPager2Adapter(activity, 2).apply {
        setOnViewPagerListener(object : ViewPager2Adapter.OnViewPagerListener {
            override fun onLoadMore() { loadMore++ }
            override fun createAdapter(): NewHomeAdapter = NewHomeAdapter(activity, this@apply)
        })
        setOnItemClickListener { _, position -> clicks.add(position) }
    }

    /**
     * goods(n, from) makes n items numbered from..from+n-1. For example, goods(2) names its items
     * "goods 0" and "goods 1", and goods(20, 20) makes items 20 through 39.
     */
    private fun goods(n: Int, from: Int = 0) = ArrayList((from until from + n).map { GoodsInfo(3, "d$it", "$it", "", "goods $it", 9, 0) })

    private fun showPage(): RecyclerView {
        val vp = ViewPager2(activity)
        activity.setContentView(vp)
        vp.adapter = pager
        shadowOf(getMainLooper()).idle()
        // The ViewPager2's first child is its inner RecyclerView. The first child of that is page
        // 0's item view, which is itself the grid.
        return ((vp.getChildAt(0) as RecyclerView).getChildAt(0) as RecyclerView)
    }

    @Test
    fun pagesShowRowsThenFooterAndRouteTaps() {
        // Asking twice gives the same adapter object, and index 2, past the two pages, gives null.
        assertSame(pager.getAdapter(0), pager.getAdapter(0))
        assertNull(pager.getAdapter(2))
        val home = pager.getAdapter(0) as NewHomeAdapter
        home.addListData(goods(2))
        home.loadState = 3
        val page = showPage()
        assertSame(home, page.adapter)
        // Three children: the two rows plus the footer, which shows load_end for loadState 3.
        assertEquals(3, page.childCount)
        assertEquals("goods 1", page.getChildAt(1).findViewById<TextView>(R.id.icg_name).text)
        assertEquals(activity.getString(R.string.load_end), (page.getChildAt(2) as TextView).text)

        // HomeFragment.refreshView marks a row drawn and notifies it: the seal replaces the prize icon.
        home.data[1].drawStatus = 1
        // A null payload makes this a full rebind of row 1.
        home.notifyItemChanged(1, null)
        shadowOf(getMainLooper()).idle()
        // The page is measured and laid out at 480×800 before the rebound row's views are read.
        page.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        page.layout(0, 0, 480, 800)
        assertEquals(View.VISIBLE, page.getChildAt(1).findViewById<View>(R.id.icg_state).visibility)
        assertEquals(View.GONE, page.getChildAt(1).findViewById<View>(R.id.icg_toprize).visibility)

        page.getChildAt(1).performClick()
        page.getChildAt(1).findViewById<View>(R.id.icg_prize).performClick()
        // The row tap and its prize-button tap both report position 1.
        assertEquals(listOf(1, 1), clicks)
    }

    @Test
    fun scrollingToTheEndAsksForMore() {
        val home = pager.getAdapter(0) as NewHomeAdapter
        home.addListData(goods(20))
        val page = showPage()
        // These 20 rows arrive after the page is shown, for 40 in all. With loadState 2, five
        // seconds of idling lets the smooth scroll reach the end, and exactly one load-more is
        // expected.
        home.addListData(goods(20, 20))
        home.loadState = 2
        page.smoothScrollToPosition(home.itemCount - 1)
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertEquals(1, loadMore)
    }
}
