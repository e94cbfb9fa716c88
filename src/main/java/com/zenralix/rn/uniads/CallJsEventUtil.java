/*
 * Builds event payloads that carry the ad slot and an event type, and emits them to JS through
 * RCTDeviceEventEmitter. AdsHelper sends every reward-flow event under EVENT_AD_REWARD, and
 * RNUniadsAdModule exports these same strings as constants.
 */
package com.zenralix.rn.uniads;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

/**
 * 发送事件帮助类
 */
public class CallJsEventUtil {

    public interface BaseArgumentName {
        //广告位
        String ADPAGENAME = "adPageName";
        //事件类型
        String EVENTADTYPE = "eventAdType";
    }

    //广告回调
    public interface AdBaseEvent {
        String AD_SHOW = "AD_SHOW";
        String AD_CLICK = "AD_CLICK";
        String AD_DISMISS = "AD_DISMISS";
        String AD_REWARD_SUCCESS = "AD_REWARD_SUCCESS";
        String AD_REWARD_FAIL = "AD_REWARD_FAIL";
    }

    //广告奖励
    public interface AdRewardBaseEvent {
        //ecpm
        String ECPM = "ecpm";
        //广告来源
        String ADSOURCE = "adSource";
        //广告位
        String PLACEMENTID = "placementId";
    }

    //事件名
    public static final String EVENT_AD_REWARD = "EVENT_AD_REWARD";

    /**
     * Returns a new map holding only the slot and event type; reward callers add ecpm, source and
     * placement afterwards.
     */
    public static WritableMap getAdEventWritableMap(String adPageName, String eventAdType) {
        WritableMap writableMap = Arguments.createMap();
        //广告位
        writableMap.putString(BaseArgumentName.ADPAGENAME, adPageName);
        //事件类型
        writableMap.putString(BaseArgumentName.EVENTADTYPE, eventAdType);
        return writableMap;
    }

    /**
     * reactContext must be non-null; the map is emitted under eventName.
     */
    public static void sendEvent(ReactContext reactContext, String eventName,WritableMap writableMap) {
            reactContext
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit(eventName,writableMap);
    }
}
