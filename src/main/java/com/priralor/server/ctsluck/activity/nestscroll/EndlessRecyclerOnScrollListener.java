/*
 * Detects that a grid RecyclerView has scrolled to its last item and asks the subclass to load
 * more. onScrolled records the direction of the latest scroll step, and onScrollStateChanged
 * checks that direction once scrolling stops.
 */
package com.priralor.server.ctsluck.activity.nestscroll;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.utils.Log;

/**
 * 描述 ：RecyclerView滑动监听
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * 是否向上滑动
     */
    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The RecyclerView must use a GridLayoutManager, or this cast throws ClassCastException.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        // 当不滚动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 获取最后一个完全显示的ItemPosition
            int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
            // For example, with 20 items, load-more fires only when item 19 is fully visible and
            // the last step moved toward the end.
            int totalItemCount = layoutManager.getItemCount();
            Log.i("HomeFragment","onScrollStateChanged : " + lastVisibleItem + " itemCount: " + totalItemCount);
            // 判断是否滚动到底部，并且是向上滚动
            if (lastVisibleItem == (totalItemCount - 1) && isSlidingUpward) {
                //加载更多功能的代码
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only the latest step counts, so a final step with dy of 0 or less clears the flag.
        isSlidingUpward = dy > 0;
    }

    // 加载更多回调
    public abstract void onLoadMore();

}
