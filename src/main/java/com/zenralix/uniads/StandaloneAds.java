package com.zenralix.uniads;

import android.app.Activity;

/**
 * Ads that show themselves over an activity (reward, full screen, interstitial).
 */
public interface StandaloneAds extends UniAds {
    void show(Activity activity);

    int getAdsEcpm();
}
