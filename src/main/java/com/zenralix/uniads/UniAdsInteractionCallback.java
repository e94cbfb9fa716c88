/*
 * Receives the show, interaction and dismiss events of a displayed ad, each with that ad.
 */
package com.zenralix.uniads;

public interface UniAdsInteractionCallback {
    void onAdShow(UniAds ads);

    void onAdInteraction(UniAds ads);

    void onAdDismiss(UniAds ads);
}
