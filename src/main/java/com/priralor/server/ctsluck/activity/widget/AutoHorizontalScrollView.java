/*
 * Scrolls its horizontal row of children like a marquee. A background handler thread ticks every
 * 10 ms and posts a one-pixel scroll to the UI thread, jumping back once the content has passed.
 * onLayout keeps the total width of the visible children, which the wrap test reads, and startLoop
 * begins the ticking. Detaching from the window quits the thread's looper and clears the handler,
 * so the tick stops rescheduling.
 */
package com.priralor.server.ctsluck.activity.widget;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class AutoHorizontalScrollView extends LinearLayout {

    private int totalWidth = 0;
    private Handler mHandler;

    public AutoHorizontalScrollView(Context context) {
        super(context);
    }

    public AutoHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        HandlerThread thread = new HandlerThread("loop");
        thread.start();
        mHandler = new Handler(thread.getLooper());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Reset before summing so each layout pass counts from zero instead of adding to the
        // previous total; hidden children are left out.
        if (totalWidth != 0) {
            totalWidth = 0;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v.isShown()) {
                totalWidth += v.getWidth();
            }
        }
    }

    public void startLoop() {
        if (mHandler != null) {
            final AutoHorizontalScrollView scrollView = this;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Wrap example: with a 300 px wide view and 500 px of visible
                            // children, once scrollX passes 600 the row jumps to -300, so the
                            // content re-enters from the right edge.
                            if (scrollView.getScrollX() > totalWidth + 100) {
                                scrollView.scrollTo(-getWidth(), 0);
                            } else {
                                scrollView.scrollBy(1, 0);
                                postInvalidate();
                            }
                        }
                    });
                    // Read into a local because detaching can null mHandler on the UI thread; once
                    // it is null the tick is not posted again.
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.postDelayed(this, 10);
                    }
                }
            }, 10);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.getLooper().quit();
            mHandler = null;
        }

    }
}
