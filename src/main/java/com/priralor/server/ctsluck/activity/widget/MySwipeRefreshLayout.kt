/*
 * Decides when the refresh layout takes a touch gesture away from its children. ACTION_DOWN stores
 * the start point, ACTION_MOVE measures against it and the touch slop, and UP or CANCEL clears the
 * drag flag. Taking a move also needs getVerticalOffset, which subclasses may override, to be zero
 * or more.
 */
package com.priralor.server.ctsluck.activity.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 处理手势冲突问题
 */
open class MySwipeRefreshLayout(context: Context?, attrs: AttributeSet?) : SwipeRefreshLayout(context!!, attrs) {
    val TAG = MySwipeRefreshLayout::class.java.simpleName
    private var startX = 0f
    private var startY = 0f

    private val mTouchSlop: Int//最小滑动判定 View滚动的最小距离
    private var mIsVpDragger: Boolean = false//判定分发是否是vp的拖动事件.

    init {
        mTouchSlop = ViewConfiguration.get(context!!).scaledTouchSlop
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                val y = ev.y
                val x = ev.x

                val xDiff = Math.abs(x - startX)
                val yDiff = Math.abs(y - startY)

                Log.i(TAG, "move:" + (y - startY) + " vertical: " + getVerticalOffset() + "horztal:" + (x - startX))

                // From (100, 200) to (105, 230) with a slop of 16, yDiff is 30 and xDiff is 5, so
                // a downward drag is taken.
                if (yDiff > mTouchSlop && xDiff < yDiff && y - startY > 0 && getVerticalOffset() >= 0) {
                    Log.i(TAG, "real move:")
                    mIsVpDragger = true
                    return true
                }
                // Other moves return false without calling super.
                return false
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mIsVpDragger = false

            MotionEvent.ACTION_DOWN -> {
                //记录起始点数据
                startY = ev.y
                startX = ev.x
            }

        }

        return super.onInterceptTouchEvent(ev)
    }

    /**
     * The default of -1 fails the >= 0 test, so no move is intercepted unless a subclass returns
     * zero or more.
     */
    open fun getVerticalOffset(): Int = -1


}
