/*
 * UniAds implementation carrying no ad state: every accessor returns null, zero or false, and
 * callback registration and recycle do nothing. UniAdsManager.loadNativeAds is typed to produce
 * loaders of this class, and isExpired reporting false means callers treat any instance as still
 * usable.
 */
package com.zenralix.uniads;

import android.content.Context;

import java.util.UUID;

public class NativeAds implements UniAds {
    @Override
    public AdsType getAdsType() {
        return null;
    }

    @Override
    public AdsProvider getAdsProvider() {
        return null;
    }

    @Override
    public String getAdsPageName() {
        return null;
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void registerCallback(UniAdsInteractionCallback callback) {

    }

    @Override
    public long getLoadStartTime() {
        return 0;
    }

    @Override
    public long getLoadEndTime() {
        return 0;
    }

    @Override
    public Object getExtension(String extensionKey) {
        return null;
    }

    @Override
    public boolean isExpired() {
        return false;
    }

    @Override
    public long getExpireTimeStamp() {
        return 0;
    }

    @Override
    public void recycle() {

    }

    @Override
    public UUID getAdsID() {
        return null;
    }

    @Override
    public String getAdsPlacement() {
        return null;
    }
}
