package com.zenralix.uniads;

import android.view.View;

/**
 * Ads delivered as a View that the host adds to its layout.
 */
public interface ExpressAds extends UniAds {
    View getAdsView();
}
