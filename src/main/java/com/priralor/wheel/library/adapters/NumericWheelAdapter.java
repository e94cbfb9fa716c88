/*
 * Serves a fixed run of integers to a wheel. Item index i shows minValue + i as text in a view,
 * which is reused when convertView is given and inflated otherwise. The count is the inclusive
 * length of the range. Registered data set observers are kept in a DataSetObservable.
 */
package com.priralor.wheel.library.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The numbers minValue..maxValue, each shown in a view inflated from itemResource (a TextView). */
public class NumericWheelAdapter implements WheelViewAdapter {
    private final Context context;
    private final int minValue;
    private final int maxValue;
    private final int itemResource;
    private final DataSetObservable observers = new DataSetObservable();

    public NumericWheelAdapter(Context context, int minValue, int maxValue, int itemResource) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.itemResource = itemResource;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // With a null parent, as WheelView passes, the inflated root gets no layout params. The
        // root must be a TextView, or the cast throws ClassCastException.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(itemResource, parent, false);
        ((TextView) view).setText(String.valueOf(minValue + index));
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // The given view is returned unchanged, null included.
        return convertView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.unregisterObserver(observer);
    }

    @Override
    public int getItemsCount() {
        // The range is inclusive, so 0..9 gives 10 items and equal bounds give 1.
        return maxValue - minValue + 1;
    }
}
