package com.priralor.server.ctsluck.activity.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priralor.server.ctsluck.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a ViewPager2Adapter: the rows, then a full-width footer showing the load state
 * (1 loading, 2 more to load, 3 no more). Row taps go to the pager adapter's item listener.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FOOTER = -1;

    protected final Context mContext;
    private final ViewPager2Adapter mPagerAdapter;
    private final List<T> mData = new ArrayList<>();
    private int mLoadState;

    protected BaseListAdapter(Context context, ViewPager2Adapter pagerAdapter) {
        mContext = context;
        mPagerAdapter = pagerAdapter;
    }

    protected abstract RecyclerView.ViewHolder onCreateItemHolder(@NonNull ViewGroup parent);

    protected abstract void onBindItem(@NonNull RecyclerView.ViewHolder holder, T item);

    public List<T> getData() {
        return mData;
    }

    public void addListData(ArrayList<T> list) {
        int start = mData.size();
        mData.addAll(list);
        // The first rows go in ahead of the footer: a full change keeps the list at its top instead
        // of anchored on the footer.
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, list.size());
        }
    }

    public int getLoadState() {
        return mLoadState;
    }

    public void setLoadState(int loadState) {
        mLoadState = loadState;
        notifyItemChanged(mData.size());
    }

    @Override
    public int getItemCount() {
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == mData.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_FOOTER ? manager.getSpanCount() : 1;
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return onCreateItemHolder(parent);
        }
        TextView footer = new TextView(mContext);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setGravity(Gravity.CENTER);
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        footer.setPadding(0, padding, 0, padding);
        return new RecyclerView.ViewHolder(footer) { };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            TextView footer = (TextView) holder.itemView;
            int text = mLoadState == 1 ? R.string.loading : mLoadState == 2 ? R.string.load_more
                    : mLoadState == 3 ? R.string.load_end : 0;
            footer.setVisibility(text == 0 ? View.GONE : View.VISIBLE);
            if (text != 0) {
                footer.setText(text);
            }
            return;
        }
        onBindItem(holder, mData.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPagerAdapter != null) {
                    mPagerAdapter.onItemClick(v, holder.getBindingAdapterPosition());
                }
            }
        });
    }
}
