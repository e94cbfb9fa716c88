package com.zenralix.uniads;

/**
 * Holds a loaded ad: get() takes it, put() hands an unused one back to the cache.
 */
public interface UniAdsContainer<T extends UniAds> {
    T get();

    void put();
}
