/*
 * Notifies a listener when a wheel starts and stops scrolling.
 */
package com.priralor.wheel.library;

public interface OnWheelScrollListener {
	/**
	 * 当滚轮滚动的时候开始调用
	 */
	void onScrollingStarted(WheelView wheel);

	/**
	 * 当滚动完成的时候回调此方法
	 */
	void onScrollingFinished(WheelView wheel);
}
