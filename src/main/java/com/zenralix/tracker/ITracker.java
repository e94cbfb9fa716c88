package com.zenralix.tracker;

import org.json.JSONObject;

/**
 * Tracking contract: update user properties, send plain or tagged events, bracket timed events
 * with timeEventStart and timeEventEnd under the same event name, and bind or clear a user ID with
 * login and logout. TDTrackHelper exposes matching static calls that forward to a single
 * TrackerImpl.
 */
public interface ITracker {

    /**
     * 更新基础用户属性
     */
    void refreshBaseUserProperty();

    /**
     * 设置用户属性
     */
    void setUserProperty(String key, Object value);

    /**
     * 更新ignoreEvents配置
     */
    void updateIgnoreEvents();

    /**
     * 发送事件
     */
    void track(String eventName);

    /**
     * 发送事件和value值
     */
    void track(String eventName, String key, String value);

    /**
     * 发送事件和value值
     */
    void track(String eventName, JSONObject tags);

    /**
     * 标记事件开始发送
     */
    void timeEventStart(String eventName);

    /**
     * 标记事件结束发送
     */
    void timeEventEnd(String eventName);

    /**
     * 标记事件结束发送
     */
    void timeEventEnd(String eventName, JSONObject tags);

    /**
     * 设置用户Id
     */
    void login(String unique);

    /**
     * 取消用户Id
     */
    void logout();
}
