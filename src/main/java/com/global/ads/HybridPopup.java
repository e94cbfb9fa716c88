/*
 * Base class for an ad popup that has an expanded view and a collapsed view, a layout position for
 * collapsed ads, and transitions for expanding and collapsing.
 */
package com.global.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.transition.Transition;

import com.zenralix.uniads.UniAds;

public class HybridPopup {

    public static class Views {
        public View expandView;
        public View collapseView;
    }

    public HybridPopup(Context context) {
    }

    public Context getContext() {
        return null;
    }

    /**
     * As shown, this method, the position method and both transition getters return null, so
     * callers must handle null results.
     */
    public Views onCreateView(ViewGroup parent) {
        return null;
    }

    public FrameLayout.LayoutParams onGetCollapsedAdsPosition(UniAds.AdsType adsType, UniAds.AdsProvider adsProvider, String requestId) {
        return null;
    }

    public void expand() {
    }

    public void collapse() {
    }

    public Transition getExpandTransition() {
        return null;
    }

    public Transition getCollapseTransition() {
        return null;
    }
}
