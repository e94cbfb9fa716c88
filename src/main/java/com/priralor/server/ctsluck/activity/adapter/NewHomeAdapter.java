package com.priralor.server.ctsluck.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.activity.model.GoodsInfo;
import com.priralor.server.ctsluck.databinding.ItemGoodBinding;
import com.priralor.server.ctsluck.utils.GlideHelper;

/**
 * Goods of one home tab (layout item_good). drawStatus 0 shows the prize icon, 1 the red seal,
 * 2 the grey seal.
 */
public class NewHomeAdapter extends BaseListAdapter<GoodsInfo> {

    public NewHomeAdapter(Context context, ViewPager2Adapter pagerAdapter) {
        super(context, pagerAdapter);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(@NonNull ViewGroup parent) {
        ItemGoodBinding binding = ItemGoodBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new Holder(binding);
    }

    @Override
    protected void onBindItem(@NonNull RecyclerView.ViewHolder holder, GoodsInfo item) {
        final ItemGoodBinding binding = ((Holder) holder).binding;
        GlideHelper.INSTANCE.loadImg(item.getGoodsImg(), binding.irgImg);
        binding.icgName.setText(item.getGoodsName());
        binding.icgActiveDesc.setText(item.getDrawCntDesc());
        binding.icgPrice.setText(String.format("\uffe5%s", item.getPrice()));
        binding.icgToprize.setVisibility(item.getDrawStatus() == 0 ? View.VISIBLE : View.GONE);
        binding.icgState.setVisibility(item.getDrawStatus() == 1 || item.getDrawStatus() == 2 ? View.VISIBLE : View.GONE);
        binding.icgState.setImageResource(item.getDrawStatus() == 1 ? R.drawable.img_seal_red : R.drawable.img_seal_grey);
        // The button opens the same detail as the row.
        binding.icgPrize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.getRoot().performClick();
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemGoodBinding binding;

        Holder(ItemGoodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
