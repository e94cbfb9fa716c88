/*
 * Animates a one-item window over adapter-built child views. scroll runs a ValueAnimator from 0 to
 * the item count and stores the value in scrolled. onDraw paints the item at currentItem plus the
 * whole items passed, and the one after it, shifted up by the fractional part times the view
 * height. When the animation ends, scrolled returns to 0, currentItem advances through wrap, and
 * onScrollingFinished goes to a copy of the listener list. Item views are cached per index and
 * refilled by the adapter.
 */
package com.priralor.wheel.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.priralor.wheel.library.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel showing one item of its {@link WheelViewAdapter} at a time. {@link #scroll}
 * rolls it forward by a number of items; a cyclic wheel wraps past its last item to the first.
 */
public class WheelView extends View {
    private WheelViewAdapter viewAdapter;
    private final SparseArray<View> itemViews = new SparseArray<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private int currentItem;
    private boolean cyclic;
    /** Items rolled past currentItem by the running scroll, fractional while it moves. */
    private float scrolled;
    private ValueAnimator animator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        viewAdapter = adapter;
        itemViews.clear();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        currentItem = wrap(index);
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    /** Rolls forward by itemsToScroll items over time ms, slowing down towards the end. */
    public void scroll(final int itemsToScroll, int time) {
        // If a roll is still running, cancelling it fires its onAnimationEnd, which commits that
        // roll's full count before the new roll starts from the resulting item.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0, itemsToScroll);
        animator.setDuration(time);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            scrolled = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) l.onScrollingStarted(WheelView.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                scrolled = 0;
                // setCurrentItem wraps the committed index. With 8 items, currentItem 5 rolled by
                // 12 becomes 17 % 8 = 1 when cyclic, and clamps to 7 otherwise.
                setCurrentItem(currentItem + itemsToScroll);
                for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) l.onScrollingFinished(WheelView.this);
            }
        });
        animator.start();
    }

    private int wrap(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) return 0;
        // Adding count before the second modulo brings negative indexes into range, so -1 with 8
        // items becomes 7.
        return cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0 || h == 0) return;
        int passed = (int) scrolled;
        // With scrolled at 2.25 on a 100 px view, passed is 2 and shift is 25, so item
        // currentItem+2 is drawn at -25 and the next item at 75.
        float shift = (scrolled - passed) * h;
        // The item rolling out at the top and the one rolling in below it.
        for (int i = 0; i < 2; i++) {
            int index = currentItem + passed + i;
            // Past its last item, a non-cyclic wheel leaves the lower slot blank.
            if (!cyclic && index >= viewAdapter.getItemsCount()) break;
            View item = itemView(wrap(index), h);
            canvas.save();
            canvas.translate(0, i * h - shift);
            item.draw(canvas);
            canvas.restore();
        }
    }

    private View itemView(int index, int h) {
        // The cached view for this index goes to the adapter to be refilled, and whatever view
        // comes back replaces the cache entry.
        View view = viewAdapter.getItem(index, itemViews.get(index), null);
        itemViews.put(index, view);
        // Item views are never attached to a parent, so they are measured and laid out by hand to
        // the wheel's width and height.
        if (view.getWidth() != getWidth() || view.getHeight() != h) {
            view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            view.layout(0, 0, getWidth(), h);
        }
        return view;
    }
}
