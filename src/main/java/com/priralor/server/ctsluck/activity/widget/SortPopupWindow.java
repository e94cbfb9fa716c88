/*
 * Builds a full-width drop-down popup holding a four-column vertical grid of tabs from TabAdapter,
 * which receives the given position. A tap on a tab passes its position to the registered listener
 * and then dismisses the popup. showSortPopupWindow anchors the popup below a view.
 */
package com.priralor.server.ctsluck.activity.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.activity.adapter.TabAdapter;
import com.priralor.server.ctsluck.activity.model.TabInfo;
import com.priralor.server.ctsluck.activity.nestscroll.OnItemClickListener;

import java.util.List;

public class SortPopupWindow {

    private PopupWindow popupWindow; //声明一个弹出框
    private View contentView; //声明一个View
    private OnPopupTabListener mPopupListener;

    /**
     * The content is inflated without a parent, so the popup window supplies the match-parent
     * width and wrap-content height given below.
     */
    public SortPopupWindow(Context context, List<TabInfo> tabInfoList, int position) {
        contentView = LayoutInflater.from(context).inflate(R.layout.tab_popup_layout, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rvRecycler);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true); //设置弹出窗口可获取焦点
        popupWindow.setOutsideTouchable(false); //设置外部不可触摸
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL); //纵向排列
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        TabAdapter tabAdapter = new TabAdapter(context, tabInfoList, position);
        recyclerView.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClicked(View itemView, final int position) {
                // The listener is read at click time, so it may be set after construction; with no
                // listener set, a tap only dismisses the popup.
                if (mPopupListener != null) {
                    mPopupListener.onSelectPosition(position);
                }
                popupWindow.dismiss();
            }
        });
        contentView.setFocusable(true); //设置返回键可用
        contentView.setFocusableInTouchMode(true);
    }

    public void showSortPopupWindow(View v) {
        // The -10 y offset lifts the popup 10 px so it overlaps the anchor's bottom edge.
        popupWindow.showAsDropDown(v, 0, -10); //设置弹出窗口的位置
    }

    public interface OnPopupTabListener {
        void onSelectPosition(int position);
    }

    public void setOnPopupTabListener(OnPopupTabListener listener) {
        mPopupListener = listener;
    }
}
