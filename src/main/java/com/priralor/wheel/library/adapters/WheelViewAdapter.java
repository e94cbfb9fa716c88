package com.priralor.wheel.library.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮Adapter接口。
 */
public interface WheelViewAdapter {
	/**
	 * 根据index获取View
	 */
	View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * 获取View Item 或者 为null的View
	 */
	View getEmptyItem(View convertView, ViewGroup parent);

	/**
	 * 注册数据变化监听
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/**
	 * 注销数据变化监听
	 */
	void unregisterDataSetObserver(DataSetObserver observer);

	/**
	 * 获取总Item项
	 */
	int getItemsCount();
}
