/*
 * Hosts a collapsing app bar with a tab strip, a ViewPager2 and a sort popup inside a
 * pull-to-refresh container. Collapsing the app bar fades the status bar and toolbar toward white
 * and disables pull-to-refresh unless the bar is fully expanded. The tab strip, the pager and the
 * popup grid all route selection through scrollTabPosition and selectedTab, which keep
 * selectPosition, the highlighted tab and the pager page in step. setViews must run before the
 * tabs are built or the sort popup is opened, since it supplies the pager adapter and the titles.
 */
package com.priralor.server.ctsluck.activity.nestscroll;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calsavel.ImmersionBar;
import com.dalnetro.rn.utils.Utils;
import com.priralor.server.ctsluck.MainActivity;
import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.activity.adapter.TabAdapter;
import com.priralor.server.ctsluck.activity.model.TabInfo;
import com.priralor.server.ctsluck.activity.widget.MySwipeRefreshLayout;

import java.util.List;
import java.util.Objects;

public class NestScrollView extends MySwipeRefreshLayout {

    private Toolbar mToolBar;
    private ViewPager2 mVpPager;
    private TabLayout mTlTab;
    private AppBarLayout mAblAppBar;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    private ImageButton iBSort;
    /**
     * Tab titles stored by setViews and listed again in the sort popup.
     */
    private List<TabInfo> mTitles;
    private Context mContext;

    private OnTabChangeListener mTabListener;

    /**
     * Index of the highlighted tab. It stays -1 until the first selectedTab call, so no real
     * position matches it.
     */
    private int selectPosition = -1;

    /**
     * Last app bar offset: 0 when fully expanded and negative while collapsing. It stays -1 until
     * the first offset callback.
     */
    private int mVerticalOffset = -1;

    /**
     * Last alpha passed to setStatusBarColor, used to skip repeated updates. Because it starts at
     * 0, a first call with alpha 0 is skipped.
     */
    private float alphaStatusBar = 0;

    public NestScrollView(Context context) {
        this(context, null);
    }


    public NestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.nest_scroll_layout, this);
        initView();
        // The view starts with the refresh spinner showing, its offset scaled between -20 and 100
        // px. Pull-to-refresh stays disabled until the app bar reports a fully expanded offset.
        setRefreshing(true);
        setProgressViewOffset(true, -20, 100);
        setEnabled(false);
    }


    public void setOnTabChangeListener(OnTabChangeListener listener) {
        this.mTabListener = listener;
    }


    /**
     * Receives the new position when a tab is selected or the pager settles on a page.
     */
    public interface OnTabChangeListener {
        void onTab(int position);
    }

    public void initView() {
        mAblAppBar = (AppBarLayout) findViewById(R.id.appbar_layout);
        mTlTab = (TabLayout) findViewById(R.id.tab_dynatypes);
        mVpPager = (ViewPager2) findViewById(R.id.vpPager);
        mCollapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);

        iBSort = (ImageButton) findViewById(R.id.iv_sort);
        iBSort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSortPopupWindow();
            }
        });
        mToolBar = (Toolbar) findViewById(R.id.tbToolbar);
        // initListener and setToolBarMarginTop both read mToolBar, so it must be looked up before
        // they run.
        mToolBar.setVisibility(View.GONE);
        initListener();

        setToolBarMarginTop();
    }

    private void showSortPopupWindow() {
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.tab_popup_layout, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rvRecycler);

        // The popup spans the full width and its height wraps the grid.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // TabAdapter gets the titles and the current selectPosition. When it reports a click, the
        // tab strip and pager move to that position and the popup closes.
        TabAdapter tabAdapter = new TabAdapter(getContext(), mTitles, selectPosition);
        recyclerView.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
                scrollTabPosition(position);
                popupWindow.dismiss();
            }
        });

        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);

        // Shows the popup below the sort button, raised by 10 px.
        popupWindow.showAsDropDown(iBSort, 0, -10);
    }

    private void setToolBarMarginTop(){
        //设置ToolBar的TopMargin
        CollapsingToolbarLayout.LayoutParams toolbarLayoutParams = (CollapsingToolbarLayout.LayoutParams) mToolBar.getLayoutParams();
        // Pushes the toolbar below the status bar. The cast requires the toolbar's parent to be a
        // CollapsingToolbarLayout.
        toolbarLayoutParams.topMargin = Utils.Companion.getStatusBarHeight(mContext);
        mToolBar.setLayoutParams(toolbarLayoutParams);
    }

    private void setAppBarHeight(int appHeight){
        ViewGroup.LayoutParams layoutParams = mAblAppBar.getLayoutParams();
        // Adds the status bar height to the requested height; for example, 300 px with a 60 px
        // status bar gives 360 px.
        layoutParams.height = appHeight + Utils.Companion.getStatusBarHeight(mContext);
        mAblAppBar.setLayoutParams(layoutParams);
    }

    /**
     * Returns the offset last recorded in initListener, or -1 before the first callback.
     */
    @Override
    public int getVerticalOffset() {
        return mVerticalOffset;
    }

    private void initListener() {
        mAblAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Alpha grows from 0 as the bar collapses. With a 500 px app bar, a 100 px toolbar
                // and a 50 px status bar, the range is 350 px, so an offset of -175 gives 0.5 and
                // -350 gives 1.0. Values above 1 are clamped in the setters, not here.
                float alpha = Math.abs(verticalOffset) * 1.0f / (mAblAppBar.getHeight() - mToolBar.getHeight() - Utils.Companion.getStatusBarHeight(mContext));
                setStatusBarColor(alpha);
                setToolbarBackgroundColor(alpha);
                mVerticalOffset = verticalOffset;

                // Pull-to-refresh is allowed only at offset 0, when the app bar is fully expanded;
                // any collapse disables it.
                if (verticalOffset >= 0) {
                    setEnabled(true);
                } else {
                    setEnabled(false);
                }
            }
        });
    }


    private void setStatusBarColor(float alpha) {
        // This exact float comparison skips the ImmersionBar call when the callback repeats the
        // same alpha.
        if (alpha == alphaStatusBar) {
            return;
        }

        alphaStatusBar = alpha;

        // MainActivity receives the unclamped alpha, which can exceed 1, because clamping happens
        // after this call.
        if (mContext instanceof MainActivity) {
            ((MainActivity) mContext).setStatusBarAlpha(alpha);
        }

        alpha = alpha > 1.0f ? 1.0f : alpha;
        // The cast requires the context to be an Activity. The status bar becomes white at this
        // alpha, with dark icons.
        ImmersionBar.with((Activity) mContext)
                .statusBarColor(getGradientOverlayColor(ContextCompat.getColor(mContext, R.color.white), alpha))
                .statusBarDarkFont(true)
                .init();
    }

    // 联动设置 Toolbar 透明度
    private void setToolbarBackgroundColor(float alpha) {
        alpha = alpha > 1.0f ? 1.0f : alpha;
        mToolBar.setBackgroundColor(
                getGradientOverlayColor(
                        ContextCompat.getColor(mContext, R.color.white),
                        alpha
                )
        );
    }


    /**
     * Keeps the color's RGB and scales only its alpha. For example, white 0xFFFFFFFF at 0.5 gives
     * (int) 127.5 = 127, which is 0x7FFFFFFF.
     */
    private int getGradientOverlayColor(int basicColor, float overlayAlpha) {
        int red = Color.red(basicColor);
        int green = Color.green(basicColor);
        int blue = Color.blue(basicColor);

        int newAlpha = (int) (Color.alpha(basicColor) * overlayAlpha);
        return Color.argb(newAlpha, red, green, blue);
    }

    public Toolbar getToolBar() {
        return mToolBar;
    }

    /**
     * Replaces the header: the last non-Toolbar child is removed first, then the new view is
     * inserted at index 0, so it draws beneath any later children.
     */
    public void setNestScrollHeader(View view) {
        removeHistoryView();
        mCollapsingToolbarLayout.addView(view, 0);
        mCollapsingToolbarLayout.requestLayout();
    }

    private void removeHistoryView() {
        // Scans all children and keeps the highest index that is not a Toolbar. At most one view
        // is removed, and none if every child is a Toolbar.
        int lastIndex = -1;
        int count = mCollapsingToolbarLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = mCollapsingToolbarLayout.getChildAt(i);
            if (!(view instanceof Toolbar)) {
                lastIndex = i;
            }
        }
        if (lastIndex != -1) {
            mCollapsingToolbarLayout.removeViewAt(lastIndex);
        }
    }

    public void setScrollHeaderHeight(int height) {
        setAppBarHeight(height);
    }


    /**
     * baseAdapter 传入adapter
     * items 初始化tab使用
     */
    public void setViews(final RecyclerView.Adapter baseAdapter,
                         final List<TabInfo> items, int defaultTabPosition) {
        mTitles = items;
        mVpPager.setAdapter(baseAdapter);
        initTabs(items, defaultTabPosition);
        // Keeps one page on each side of the current page alive.
        mVpPager.setOffscreenPageLimit(1);
    }

    public void selectedTab(TabLayout.Tab tab) {
        Log.i("HomeFragment", "selectedTab:" + tab.getPosition());
        View v = tab.getCustomView();
        // Tabs without a custom view are ignored entirely, so neither the pager nor selectPosition
        // changes for them.
        if (v != null) {
            v.setBackgroundResource(R.drawable.bg_hone_top_tab);
            TextView tv = v.findViewById(R.id.tv_title);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            tv.setTextColor(getContext().getResources().getColor(R.color.white));
            // After styling the tab, moves the pager to its page and records the position as the
            // selection.
            mVpPager.setCurrentItem(tab.getPosition());
            selectPosition = tab.getPosition();
        }
    }

    public void unselectedTab(TabLayout.Tab tab) {
        if (tab.getCustomView() == null) {
            return;
        }
        // Resource 0 clears the background that selectedTab set.
        tab.getCustomView().setBackgroundResource(0);
        TextView tv = tab.getCustomView().findViewById(R.id.tv_title);
        tv.setTypeface(Typeface.DEFAULT);
        tv.setTextColor(getContext().getResources().getColor(R.color.black_alpha_50));
    }

    public void initTabs(List<TabInfo> items, int defaultTabPosition) {

        // Tabs already exist from an earlier call, so items is ignored and only the selection
        // moves. This also keeps the listeners below from being registered twice.
        if (mTlTab.getTabCount() > 0) {
            scrollTabPosition(defaultTabPosition);
            mTlTab.setScrollPosition(defaultTabPosition, 0, true);
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            TabLayout.Tab tab = mTlTab.newTab();
            View v = View.inflate(mContext, R.layout.custom_tab_layout, null);
            ((TextView) v.findViewById(R.id.tv_title)).setText(items.get(i).getTitle());
            tab.setCustomView(v);
            mTlTab.addTab(tab);
        }
        // The default tab is styled before the listeners are added, so mTabListener is not told
        // about it.
        selectedTab(mTlTab.getTabAt(defaultTabPosition));
        mTlTab.setScrollPosition(defaultTabPosition, 0, true);
        mTlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (mTabListener != null) {
                    mTabListener.onTab(tab.getPosition());
                }
                // Skips restyling when this tab is already recorded as selected, which happens
                // when scrollTabPosition selects it after calling selectedTab.
                if (selectPosition != tab.getPosition()) {
                    selectedTab(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                unselectedTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // A swipe on the pager notifies mTabListener and moves the tab strip to the same page.
        mVpPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (mTabListener != null) {
                    mTabListener.onTab(position);
                }
                scrollTabPosition(position);
            }
        });
    }


    /**
     * Does nothing if the position is already selected. Otherwise it clears the styling on all
     * other tabs, styles the target, selects it inside TabLayout so the indicator follows, and
     * scrolls the strip to it. A position outside the tab range makes getTabAt return null and
     * requireNonNull throw.
     */
    private void scrollTabPosition(int position) {
        if (selectPosition != position) {
            for (int i = 0; i < mTlTab.getTabCount(); i++) {
                if (position != i) {
                    TabLayout.Tab tab = mTlTab.getTabAt(i);
                    unselectedTab(Objects.requireNonNull(tab));
                }
            }
            TabLayout.Tab tab = mTlTab.getTabAt(position);
            selectedTab(Objects.requireNonNull(tab));
            tab.select();
            mTlTab.setScrollPosition(position, 0, true);
        }
    }
}
