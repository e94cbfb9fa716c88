package com.priralor.wheel.library;

/**
 * 监听滚轮值变化。
 */
public interface OnWheelChangedListener {
	/**
	 * 滚轮值发生变化的回调方法。
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
