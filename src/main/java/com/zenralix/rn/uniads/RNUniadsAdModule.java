/*
 * Exposes the ad helpers to JavaScript as a React Native module: each @ReactMethod forwards to the
 * matching AdsHelper method, usually passing the current activity. Results come back through the
 * given callbacks or, for rewards, as EVENT_AD_REWARD events. getConstants exports the event name,
 * payload keys and event types, so JS compares against the same strings that CallJsEventUtil
 * emits.
 */
package com.zenralix.rn.uniads;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告模块
 */
public class RNUniadsAdModule extends ReactContextBaseJavaModule {
    /**
     * The name JS uses to reach this module, returned by getName.
     */
    public static String RN_NAME = "UniadsAdModule";

    private ReactApplicationContext mReactContext;

    public RNUniadsAdModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mReactContext = reactContext;
    }

    @Override
    public String getName() {
        return RN_NAME;
    }

    /**
     * Each key maps to itself, so JS reads the exact strings used in the event payloads.
     */
    @Override
    public Map<String, Object> getConstants() {
        Map<String, Object> map = new HashMap<>();
        map.put(CallJsEventUtil.EVENT_AD_REWARD,CallJsEventUtil.EVENT_AD_REWARD);
        map.put(CallJsEventUtil.BaseArgumentName.ADPAGENAME,CallJsEventUtil.BaseArgumentName.ADPAGENAME);
        map.put(CallJsEventUtil.BaseArgumentName.EVENTADTYPE,CallJsEventUtil.BaseArgumentName.EVENTADTYPE);
        map.put(CallJsEventUtil.AdBaseEvent.AD_SHOW,CallJsEventUtil.AdBaseEvent.AD_SHOW);
        map.put(CallJsEventUtil.AdBaseEvent.AD_CLICK,CallJsEventUtil.AdBaseEvent.AD_CLICK);
        map.put(CallJsEventUtil.AdBaseEvent.AD_DISMISS,CallJsEventUtil.AdBaseEvent.AD_DISMISS);
        map.put(CallJsEventUtil.AdBaseEvent.AD_REWARD_SUCCESS,CallJsEventUtil.AdBaseEvent.AD_REWARD_SUCCESS);
        map.put(CallJsEventUtil.AdBaseEvent.AD_REWARD_FAIL,CallJsEventUtil.AdBaseEvent.AD_REWARD_FAIL);
        return map;
    }

    /**
     * The callback must be non-null; it receives the boolean result of the policy check.
     */
    @ReactMethod
    public void needFetchAndShow(String adsPageName, Callback callback) {
        callback.invoke(AdsHelper.needFetchAndShow(adsPageName));
    }

    @ReactMethod
    public void updateTimeIntervalTimeStamp(String adsPageName){
        AdsHelper.updateTimeIntervalTimeStamp(adsPageName);
    }

    @ReactMethod
    public void preloadAd(String adsPageName, int padding) {
        AdsHelper.preloadAd(getCurrentActivity(), adsPageName, padding);
    }

    @ReactMethod
    public void loadStandaloneAdsFromCache(String adsPageName, Callback callback) {
        AdsHelper.loadStandaloneAdsFromCache(getCurrentActivity(), adsPageName, callback);
    }

    @ReactMethod
    public void loadStandaloneAds(String adsPageName, int padding, Callback callback) {
        AdsHelper.loadStandaloneAds(getCurrentActivity(), adsPageName, padding, callback);
    }

    @ReactMethod
    public void loadNeedTimeInterValAloneAd(String adsPageName, int padding, Callback callback){
        AdsHelper.loadNeedTimeInterValAloneAd(getCurrentActivity(),adsPageName,padding,callback);
    }

    /**
     * Passes a null view container, so this only loads an express ad and returns it with put();
     * sucessCallback then means the load succeeded, not that anything was shown. Sizing uses the
     * application context.
     */
    @ReactMethod
    public void loadExpressAdsAd(String adPageName,int padding,Callback failCallback,Callback sucessCallback) {
        AdsHelper.loadExpressAdsAd(mReactContext,adPageName,null,padding,failCallback,sucessCallback);
    }

    /**
     * The React context is used to emit reward events, and the current activity is used to show
     * the ad.
     */
    @ReactMethod
    public void loadRewardAd(String adPageName, Callback loadSucessCallback, Callback loadFailCallback){
        AdsHelper.loadRewardAd(mReactContext, getCurrentActivity(), adPageName, loadSucessCallback, loadFailCallback);
    }
}
