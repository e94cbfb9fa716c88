/*
 * Contract for the SDK entry point: it takes compressed configuration bytes, reports configuration
 * version and group, holds consent switches, reports a page's ad type and hands out typed loaders
 * per page name, one method per ad API style.
 */
package com.zenralix.uniads;

/**
 * 广告配置以及广告加载的入口
 */
public interface UniAdsManager {
    String TAG = "UniAds";

    void updateAdsConfiguration(byte[] compressed);

    int getConfigurationVersion();
    int getConfigurationGroup();

    void setPermissionGranted();
    void disablePersonalAd(boolean value);
    UniAdsLoader<ExpressAds> loadExpressAds(String pageName);
    UniAdsLoader<NativeAds> loadNativeAds(String pageName);
    UniAdsLoader<StandaloneAds> loadStandaloneAds(String pageName);

    UniAdsLoader<ExpressFragmentAds> loadExpressFragmentAds(String pageName);

    UniAds.AdsType getAdsPageType(String pageName);

}
