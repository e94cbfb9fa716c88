package com.zenralix.uniads;

import android.app.Activity;

/**
 * Loads one ad of a page; the result goes to the load callback on the main thread.
 */
public interface UniAdsLoader<T extends UniAds> {
    void setPreferredSize(int width, int height);

    /**
     * False for ads that live in one activity: setActivityScope must be called before load.
     */
    boolean supportApplicationScope();

    void setActivityScope(Activity activity);

    void setAdsLoadCallback(UniAdsLoadCallback<T> callback);

    void setExtension(String key, Object value);

    void load();

    /**
     * waitMillis: how long the waterfall may take; 0 takes only an ad already cached.
     */
    void load(long waitMillis);
}
