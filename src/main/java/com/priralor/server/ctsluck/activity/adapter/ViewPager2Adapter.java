package com.priralor.server.ctsluck.activity.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priralor.server.ctsluck.activity.nestscroll.EndlessRecyclerOnScrollListener;
import com.priralor.server.ctsluck.activity.nestscroll.OnItemClickListener;

/**
 * Pages of a ViewPager2, one per tab: each page is a two-column grid whose adapter the listener
 * creates the first time the page is asked for. Scrolling a page to its end asks the listener for
 * more.
 */
public class ViewPager2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnViewPagerListener {
        void onLoadMore();

        BaseListAdapter<?> createAdapter();
    }

    private final Context mContext;
    private final int mPageCount;
    private final SparseArray<BaseListAdapter<?>> mAdapters = new SparseArray<>();
    private OnViewPagerListener mListener;
    private OnItemClickListener mItemClickListener;

    public ViewPager2Adapter(Context context, int pageCount) {
        mContext = context;
        mPageCount = pageCount;
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    void onItemClick(View view, int position) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClicked(view, position);
        }
    }

    /**
     * The adapter of page position, created on first use; null outside the pages or without a
     * listener.
     */
    public BaseListAdapter<?> getAdapter(int position) {
        if (position < 0 || position >= mPageCount) {
            return null;
        }
        BaseListAdapter<?> adapter = mAdapters.get(position);
        if (adapter == null && mListener != null) {
            adapter = mListener.createAdapter();
            mAdapters.put(position, adapter);
        }
        return adapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView page = new RecyclerView(mContext);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.setLayoutManager(new GridLayoutManager(mContext, 2));
        page.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                if (mListener != null) {
                    mListener.onLoadMore();
                }
            }
        });
        return new RecyclerView.ViewHolder(page) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerView page = (RecyclerView) holder.itemView;
        BaseListAdapter<?> adapter = getAdapter(position);
        if (page.getAdapter() != adapter) {
            page.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        return mPageCount;
    }
}
