package com.priralor.wheel.library;

/**
 * 滚轮Item的点击事件
 */
public interface OnWheelClickedListener {
    /**
     * 当滚轮Item被点击
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
