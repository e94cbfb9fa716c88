package com.priralor.server.ctsluck.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.activity.model.Goods;
import com.priralor.server.ctsluck.utils.GlideHelper;

/**
 * Exchangeable goods of one market tab, shown like the header's hot items (image, name, coins and
 * price) without the ranking badge.
 */
public class MarketAdapter extends BaseListAdapter<Goods> {

    public MarketAdapter(Context context, ViewPager2Adapter pagerAdapter) {
        super(context, pagerAdapter);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.market_header_item_layout, parent, false);
        view.findViewById(R.id.iv_icon).setVisibility(View.GONE);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    protected void onBindItem(@NonNull RecyclerView.ViewHolder holder, Goods item) {
        View view = holder.itemView;
        GlideHelper.INSTANCE.loadImg(item.getGoodsImg(), (ImageView) view.findViewById(R.id.shape_iv));
        ((TextView) view.findViewById(R.id.tv_title)).setText(item.getGoodsName());
        ((TextView) view.findViewById(R.id.tv_price)).setText(mContext.getString(
                R.string.market_hot_price_format, item.getExpenseCoins(), item.getGoodsPrice()));
    }
}
