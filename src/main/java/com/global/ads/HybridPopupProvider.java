/*
 * Supplies hybrid popups through a preload hook and a factory that returns a HybridPopup subclass
 * for each ad type, provider and request.
 */
package com.global.ads;

import com.zenralix.uniads.UniAds;

public interface HybridPopupProvider {
    void preloadHybridPopup();
    Class<? extends HybridPopup> createHybridPopup(UniAds.AdsType adsType, UniAds.AdsProvider adsProvider, String requestId);
}
