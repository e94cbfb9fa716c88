/*
 * Inflates a head image and a product text into a ConstraintLayout and fills them in setData, with
 * Glide loading the image URL. After each measure pass it reports the measured width to one
 * registered listener.
 */
package com.priralor.server.ctsluck.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.priralor.server.ctsluck.R;

public class NestLotteryView extends ConstraintLayout {

    public NestLotteryView(@NonNull Context context) {
        this(context, null);
    }

    public NestLotteryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.nest_lottery_view, this);
    }

    /**
     * Looks up both views on every call rather than caching them; Glide loads imageUrl
     * asynchronously into the head view.
     */
    public void setData(String imageUrl, String desc) {
        ShapeableImageView headImageView = findViewById(R.id.siv_head);
        Glide.with(getContext()).load(imageUrl).into(headImageView);
        TextView productInfoView = findViewById(R.id.tv_product_info);
        productInfoView.setText(desc);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super.onMeasure so getMeasuredWidth holds this pass's result; setting a new
        // listener replaces the old one.
        if (mListener != null) {
            mListener.onMeasure(getMeasuredWidth());
        }
    }

    private OnMeasureListener mListener;

    public void setOnMeasureListener(OnMeasureListener listener) {
        mListener = listener;
    }

    public interface OnMeasureListener {
        void onMeasure(int width);
    }

}
