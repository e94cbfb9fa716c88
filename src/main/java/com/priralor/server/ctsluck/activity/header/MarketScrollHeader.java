/*
 * Shows a coin count and a row of hot-goods cards. setData writes the count into tv_coins, then
 * builds one MarketItemHeader per list entry and appends it to ll_hot_list. Each card gets its
 * badge from its list index and opens the goods detail screen when tapped.
 */
package com.priralor.server.ctsluck.activity.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.RNMainActivity;
import com.priralor.server.ctsluck.activity.model.HotGoods;

import java.util.List;

public class MarketScrollHeader extends RelativeLayout {

    private Context mContext;

    public MarketScrollHeader(Context context) {
        this(context, null);
    }

    public MarketScrollHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        LayoutInflater.from(context).inflate(R.layout.market_scroll_header_layout, this);
    }

    public void setData(int coins, List<HotGoods> hotGoodsList) {
        TextView tvCoins = findViewById(R.id.tv_coins);
        // Concatenating with an empty string turns the int into its decimal text, so 1200 becomes
        // "1200".
        tvCoins.setText(coins + "");

        // The list index doubles as the badge value. Only entries 0 to 2 get distinct badges, and
        // later entries reuse the index-0 badge.
        for (int i = 0; i < hotGoodsList.size(); i++) {
            addHeaderItem(hotGoodsList.get(i), i);
        }
    }

    private void addHeaderItem(final HotGoods hotGoods, int index) {
        LinearLayout scrollHeader = findViewById(R.id.ll_hot_list);
        MarketItemHeader marketItemHeader = new MarketItemHeader(mContext);
        // Width 0 with weight 1 splits the row equally among the cards, so with three cards each
        // takes a third of ll_hot_list.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1.0f;
        marketItemHeader.setLayoutParams(params);
        marketItemHeader.setData(hotGoods, index);
        marketItemHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the "marketDetail" key and this card's goods id to RNMainActivity's
                // launch, using the header's context.
                RNMainActivity.Companion.launch(getContext(), "marketDetail", hotGoods.getGoodsId());
            }
        });
        scrollHeader.addView(marketItemHeader);
    }
}
