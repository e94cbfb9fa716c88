/*
 * Hosts one ad view inside React Native, sizing it according to a layout mode and reporting the
 * resulting size back to React's layout tree. setAdView asks AdsHelper to fill the container from
 * a cache keyed by page name, and addAdView swaps in the child and records its provider, which
 * onMeasure reads. Each requestLayout posts a manual measure-and-layout pass whose measured size,
 * width capped at screen width, is sent to UIManagerModule on the native modules thread. Attach
 * and detach callbacks set flags that isAvailable combines.
 */
package com.zenralix.rn.uniads;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.react.bridge.GuardedRunnable;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.zenralix.uniads.UniAds;
import com.zenralix.matrix.SystemInfo;

public class RNUniadsAdView extends FrameLayout {
    public static final int LAYOUT_MODE_MATCH_PARENT = 1;
    public static final int LAYOUT_MODE_WRAP_CONTENT = 2;
    private UniAds.AdsProvider mAdsProvider;
    private final ReactContext mReactContext;
    private int mPadding;
    private boolean isAttached = false;
    private boolean isDetached = false;
    private int mAdLayouMode = LAYOUT_MODE_WRAP_CONTENT;

    public RNUniadsAdView(ReactContext context) {
        super(context);
        mReactContext = context;
    }

    /**
     * Without a React context there is nothing to size against, so the call does nothing.
     */
    public void setAdView(String pagename) {
        if (mReactContext == null) {
            return;
        }
        AdsHelper.getAdViewFromCache(pagename, this);
    }

    /**
     * Clearing existing children first keeps at most one ad inside; the provider is kept because
     * onMeasure sizes the KS provider differently.
     */
    public void addAdView(View view, UniAds.AdsProvider provider) {
        mAdsProvider = provider;
        removeAllViews();
        addView(view);
    }

    public void setAdLayoutMode(int mode) {
        mAdLayouMode = mode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any mode or provider not matched below keeps 0 with UNSPECIFIED, so children measure
        // with no limit.
        int width = 0;
        int height = 0;
        int measurespec = MeasureSpec.UNSPECIFIED;
        if (mAdLayouMode == LAYOUT_MODE_MATCH_PARENT) {
            width = MeasureSpec.getSize(widthMeasureSpec);
            height = MeasureSpec.getSize(heightMeasureSpec);
            measurespec = MeasureSpec.EXACTLY;
        } else if (mAdLayouMode == LAYOUT_MODE_WRAP_CONTENT) {
            if (mAdsProvider == UniAds.AdsProvider.KS) {
                // For KS the limits are AT_MOST: with a screen width of 1080 and mPadding 40,
                // width may reach 1040 and height 1080.
                height = SystemInfo.getScreenWidth(mReactContext);
                width = height - mPadding;
                measurespec = MeasureSpec.AT_MOST;
            }
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, measurespec),
                MeasureSpec.makeMeasureSpec(height, measurespec));
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        // The pass is posted so it runs after the current frame's work, using the bounds the view
        // has by then.
        post(measureAndLayout);
    }

    private final Runnable measureAndLayout = new Runnable() {
        @Override
        public void run() {
            // The view is re-measured at exactly its current size and laid out in place, so
            // children added natively get positioned.
            measure(
                    MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            int l = getLeft();
            int t = getTop();
            int r = getRight();
            int b = getBottom();
            layout(l, t, r, b);
            int finalWidth = getMeasuredWidth();
            int finalHeight = getMeasuredHeight();
            int screenWidth = SystemInfo.getScreenWidth(mReactContext);
            // Example: a measured width of 1200 on a 1080-wide screen is reported as 1080; height
            // is sent unchanged.
            if (finalWidth > screenWidth) {
                finalWidth = screenWidth;
            }
            final int frinalW = finalWidth;
            final int frinalH = finalHeight;
            // updateNodeSize must run on the native modules queue; GuardedRunnable sends any
            // exception to the context's handler instead of crashing that thread.
            mReactContext.runOnNativeModulesQueueThread(new GuardedRunnable(mReactContext) {
                @Override
                public void runGuarded() {
                    UIManagerModule uiManager = mReactContext.getNativeModule(UIManagerModule.class);
                    if (uiManager != null) {
                        uiManager.updateNodeSize(getId(), frinalW, frinalH);
                    }
                }
            });
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isDetached = true;
    }

    /**
     * True only after attach and before the first detach; isDetached is never reset, so a
     * reattached view stays unavailable.
     */
    public boolean isAvailable() {
        return isAttached & !isDetached;
    }
}
