package com.priralor.server.ctsluck.activity.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.activity.model.TabInfo;
import com.priralor.server.ctsluck.activity.nestscroll.OnItemClickListener;

import java.util.List;

/**
 * Tab titles in the sort popup, styled like the tab strip: the selected one bold and white on the
 * tab background, the others plain.
 */
public class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<TabInfo> mTabs;
    private final int mSelected;
    private OnItemClickListener mListener;

    public TabAdapter(Context context, List<TabInfo> tabs, int selected) {
        mContext = context;
        mTabs = tabs;
        mSelected = selected;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_tab_layout, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        TextView tv = holder.itemView.findViewById(R.id.tv_title);
        tv.setText(mTabs.get(position).getTitle());
        boolean selected = position == mSelected;
        holder.itemView.setBackgroundResource(selected ? R.drawable.bg_hone_top_tab : 0);
        tv.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tv.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.white : R.color.black_alpha_50));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClicked(v, holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTabs == null ? 0 : mTabs.size();
    }
}
