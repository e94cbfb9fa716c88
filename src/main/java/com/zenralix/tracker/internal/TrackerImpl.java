/*
 * Wraps an analytics SDK instance behind the tracker interfaces, with a nested builder-style
 * Configuration that supplies identity, build metadata, blacklists and timing. The constructor
 * runs a fixed order: logging, policy data helper, Wi-Fi receiver, SDK creation, then identity and
 * property setup, then scheduling of the periodic active event. Each track overload funnels into
 * track(String, JSONObject), which drops events for debug builds or for names on either blacklist,
 * then adds common device and privacy fields before handing the event to the SDK. Identity and
 * property decisions read the Configuration's app-state delegate each time, so its answers can
 * change between calls.
 */
package com.zenralix.tracker.internal;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.HandlerThread;
import android.service.notification.NotificationListenerService;
import android.text.TextUtils;

import cn.thinkingdata.android.TDConfig;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.zenralix.matrix.BasicInfoUtils;
import com.zenralix.matrix.MatrixPreferencesUtil;
import com.zenralix.policy.PolicyManager;
import com.zenralix.tracker.IActiveTracker;
import com.zenralix.tracker.IAppStateDelegate;
import com.zenralix.tracker.ITracker;
import com.zenralix.tracker.TDTracker;
import com.zenralix.tracker.internal.receiver.AlarmActiveEventReceiver;
import com.zenralix.tracker.internal.receiver.WifiInfoUpdateReceiver;
import com.zenralix.tracker.util.PermissionsUtil;
import com.zenralix.tracker.util.TrackLog;
import com.zenralix.tracker.util.TrackerPolicyDataHelper;
import com.zenralix.tracker.util.TrackerUtils;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class TrackerImpl implements ITracker, IActiveTracker {
    private final TrackerPolicyDataHelper mPolicyDataHelper;
    private final Context mContext;
    /**
     * Event names loaded from policy data by updateIgnoreEvents; checked before the local
     * blacklist in Configuration.
     */
    private final Set<String> mBlackList = new HashSet<>();
    private final Configuration mTrackerConfig;
    private final String BUILDTYPE_DEBUG = "debug";
    /**
     * Handed to ActiveWorkHandler.createHandler together with this instance, which serves as the
     * IActiveTracker whose trackActive the handler can call.
     */
    private final HandlerThread workThread = new HandlerThread("tracker");

    /**
     * Assigned only in initSdk; other methods use it assuming the constructor has already
     * finished.
     */
    private ThinkingAnalyticsSDK mTAInstance;

    public TrackerImpl(Configuration TrackerConfig) {
        // A null Configuration is rejected here, before any field is read.
        if (TrackerConfig == null) {
            throw new InvalidParameterException("TrackerImpl initialization Configuration Can not be empty!");
        }

        mContext = TrackerConfig.context;
        mTrackerConfig = TrackerConfig;

        TrackLog.setEnableLog(TrackerConfig.mEnableLog);

        // The policy helper must be initialised before initSdk and initPropertys, because they
        // read first-open time and stored property preferences from it.
        mPolicyDataHelper = TrackerPolicyDataHelper.getInstance();
        mPolicyDataHelper.init(mContext,TrackerConfig.mPolicy);

        WifiInfoUpdateReceiver.register(mContext);

        // initSdk must run before initPropertys, which returns early when the SDK instance is
        // still null.
        initSdk();

        initPropertys();

        initActiveEvent();
    }

    /**
     * 活跃事件
     */
    private void initActiveEvent() {
        // Both delays are passed in milliseconds: with the defaults, the alarm gets 30 minutes =
        // 1,800,000 ms and the handler gets 2 hours = 7,200,000 ms.
        AlarmActiveEventReceiver.startAlarm(mContext, mTrackerConfig.getActiveAlarmDelayMinutes());

        ActiveWorkHandler.createHandler(workThread, mTrackerConfig.getActiveEventIntervalHours(), this);
    }

    private void initPropertys() {
        if (mTAInstance == null) {
            return;
        }

        // On the isXMChannel path an identity already held by the SDK is kept, and the Android ID
        // is applied only when none exists; the other path re-identifies on every start. Both skip
        // identify when the delegate reports IDs as disabled.
        if (mTrackerConfig.isXMChannel) {
            String identifyID = mTAInstance.getIdentifyID();
            TrackLog.d("ThinkingAnalyticsSDK identifyId:" + identifyID);
            if (identifyID == null && !mTrackerConfig.isDisableId()) {
                mTAInstance.identify(mTrackerConfig.getAndroidId());
            }
        } else {
            if (!mTrackerConfig.isDisableId())
            mTAInstance.identify(mTrackerConfig.getAndroidId());
        }

        // Super properties are set before user properties and auto-tracking are enabled.
        this.setPublicProperties();

        refreshBaseUserProperty();
        setOnceUserProperty();

        enableAutoTrack();
    }

    public void updateAndroidId() {
        // The isXMChannel path sends the Android ID as a login account ID; the other path sets it
        // as the anonymous identify ID and copies the resulting distinct ID into the shared
        // EXTRAINFO map.
        if (mTrackerConfig.isXMChannel) {
            mTAInstance.login(mTrackerConfig.getAndroidId());
        } else {
            mTAInstance.identify(mTrackerConfig.getAndroidId());
            BasicInfoUtils.EXTRAINFO.put("key_distinct_id", mTAInstance.getDistinctId());
        }
    }

    /**
     * 设置静态属性
     */
    private void setPublicProperties() {
        Map<String, Object> pros = new HashMap<>();
        pros.put("pub_type", mTrackerConfig.buildType);
        pros.put("pub_version_name", mTrackerConfig.versionName);
        pros.put("pub_version_code", mTrackerConfig.versionCode);
        pros.put("pub_target_sdk", mTrackerConfig.targetSdk);
        pros.put("pub_channel", mTrackerConfig.channel);
        pros.put("unique_id", MatrixPreferencesUtil.getUniqueId(mContext));
        // The first-open value is taken as epoch milliseconds and sent as a Date.
        pros.put("first_use_timestamp", new Date(mPolicyDataHelper.getUserFirstOpen()));
        // The device ID property is added only while the delegate allows IDs; with no delegate,
        // isDisableId returns true, so it is left out.
        if (!mTrackerConfig.isDisableId()) {
            pros.put("#device_id", mTrackerConfig.getAndroidId());
        }

        // The candidate map is passed through buildPropertyObject with the super-property
        // preferences, and only a non-empty result reaches the SDK; an empty result sends nothing.
        JSONObject publicPropertyObject = TrackerUtils.buildPropertyObject(mContext, mPolicyDataHelper.getSpPrefSuper(), pros);
        if (publicPropertyObject.length() > 0) {
            TrackLog.d("新增 setPublicProperties:" + publicPropertyObject.toString());
            mTAInstance.setSuperProperties(publicPropertyObject);
        }
    }

    /**
     * 一次性属性
     */
    private void setOnceUserProperty() {
        Map<String, Object> pros = new HashMap<>();
        pros.put("first_channel", mTrackerConfig.channel);
        // Sent with user_setOnce below, so the first channel and first-use time are written as
        // once-only values rather than values overwritten on every start.
        pros.put("first_use_timestamp", new Date(mPolicyDataHelper.getUserFirstOpen()));

        JSONObject publicPropertyObject = TrackerUtils.buildPropertyObject(mContext, mPolicyDataHelper.getSpPrefOnce(), pros);
        if (publicPropertyObject.length() > 0) {
            TrackLog.d("setOnceUserProperty:" + publicPropertyObject.toString());
            mTAInstance.user_setOnce(publicPropertyObject);
        }
    }

    /**
     * 刷新基础属性
     */
    public void refreshBaseUserProperty() {
        // Rebuilds the user-level device snapshot; it is public so callers can refresh it after
        // permissions or widgets change.
        Map<String, Object> pros = new HashMap<>();

        // Both ID-derived properties depend on the same isDisableId check.
        if (!mTrackerConfig.isDisableId()) {
            pros.put("android_id", mTrackerConfig.getAndroidIdNotNull());
            pros.put("user_group_id", TrackerUtils.getUser100Dimen(mContext));
        }

        // The device ID from getGlobalDeviceId is collected only outside strict mode; strict mode
        // is false when no delegate is set.
        if (!mTrackerConfig.getStrictMode()) {
            pros.put("imei", TrackerUtils.getGlobalDeviceId(mContext));
        }

        pros.put("security_patch", TrackerUtils.getSecurityPatch());
        pros.put("canDrawOverlays", PermissionsUtil.checkFloatWindowPermission(mContext));
        pros.put("hasPIPFeature", PermissionsUtil.hasPIPFeature(mContext));
        pros.put("hasPIPPermission", PermissionsUtil.checkPIPPermission(mContext));
        pros.put("apiLevel", android.os.Build.VERSION.SDK_INT);
        pros.put("buildDisplayId", android.os.Build.DISPLAY);
        pros.put("buildProduct", android.os.Build.PRODUCT);
        pros.put("buildDevice", android.os.Build.DEVICE);
        pros.put("buildFingerprint", android.os.Build.FINGERPRINT);
        // Reports whether any of the configured widget provider classes has an added widget.
        pros.put("app_widget_has_added", TrackerUtils.isAnyAppWidgetAdded(mContext, mTrackerConfig.appWidgetAddedCls));
        // The configured notification listener class is passed along with the context to build the
        // granted-permission value.
        pros.put("grantedPermissions", PermissionsUtil.getGrantPermissions(mContext, mTrackerConfig.notifiObsServersCls));
        pros.put("unique_id", MatrixPreferencesUtil.getUniqueId(mContext));

        setUserProperties(pros, "refreshBaseUserProperty");
    }

    public void trackActive() {
        long lastReportBuildConfigTime = mPolicyDataHelper.getLastReportBuildConfigTime();
        // Both sides are in milliseconds. With the 2-hour default, a last report 3 hours ago gives
        // 10,800,000 > 7,200,000, so the event is sent; one 1 hour ago gives 3,600,000 and is
        // skipped. Math.abs means a stored time more than one interval ahead of the clock also
        // triggers a report.
        if (Math.abs(System.currentTimeMillis() - lastReportBuildConfigTime) > mTrackerConfig.getActiveEventIntervalHours()) {

            // keep_alive_time is the milliseconds elapsed since the stored first-open time.
            JSONObject eventProperty = new TDTracker.JSONObjectBuilder()
                    .put("keep_alive_time", System.currentTimeMillis() - mPolicyDataHelper.getUserFirstOpen())
                    .build();
            // Goes through the filtered track path, so a debug build type or a blacklist entry can
            // drop the event.
            track("event_active", eventProperty);

            // The report time is saved right after the track call, including when that call
            // dropped the event.
            mPolicyDataHelper.setLastReportBuildConfigTime();

        } else {
            TrackLog.d("Active Event Report Time is not up.");
        }
    }

    /**
     * 开启自动采集
     */
    private void enableAutoTrack() {
        mTAInstance.enableAutoTrack(mTrackerConfig.eventTypeList);
    }

    /**
     * 设置用户信息
     * @param propertyName 属性名
     * @param object 属性值
     */
    public void setUserProperty(String propertyName, Object object) {
        // Wraps a single pair so it follows the same preference filter and logging as
        // refreshBaseUserProperty.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put(propertyName, object);
        setUserProperties(properties, "setUserProperty");
    }

    /**
     * 设置用户信息
     * @param properties 属性列表
     * @param methodName setUserProperty || refreshBaseUserProperty
     */
    private void setUserProperties(Map<String, Object> properties, String methodName) {
        // A null or empty map returns before any preference lookup.
        if (properties == null || properties.size() <= 0)
            return;

        // Uses the normal preference set, unlike the super and once helpers, which use their own.
        JSONObject propertyObject = TrackerUtils.buildPropertyObject(mContext, mPolicyDataHelper.getSpPrefNormal(), properties);
        if (propertyObject.length() > 0) {
            TrackLog.d(methodName + " :" + propertyObject.toString());
            mTAInstance.user_set(propertyObject);
        }
    }

    /**
     * Starts an SDK timer for the name; ending it means tracking the same name through one of the
     * timeEventEnd overloads.
     */
    @Override
    public void timeEventStart(String eventName) {
        mTAInstance.timeEvent(eventName);
    }

    /**
     * Ends the timing by tracking the event, so the same blacklist and debug-build filtering
     * applies to timed events.
     */
    @Override
    public void timeEventEnd(String eventName) {
        track(eventName);
    }

    @Override
    public void timeEventEnd(String eventName, JSONObject eventProperty) {
        track(eventName, eventProperty);
    }

    @Override
    public void login(String accountId) {
        mTAInstance.login(accountId);
    }

    @Override
    public void logout() {
        mTAInstance.logout();
    }

    public void updateIgnoreEvents() {
        // The set is cleared and reloaded, so names removed from policy data stop being ignored
        // after this call.
        mBlackList.clear();

        Set<String> blackList = mPolicyDataHelper.getBlackList(mTrackerConfig.blackListPrefPageName, mTrackerConfig.blackListPrefKey);
        TrackLog.d("updateIgnoreEvents blackList" + blackList.toString());
        mBlackList.addAll(blackList);
    }

    @Override
    public void track(String eventName) {
        track(eventName, null, null);
    }

    public void track(String eventName, String key, String value) {
        TDTracker.JSONObjectBuilder jsonObjectBuilder = new TDTracker.JSONObjectBuilder();
        // The pair is added only when both key and value are non-empty; otherwise an empty
        // property object is tracked.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            jsonObjectBuilder.put(key, value);
        }
        track(eventName, jsonObjectBuilder.build());
    }

    @Override
    public void track(String eventName, JSONObject eventProperty) {
        // A build type equal to "debug" sends no events at all, independent of the isDebug SDK
        // mode set in initSdk.
        if (BUILDTYPE_DEBUG.equals(mTrackerConfig.buildType)) {
            TrackLog.d("Track: BuildType is Debug. return");
            return;
        }

        // The policy blacklist holds only what the last updateIgnoreEvents loaded; before that
        // first call it is empty.
        if (mBlackList.contains(eventName)) {
            TrackLog.d("Track: Policy BlackList Hit. return");
            return;
        }

        if (mTrackerConfig.mLocalBlackList.contains(eventName)) {
            TrackLog.d("Track: Local BlackList Hit. return");
            return;
        }

        // The common fields are written into the caller's object, so the same JSONObject passed in
        // carries them afterwards.
        setTrackEventParams(eventProperty);

        TrackLog.d("Track EventName:" + eventName + "  reportInfo:"+eventProperty.toString());
        mTAInstance.track(eventName, eventProperty);
    }

    private void setTrackEventParams(JSONObject reportInfo) {
        try {
            // All fields go into one try block; if a put throws, the fields added before it stay
            // and the event is still tracked.
            reportInfo.put("is_verify", mTrackerConfig.isVerify());
            reportInfo.put("pid", android.os.Process.myPid());
            reportInfo.put("strict_verify_mode", mTrackerConfig.getStrictMode());
            // 跟随终端同意自定义隐私协议而动态变化
            reportInfo.put("user_allowed", !PermissionsUtil.shouldShowPolicyDialog(mContext));
            // Each flag comes from the delegate at send time, so events reflect its current state.
            reportInfo.put("disable_androidid", mTrackerConfig.isDisableId());

            // Network, phone, SIM and base-station fields are attached only outside strict mode.
            if (!mTrackerConfig.getStrictMode()) {
                reportInfo.put("bssid", mPolicyDataHelper.getBSSID());
                reportInfo.put("ssid", mPolicyDataHelper.getSSID());
                reportInfo.put("telphone_status", mPolicyDataHelper.getTelphoneStatus());
                reportInfo.put("sim_status", mPolicyDataHelper.getSimStatus());
                reportInfo.put("station_id", TrackerUtils.getBaseStationID(mContext));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initSdk() {
        // An empty app ID throws here, which also aborts the TrackerImpl constructor.
        if (TextUtils.isEmpty(mTrackerConfig.TA_APP_ID)) {
            throw new IllegalStateException("Tracker appId is null");
        }

        TrackLog.d(mTrackerConfig.toString());

        TDConfig tdConfig;

        //打开调试日志
        ThinkingAnalyticsSDK.enableTrackLog(mTrackerConfig.mEnableLog);

        // The disable-ID flag is read once at SDK creation; later delegate changes affect only
        // this class's own isDisableId checks.
        tdConfig = TDConfig.getInstance(mContext, mTrackerConfig.TA_APP_ID, mTrackerConfig.TA_SERVER_URL, mTrackerConfig.isDisableId());
        if (mTrackerConfig.isDebug) {
            tdConfig.setMode(TDConfig.ModeEnum.DEBUG);
        } else {
            tdConfig.setMode(TDConfig.ModeEnum.NORMAL);
        }

        // Multiprocess mode is only ever switched on here, never explicitly off.
        if (mTrackerConfig.isEnableMutiprocess()) {
            tdConfig.setMutiprocess(true);
        }

        mTAInstance = ThinkingAnalyticsSDK.sharedInstance(tdConfig);

        // The network type comes from the Configuration, which defaults to NETWORKTYPE_ALL.
        mTAInstance.setNetworkType(mTrackerConfig.networkType);
    }

    public Configuration getTrackerConfig() {
        return mTrackerConfig;
    }


    /**
     * Builder for TrackerImpl: most setters return this for chaining; setNetworkType returns void
     * and cannot be chained.
     */
    public final static class Configuration {
        private final List<ThinkingAnalyticsSDK.AutoTrackEventType> eventTypeList = new ArrayList<>();
        /**
         * Event names ignored by track regardless of policy data; edited with
         * addLocalBlackListInfo and removeLocalBlackListInfo.
         */
        private final Set<String> mLocalBlackList = new HashSet<>();

        private final Context context;
        final private String TA_APP_ID;
        private final PolicyManager mPolicy;
        private String TA_SERVER_URL;
        private boolean mEnableLog;
        private boolean isDebug;
        private boolean isXMChannel;
        private String buildType;
        private String versionName;
        private int versionCode;
        private int targetSdk;
        private String channel;
        /**
         * Source of the strict-mode, verify and disable-ID answers; when it is null, the getters
         * fall back to false, true and true.
         */
        private IAppStateDelegate mAppstateDelegate;
        private ThinkingAnalyticsSDK.ThinkingdataNetworkType networkType;
        private boolean mEnableMutiprocess;
        private String mAndroidID;
        private Class<? extends NotificationListenerService> notifiObsServersCls;
        private List<Class<? extends AppWidgetProvider>> appWidgetAddedCls;
        private String blackListPrefPageName;
        private String blackListPrefKey;
        /**
         * Stored in hours and minutes respectively; the matching getters convert to milliseconds.
         */
        private int mActiveEventIntervalHours;
        /**
         * Cached separately from mAndroidID because it comes from a different TrackerUtils lookup.
         */
        private String mAndroidIdNotNull;
        private int mActiveAlarmDelayMinutes;

        public Configuration(Context context, PolicyManager policy, String TA_APP_ID) {
            this.networkType = ThinkingAnalyticsSDK.ThinkingdataNetworkType.NETWORKTYPE_ALL;

            this.context = context;
            this.TA_APP_ID = TA_APP_ID;
            this.mPolicy = policy;

           // Defaults are applied in the constructor, so setter calls made afterwards override
           // them.
           initDefaultValue();
        }

        private void initDefaultValue() {
            this.TA_SERVER_URL = "https://report.tracker.example/";
            this.blackListPrefPageName = "page_default";
            this.blackListPrefKey = "key_event_black_list";
            // APP_INSTALL is always in the auto-track list; addAutoEventType only appends to it.
            this.eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL);

            setActiveEventIntervalHours(2);
            setActiveAlarmDelayMinutes(30);
        }

        public Configuration setMutiprocess(boolean enable) {
            this.mEnableMutiprocess = enable;
            return this;
        }

        public boolean isEnableMutiprocess() {
            return mEnableMutiprocess;
        }

        public void setNetworkType(ThinkingAnalyticsSDK.ThinkingdataNetworkType networkType) {
            this.networkType = networkType;
        }

        public Configuration setEnableLog(boolean enableLog) {
            this.mEnableLog = enableLog;
            return this;
        }

        /**
         * Appends without checking for duplicates.
         */
        public Configuration addAutoEventType(ThinkingAnalyticsSDK.AutoTrackEventType eventType) {
            this.eventTypeList.add(eventType);
            return this;
        }

        public Configuration setTA_SERVER_URL(String TA_SERVER_URL) {
            this.TA_SERVER_URL = TA_SERVER_URL;
            return this;
        }

        public Configuration setDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public Configuration setAppStateDelegate(IAppStateDelegate appstateDelegate) {
            this.mAppstateDelegate = appstateDelegate;
            return this;
        }

        /**
         * With no delegate, strict mode is off, so the strict-mode-gated fields are collected.
         */
        public boolean getStrictMode() {
            if (this.mAppstateDelegate == null) {
                return false;
            } else {
                return this.mAppstateDelegate.strictModeState();
            }
        }

        /**
         * With no delegate, events are marked as verified.
         */
        public boolean isVerify() {
            if (this.mAppstateDelegate == null) {
                return true;
            } else {
                return this.mAppstateDelegate.isVerify();
            }
        }

        /**
         * With no delegate, IDs count as disabled, so identify and the ID properties are skipped.
         */
        public boolean isDisableId() {
            if (this.mAppstateDelegate == null) {
                return true;
            } else {
                return this.mAppstateDelegate.isDisableId();
            }
        }

        public Configuration setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Configuration setXMChannel(boolean isXMChannel) {
            this.isXMChannel = isXMChannel;
            return this;
        }

        public Configuration setNotifiObsServersCls(Class<? extends NotificationListenerService> cls) {
            this.notifiObsServersCls = cls;
            return this;
        }

        public Configuration setAppWidgetAddedCls(List<Class<? extends AppWidgetProvider>> cls) {
            this.appWidgetAddedCls = cls;
            return this;
        }

        public Configuration addLocalBlackListInfo(String ignoreEventName) {
            this.mLocalBlackList.add(ignoreEventName);
            return this;
        }

        public Configuration removeLocalBlackListInfo(String ignoreEventName) {
            this.mLocalBlackList.remove(ignoreEventName);
            return this;
        }

        /**
         * Empty arguments keep the current page name or key, which start as the defaults from
         * initDefaultValue.
         */
        public Configuration setIgnorePolicyInfo(String pageName, String key) {
            if (!TextUtils.isEmpty(pageName))
                this.blackListPrefPageName = pageName;
            if (!TextUtils.isEmpty(key))
                this.blackListPrefKey = key;
            return this;
        }

        /**
         * Sets all four values together; buildType also controls whether track sends anything.
         */
        public Configuration setBuildParams(String buildType, String versionName, int versionCode, int targetSdk) {
            this.buildType = buildType;
            this.versionName = versionName;
            this.versionCode = versionCode;
            this.targetSdk = targetSdk;
            return this;
        }

        private String getAndroidId() {
            // The lookup is cached, but an empty result is fetched again on the next call.
            if (TextUtils.isEmpty(mAndroidID)) {
                mAndroidID = TrackerUtils.getAndroidId(context);
            }
            TrackLog.d("getAndroidId:" + mAndroidID);
            return mAndroidID;
        }

        private String getAndroidIdNotNull() {
            if (TextUtils.isEmpty(mAndroidIdNotNull)) {
                mAndroidIdNotNull = TrackerUtils.getAndroidIdNotNull(context);
            }
            return mAndroidIdNotNull;
        }

        public Configuration setActiveEventIntervalHours(int activeEventIntervalHours) {
            this.mActiveEventIntervalHours = activeEventIntervalHours;
            return this;
        }

        /**
         * Despite the name, returns milliseconds: 2 hours becomes 7,200,000.
         */
        private long getActiveEventIntervalHours() {
            return TimeUnit.HOURS.toMillis(mActiveEventIntervalHours);
        }

        public Configuration setActiveAlarmDelayMinutes(int activeAlarmDelayMinutes) {
            this.mActiveAlarmDelayMinutes = activeAlarmDelayMinutes;
            return this;
        }

        /**
         * Returns milliseconds: 30 minutes becomes 1,800,000.
         */
        public long getActiveAlarmDelayMinutes() {
            return TimeUnit.MINUTES.toMillis(mActiveAlarmDelayMinutes);
        }

        /**
         * Calls into the delegate for the strict-mode, verify and disable-ID values, so the text
         * shows their state at that moment.
         */
        @Override
        public String toString() {
            return "Configuration{" +
                    "TA_APP_ID='" + TA_APP_ID + '\'' +
                    ", TA_SERVER_URL='" + TA_SERVER_URL + '\'' +
                    ", mPolicy=" + mPolicy +
                    ", mEnableLog=" + mEnableLog +
                    ", isDebug=" + isDebug +
                    ", strictMode=" + getStrictMode() +
                    ", isVerify=" + isVerify() +
                    ", disableId=" + isDisableId() +
                    ", channel='" + channel + '\'' +
                    ", isXMChannel=" + isXMChannel +
                    ", buildType='" + buildType + '\'' +
                    ", versionName='" + versionName + '\'' +
                    ", versionCode=" + versionCode +
                    ", targetSdk=" + targetSdk +
                    ", notifiObsServersCls=" + (notifiObsServersCls == null ? null : notifiObsServersCls.getName()) +
                    ", appWidgetAddedCls=" + (appWidgetAddedCls == null ? null : appWidgetAddedCls.toString()) +
                    ", eventTypeList=" + eventTypeList.toString() +
                    ", blackListPrefPageName='" + blackListPrefPageName + '\'' +
                    ", blackListPrefKey='" + blackListPrefKey + '\'' +
                    ", mLocalBlackList=" + mLocalBlackList.toString() +
                    ", mActiveEventIntervalHours=" + mActiveEventIntervalHours +
                    ", mActiveAlarmDelayMinutes=" + mActiveAlarmDelayMinutes +
                    '}';
        }
    }
}
