/*
 * Receives a load's result: either a container holding the ad, or a failure that carries no
 * details.
 */
package com.zenralix.uniads;

public interface UniAdsLoadCallback<T extends UniAds> {
    void onLoadSuccess(UniAdsContainer<T> container);

    void onLoadFailure();
}
