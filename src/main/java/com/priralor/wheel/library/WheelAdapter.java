/*
 * Supplies a wheel's item count, item strings and longest item length.
 */
package com.priralor.wheel.library;

public interface WheelAdapter {

	/** 获取Item项数 */
	int getItemsCount();

	/**
	 * 获取Item字符串
	 */
	String getItem(int index);

	/**
	 * 获取最大字符串长度
	 */
	int getMaximumLength();
}
