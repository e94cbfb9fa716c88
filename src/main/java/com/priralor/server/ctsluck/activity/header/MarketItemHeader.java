/*
 * Renders one hot-goods card. The constructor inflates market_header_item_layout into this
 * RelativeLayout, and setData then fills the inflated image, title, badge and price views from a
 * HotGoods. setData looks each view up by id on every call, so it relies on the constructor having
 * inflated the layout first.
 */
package com.priralor.server.ctsluck.activity.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.activity.model.HotGoods;

public class MarketItemHeader extends RelativeLayout {

    public MarketItemHeader(Context context) {
        this(context, null);
    }

    public MarketItemHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.market_header_item_layout,this);
    }

    public void setData(HotGoods hotGoods,int tipsColor){
        ShapeableImageView imageView = findViewById(R.id.shape_iv);
        // Glide loads the image asynchronously and binds the request to this view's context.
        Glide.with(getContext()).load(hotGoods.getGoodsImg()).into(imageView);

        TextView textView = findViewById(R.id.tv_title);
        textView.setText(hotGoods.getGoodsName());
        findViewById(R.id.iv_icon).setBackgroundResource(getTipsRes(tipsColor));

        TextView tvPrice = findViewById(R.id.tv_price);
        // The format string takes two arguments in this order: expense coins first, then goods
        // price.
        tvPrice.setText(String.format(getContext().getString(R.string.market_hot_price_format),hotGoods.getExpenseCoins(),hotGoods.getGoodsPrice()));

    }

    /**
     * Maps 0, 1 and 2 to ic_ranking_a, ic_ranking_b and ic_ranking_c. Any other value, for example
     * 3 or -1, falls back to ic_ranking_a.
     */
    private int getTipsRes(int tipsColor) {
        int tipsRes = R.drawable.ic_ranking_a;
        switch (tipsColor) {
            case 0: {
                tipsRes = R.drawable.ic_ranking_a;
            }
            break;
            case 1: {
                tipsRes = R.drawable.ic_ranking_b;
            }
            break;
            case 2: {
                tipsRes = R.drawable.ic_ranking_c;
            }
            break;
        }
        return tipsRes;
    }
}
