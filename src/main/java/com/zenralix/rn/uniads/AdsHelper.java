/*
 * Checks a per-slot policy before loading and showing ads for named ad slots, and serves these
 * checks and loads to the React Native bridge. Each public loader first calls needFetchAndShow,
 * which needs the slot's enable flag and an expired or absent time interval. It then gets a loader
 * from UniAdsSdk and binds an activity scope when application scope is unsupported. It registers a
 * load callback and calls load. Standalone ads are shown on an Activity, while express ads are
 * added to an RNUniadsAdView that keeps the current ad as its tag. The reward flow shares static
 * state: the verify flag and a main-looper Handler whose delayed messages settle the result, both
 * cleared by resetRewardState.
 */
package com.zenralix.rn.uniads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.zenralix.matrix.SystemInfo;
import com.zenralix.policy.PolicyManager;
import com.zenralix.policy.PolicyPreferences;
import com.zenralix.uniads.ExpressAds;
import com.zenralix.uniads.StandaloneAds;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsContainer;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.UniAdsInteractionCallback;
import com.zenralix.uniads.UniAdsLoadCallback;
import com.zenralix.uniads.UniAdsLoader;
import com.zenralix.uniads.UniAdsSdk;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告帮助类
 */
public class AdsHelper {

    /**
     * Preference key for the slot's master switch; it is read with a default of false, so a slot
     * without this entry never loads.
     */
    public static final String KEY_ENABLE = "key_enable";
    /**
     * Key of the time interval entry; needFetchAndShow reads it and updateTimeIntervalTimeStamp
     * restamps it, so both must use the same key.
     */
    public static final String KEY_INTERVAL = "key_interval";

    /**
     * 是否进行广告请求与展示
     *
     * @param adPageName 广告位
     * @return 是否需要进行请求与展示
     */
    public static boolean needFetchAndShow(String adPageName) {
        // Fetched outside the try block, so an exception thrown by the policy manager reaches the
        // caller, while failures while reading the values fall back to false.
        PolicyPreferences policyPreferences = PolicyManager.get().getPreference(adPageName);
        boolean result = false;
        try {
            //广告总开关配置
            boolean isEnabled = policyPreferences.getBoolean(KEY_ENABLE, false);
            //获取广告时间间隔配置
            PolicyPreferences.TimeInterval timeInterval = policyPreferences.getTimeInterval(KEY_INTERVAL);
            // The result is true only when enabled and either no interval is configured or it has
            // expired; for example, enabled with a null interval gives true, and disabled gives
            // false whatever the interval.
            if (isEnabled) {
                //配置有时间间隔时，则判断时间间隔是否过期
                result = timeInterval == null || timeInterval.isIntervalExpired();
            }
        } catch (Exception ignored) {
        }
        // Any exception while reading leaves the result false, so a misconfigured slot suppresses
        // ads instead of failing the caller.
        return result;
    }

    /**
     * 更新时间间隔的时间戳
     *
     * @param adPageName 广告位
     */
    public static void updateTimeIntervalTimeStamp(String adPageName) {
        // Writes a new timestamp to the slot's KEY_INTERVAL entry through an editor and commits
        // it; this is the entry that needFetchAndShow checks with isIntervalExpired.
        PolicyManager.get()
                .getPreference(adPageName)
                .edit()
                .updateTimeIntervalTimeStamp(KEY_INTERVAL)
                .commit();
    }


    /**
     * 预请求全屏广告
     *
     * @param adPageName 广告位
     * @param padding    两边填充
     */
    public static void preloadAd(Activity activity, String adPageName, int padding) {
        // Only triggers a load: no load callback is registered and nothing is shown here.
        if (needFetchAndShow(adPageName)) {
            UniAdsLoader<StandaloneAds> uniAdsLoader = UniAdsSdk.get().loadStandaloneAds(adPageName);
            if (uniAdsLoader != null) {
                // Width is the screen width minus the padding converted from dp to px; for
                // example, a 1080 px screen with 20 dp padding at density 3 gives 1080 - 60 =
                // 1020. The height is MATCH_PARENT.
                uniAdsLoader.setPreferredSize(SystemInfo.getScreenWidth(activity) - SystemInfo.dip2pxInt(activity, padding), ViewGroup.LayoutParams.MATCH_PARENT);
                // The activity is bound only when the loader cannot work with application scope.
                if (!uniAdsLoader.supportApplicationScope()) {
                    uniAdsLoader.setActivityScope(activity);
                }
                uniAdsLoader.load();
            }
        }
    }

    /**
     * 从缓存中加载展示独立广告
     */
    public static void loadStandaloneAdsFromCache(Activity activity, String adPageName, Callback callback) {
        // The callback is invoked on policy refusal, on a missing loader, on load failure, on an
        // empty container, and after a shown ad is dismissed, so JS resumes either way once the
        // flow ends.
        if (!needFetchAndShow(adPageName)) {
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        UniAdsLoader<StandaloneAds> uniAdsLoader = UniAdsSdk.get().loadStandaloneAds(adPageName);
        if (uniAdsLoader == null) {
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        if (!uniAdsLoader.supportApplicationScope()) {
            uniAdsLoader.setActivityScope(activity);
        }
        uniAdsLoader.setAdsLoadCallback(new UniAdsLoadCallback<StandaloneAds>() {
            @Override
            public void onLoadFailure() {
                if (callback != null) {
                    callback.invoke();
                }
            }

            @Override
            public void onLoadSuccess(UniAdsContainer<StandaloneAds> uniAdsContainer) {
                // Both the container and its content are checked before use, so an empty success
                // is treated like a failure.
                if (uniAdsContainer == null || uniAdsContainer.get() == null) {
                    if (callback != null) {
                        callback.invoke();
                    }
                    return;
                }
                final StandaloneAds ad = uniAdsContainer.get();
                ad.registerCallback(new UniAdsInteractionCallback() {
                    @Override
                    public void onAdShow(UniAds ads) {

                    }

                    @Override
                    public void onAdInteraction(UniAds ads) {

                    }

                    @Override
                    public void onAdDismiss(UniAds ads) {
                        // The ad is recycled before the callback fires, so its resources are
                        // released before JS proceeds.
                        ads.recycle();
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                });

                ad.show(activity);
            }
        });
        uniAdsLoader.load(0L);
    }

    /**
     * 加载展示独立广告
     */
    public static void loadStandaloneAds(Activity activity, String adPageName, int padding, Callback callback) {
        // Unlike loadStandaloneAdsFromCache, the callback fires only when nothing is shown: on
        // policy refusal, a missing loader, load failure, or an empty container. Dismissal
        // recycles the ad without calling back.
        if (!needFetchAndShow(adPageName)) {
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        UniAdsLoader<StandaloneAds> uniAdsLoader = UniAdsSdk.get().loadStandaloneAds(adPageName);
        if (uniAdsLoader == null) {
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        if (!uniAdsLoader.supportApplicationScope()) {
            uniAdsLoader.setActivityScope(activity);
        }
        uniAdsLoader.setPreferredSize(SystemInfo.getScreenWidth(activity) - SystemInfo.dip2pxInt(activity, padding), ViewGroup.LayoutParams.MATCH_PARENT);
        uniAdsLoader.setAdsLoadCallback(new UniAdsLoadCallback<StandaloneAds>() {
            @Override
            public void onLoadFailure() {
                if (callback != null) {
                    callback.invoke();
                }
            }

            @Override
            public void onLoadSuccess(UniAdsContainer<StandaloneAds> uniAdsContainer) {
                // If the activity is gone, the loaded container is returned with put() instead of
                // being shown, and no callback fires.
                if ((activity == null || activity.isFinishing() || activity.isDestroyed()) && uniAdsContainer != null) {
                    uniAdsContainer.put();
                    return;
                }

                StandaloneAds standaloneAds = uniAdsContainer.get();
                if (standaloneAds != null) {
                    standaloneAds.registerCallback(new UniAdsInteractionCallback() {
                        @Override
                        public void onAdShow(UniAds ads) {

                        }

                        @Override
                        public void onAdInteraction(UniAds ads) {

                        }

                        @Override
                        public void onAdDismiss(UniAds ads) {
                            if (ads != null) {
                                ads.recycle();
                            }
                        }
                    });

                    // The activity is checked again just before showing; if it finished meanwhile,
                    // the callback is registered but nothing is shown and no callback fires.
                    if (activity != null && (!activity.isFinishing() && !activity.isDestroyed())) {
                        standaloneAds.show(activity);
                    }
                } else {
                    if (callback != null) {
                        callback.invoke();
                    }
                }


            }
        });
        uniAdsLoader.load();
    }

    /**
     * 加载模板广告
     *
     * @param mContext        上下文
     * @param adPageName      广告位
     * @param adViewContainer 广告视图容器
     * @param padding         广告填充
     */
    public static void loadExpressAdsAd(Context mContext, String adPageName, RNUniadsAdView adViewContainer, int padding) {
        // Passes null for both callbacks, so load outcomes are not reported.
        loadExpressAdsAd(mContext, adPageName, adViewContainer, padding, null, null);
    }

    /**
     * 加载模板广告
     *
     * @param mContext        上下文
     * @param adPageName      广告位
     * @param adViewContainer 广告视图容器
     * @param padding         广告填充
     */
    public static void loadExpressAdsAd(Context mContext, String adPageName, RNUniadsAdView adViewContainer, int padding, Callback failCallback,Callback sucessCallback) {
        // failCallback covers policy refusal, a missing loader and load failure. sucessCallback
        // fires either when there is no view container (after the container is put back) or from
        // showAd once an ad is obtained.
        if (!needFetchAndShow(adPageName)) {
            if (failCallback != null) {
                failCallback.invoke();
            }
            return;
        }

        UniAdsLoader<ExpressAds> uniAdsLoader = UniAdsSdk.get().loadExpressAds(adPageName);
        if (uniAdsLoader == null) {
            if (failCallback != null) {
                failCallback.invoke();
            }
            return;
        }
        // A height of -1 equals ViewGroup.LayoutParams.MATCH_PARENT; the width uses the same
        // screen-minus-padding formula as the standalone loaders.
        uniAdsLoader.setPreferredSize(SystemInfo.getScreenWidth(mContext) - SystemInfo.dip2pxInt(mContext, padding), -1);
        uniAdsLoader.setAdsLoadCallback(new UniAdsLoadCallback<ExpressAds>() {
            @Override
            public void onLoadFailure() {
                if (failCallback != null) {
                    failCallback.invoke();
                }
            }

            @Override
            public void onLoadSuccess(UniAdsContainer<ExpressAds> uniAdsContainer) {
                // With no view to fill, the loaded container is handed back with put(), and the
                // success callback only reports that loading succeeded.
                if (adViewContainer == null) {
                    if (uniAdsContainer != null) {
                        uniAdsContainer.put();
                    }
                    if(sucessCallback != null){
                        sucessCallback.invoke();
                    }
                } else {
                    showAd(uniAdsContainer, adViewContainer,failCallback,sucessCallback);
                }
            }
        });
        // The dislike dialog is set only when there is a view, because setDislikDialog reads the
        // view's context.
        if (adViewContainer != null) {
            setDislikDialog(adViewContainer, uniAdsLoader);
        }

        uniAdsLoader.load();
    }

    /**
     * Fails silently on every path: there are no callbacks, and a refused slot, a missing loader
     * or a failed load just leaves the view unchanged.
     */
    public static void getAdViewFromCache(String adPageName, RNUniadsAdView adViewContainer) {
        if (!needFetchAndShow(adPageName)) {
            return;
        }

        UniAdsLoader<ExpressAds> uniAdsLoader = UniAdsSdk.get().loadExpressAds(adPageName);
        if (uniAdsLoader == null) {
            return;
        }
        uniAdsLoader.setAdsLoadCallback(new UniAdsLoadCallback<ExpressAds>() {
            @Override
            public void onLoadFailure() {
            }

            @Override
            public void onLoadSuccess(UniAdsContainer<ExpressAds> uniAdsContainer) {
                showAd(uniAdsContainer, adViewContainer,null,null);
            }
        });
        // Called unconditionally, so adViewContainer must be non-null here, since setDislikDialog
        // calls getContext on it.
        setDislikDialog(adViewContainer, uniAdsLoader);

        // load 0 loads from cache
        uniAdsLoader.load(0L);
    }

    /**
     * The dislike extension is installed only when the view's context is a ThemedReactContext with
     * a current activity; that activity is captured at setup time and returned later by
     * getActivity.
     */
    private static void setDislikDialog(RNUniadsAdView adViewContainer, UniAdsLoader<ExpressAds> uniAdsLoader) {
        if (adViewContainer.getContext() instanceof ThemedReactContext) {
            final Activity currentActivity = ((ThemedReactContext) adViewContainer.getContext()).getCurrentActivity();
            if (currentActivity != null) {
                uniAdsLoader.setExtension(UniAdsExtensions.DISLIKE_DIALOG,
                        new UniAdsExtensions.DislikeCallback() {
                            @Override
                            public Activity getActivity() {
                                return currentActivity;
                            }

                            @Override
                            public void onDislike(String reason) {
                                // A dislike empties the view, recycling the ad stored in its tag.
                                clearAdView(adViewContainer);
                            }
                        });
            }
        }
    }

    /**
     * The tag holds the ad stored by showAd; after it is recycled, the tag is nulled, so a second
     * call finds no UniAds and does not recycle again.
     */
    private static void clearAdView(RNUniadsAdView adViewContainer) {
        if (adViewContainer == null) {
            return;
        }
        Object tag = adViewContainer.getTag();
        if (tag instanceof UniAds) {
            ((UniAds) tag).recycle();
        }
        adViewContainer.setTag(null);
        adViewContainer.removeAllViews();
    }

    /**
     * Takes ownership of a loaded container: it either attaches the ad to the view or reports
     * failure.
     */
    private static void showAd(UniAdsContainer<ExpressAds> uniAdsContainer, RNUniadsAdView adViewContainer,Callback failCallback,Callback sucessCallback) {
        // A missing or unavailable view returns the container with put() and reports failure.
        if (adViewContainer == null || !adViewContainer.isAvailable()) {
            if (uniAdsContainer != null) {
                uniAdsContainer.put();
            }
            if(failCallback != null){
                failCallback.invoke();
            }
            return;
        }

        // A null container or an empty one also reports failure, but nothing is put back.
        ExpressAds ad = uniAdsContainer == null ? null : uniAdsContainer.get();
        if (ad == null) {
            if(failCallback != null){
                failCallback.invoke();
            }
            return;
        }

        // Success is reported before the view is attached, as soon as an ad object exists.
        if(sucessCallback != null){
            sucessCallback.invoke();
        }

        ad.registerCallback(new UniAdsInteractionCallback() {
            @Override
            public void onAdShow(UniAds ads) {

            }

            @Override
            public void onAdInteraction(UniAds ads) {

            }

            @Override
            public void onAdDismiss(UniAds ads) {
                // On dismiss, clearAdView then removes the tag and all child views.
                if (ads != null) {
                    ads.recycle();
                }
                clearAdView(adViewContainer);
            }
        });
        final UniAds.AdsProvider adsProvider = ad.getAdsProvider();
        View adView = ad.getAdsView();

        // The tag is set before the view is added, so a dislike or dismiss can always find the ad
        // to recycle.
        adViewContainer.setTag(ad);
        adViewContainer.addAdView(adView, adsProvider);
    }

    /**
     * Carries the arguments of a delayed reward message in Message.obj, so the handler can call
     * finishWithResult later.
     */
    private static class RNRewardAdHandlerBean {
        ReactApplicationContext mReactContext;
        String adPageName;
        StandaloneAds ad;
    }

    /**
     * Latest reward verification result; it is static and shared by every reward flow, and is
     * reset at the start of each load and on each finish.
     */
    private static AtomicBoolean mRewardVerify = new AtomicBoolean(false);
    /**
     * what code for the 3000 ms wait after a dismiss that arrived before any verification.
     */
    private static int REWARD_DELAY = 1001;
    /**
     * what code for the 10000 ms timeout that reports failure if the ad never shows after a load
     * succeeds.
     */
    private static int AD_SHOW_DELAY = 1002;
    /**
     * Bound to the main looper, so delayed results are delivered on the main thread.
     */
    private static Handler mRewardHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The dismiss wait expired without a verification callback removing it, so the result
            // uses the flag as it stands then.
            if (msg.what == REWARD_DELAY) {
                RNRewardAdHandlerBean data = (RNRewardAdHandlerBean) msg.obj;
                finishWithResult(data.mReactContext, data.adPageName, data.ad, mRewardVerify.get());
            } else if (msg.what == AD_SHOW_DELAY) {
                RNRewardAdHandlerBean data = (RNRewardAdHandlerBean) msg.obj;
                finishWithResult(data.mReactContext, data.adPageName, null, false);
            }
        }
    };

    /**
     * A null token removes every pending message of either kind, so at most one result is sent per
     * flow.
     */
    private static void resetRewardState() {
        mRewardVerify.set(false);
        mRewardHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Resets first, so a timer still pending cannot later send a second result. Success needs a
     * non-null ad and a true verify flag; anything else sends AD_REWARD_FAIL.
     */
    private static void finishWithResult(ReactApplicationContext mReactContext, String adPageName, StandaloneAds ad, boolean isRewardVerify) {
        resetRewardState();

        if (ad != null && isRewardVerify) {
            // The success payload adds the ad's ecpm, its provider name and its placement to the
            // base slot and event fields.
            final int ecpm = ad.getAdsEcpm();
            final String adSource = ad.getAdsProvider().name;
            String placementId = ad.getAdsPlacement();
            WritableMap sucessmap = CallJsEventUtil.getAdEventWritableMap(adPageName, CallJsEventUtil.AdBaseEvent.AD_REWARD_SUCCESS);
            sucessmap.putInt(CallJsEventUtil.AdRewardBaseEvent.ECPM, ecpm);
            sucessmap.putString(CallJsEventUtil.AdRewardBaseEvent.ADSOURCE, adSource);
            sucessmap.putString(CallJsEventUtil.AdRewardBaseEvent.PLACEMENTID, placementId);
            CallJsEventUtil.sendEvent(mReactContext, CallJsEventUtil.EVENT_AD_REWARD, sucessmap);
        } else {
            WritableMap failmap = CallJsEventUtil.getAdEventWritableMap(adPageName, CallJsEventUtil.AdBaseEvent.AD_REWARD_FAIL);
            CallJsEventUtil.sendEvent(mReactContext, CallJsEventUtil.EVENT_AD_REWARD, failmap);
        }
    }

    /**
     * 激励视频广告加载展示
     */
    public static void loadRewardAd(ReactApplicationContext mReactContext, Activity activity, String adPageName, Callback loadSucessCallback, Callback loadFailCallback) {
        // loadFailCallback covers policy refusal, a missing loader, load failure and an empty
        // container. loadSucessCallback fires once an ad is obtained, before it is shown. Show,
        // click and reward results then reach JS as EVENT_AD_REWARD events.
        if (!needFetchAndShow(adPageName)) {
            Log.e("RnUniadsTest", "------------needFetchAndShow失败");
            if (loadFailCallback != null) {
                loadFailCallback.invoke();
            }
            return;
        }
        final UniAdsLoader<StandaloneAds> uniAdsLoader = UniAdsSdk.get().loadStandaloneAds(adPageName);
        if (uniAdsLoader == null) {
            Log.e("RnUniadsTest", "------------loader == null");
            if (loadFailCallback != null) {
                loadFailCallback.invoke();
            }
            return;
        }
        if (!uniAdsLoader.supportApplicationScope()) {
            uniAdsLoader.setActivityScope(activity);
        }

        // A one-element array lets the verify callback, created before loading, read the ad that
        // onLoadSuccess stores later, since captured locals must be effectively final.
        final StandaloneAds[] curAds = new StandaloneAds[1];
        curAds[0] = null;

        uniAdsLoader.setAdsLoadCallback(new UniAdsLoadCallback<StandaloneAds>() {
            @Override
            public void onLoadFailure() {

                resetRewardState();
                Log.e("RnUniadsTest", "------------onLoadFailure");
                if (loadFailCallback != null) {
                    loadFailCallback.invoke();
                }
            }

            @Override
            public void onLoadSuccess(UniAdsContainer<StandaloneAds> uniAdsContainer) {

                // If the activity is gone, the container is returned with put() and neither
                // callback fires.
                if ((activity == null || activity.isFinishing() || activity.isDestroyed()) && uniAdsContainer != null) {
                    uniAdsContainer.put();
                    return;
                }

                final StandaloneAds standaloneAds = uniAdsContainer.get();
                if (standaloneAds == null) {
                    resetRewardState();
                    Log.e("RnUniadsTest", "------------ad == null");
                    if (loadFailCallback != null) {
                        loadFailCallback.invoke();
                    }
                    return;
                }
                if (loadSucessCallback != null) {
                    loadSucessCallback.invoke();
                }
                standaloneAds.registerCallback(new UniAdsInteractionCallback() {
                    @Override
                    public void onAdShow(UniAds ads) {

                        // The ad appeared, so the 10000 ms show timeout is cancelled.
                        mRewardHandler.removeMessages(AD_SHOW_DELAY);

                        CallJsEventUtil.sendEvent(mReactContext, CallJsEventUtil.EVENT_AD_REWARD, CallJsEventUtil.getAdEventWritableMap(adPageName, CallJsEventUtil.AdBaseEvent.AD_SHOW));
                    }

                    @Override
                    public void onAdInteraction(UniAds ads) {
                        CallJsEventUtil.sendEvent(mReactContext, CallJsEventUtil.EVENT_AD_REWARD, CallJsEventUtil.getAdEventWritableMap(adPageName, CallJsEventUtil.AdBaseEvent.AD_CLICK));
                    }

                    @Override
                    public void onAdDismiss(UniAds ads) {
                        // If verification came first, the flag is true and success is sent at
                        // once. Otherwise a 3000 ms REWARD_DELAY is queued; a verification within
                        // that window finishes the flow at once, and if none arrives the handler
                        // finishes with the flag unchanged.
                        if (mRewardVerify.get()) {
                            finishWithResult(mReactContext, adPageName, standaloneAds, mRewardVerify.get());
                        } else {
                            // 奖励校验可能晚于关闭回调，延迟等待结果
                            RNRewardAdHandlerBean data = new RNRewardAdHandlerBean();
                            data.mReactContext = mReactContext;
                            data.adPageName = adPageName;
                            data.ad = standaloneAds;

                            Message message = mRewardHandler.obtainMessage(REWARD_DELAY);
                            message.obj = data;
                            mRewardHandler.sendMessageDelayed(message, 3000);
                        }
                    }
                });

                // Any earlier timeout is dropped before a new 10000 ms timeout is scheduled, so
                // only one is pending.
                mRewardHandler.removeMessages(AD_SHOW_DELAY);

                RNRewardAdHandlerBean data = new RNRewardAdHandlerBean();
                data.mReactContext = mReactContext;
                data.adPageName = adPageName;

                Message message = mRewardHandler.obtainMessage(AD_SHOW_DELAY);
                message.obj = data;
                mRewardHandler.sendMessageDelayed(message, 10000);

                // The ad is stored before show, so a verification arriving during display can
                // report it.
                curAds[0] = standaloneAds;

                standaloneAds.show(activity);
            }
        });
        // Verification always records the flag, but it finishes the flow only if a dismiss already
        // queued REWARD_DELAY; otherwise onAdDismiss will read the flag later.
        uniAdsLoader.setExtension(UniAdsExtensions.TT_REWARD_VERIFY,
                new UniAdsExtensions.TTRewardVerify() {
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                        mRewardVerify.set(rewardVerify);

                        if (mRewardHandler.hasMessages(REWARD_DELAY)) {
                            mRewardHandler.removeMessages(REWARD_DELAY);
                            finishWithResult(mReactContext, adPageName, curAds[0], mRewardVerify.get());
                        }
                    }
                });

        // Clears the flag and timers left by a previous reward flow before this load starts, so a
        // stale verification cannot count for this ad.
        resetRewardState();

        uniAdsLoader.load();

    }

    /**
     * 加载需要时间间隔的展示独立广告
     */
    public static void loadNeedTimeInterValAloneAd(Activity activity, String adPageName, int padding, Callback callback) {
        // Follows the same load and show path as loadStandaloneAds, but also restamps the slot's
        // interval when the ad is displayed.
        if (!needFetchAndShow(adPageName)) {
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        UniAdsLoader<StandaloneAds> uniAdsLoader = UniAdsSdk.get().loadStandaloneAds(adPageName);
        if (uniAdsLoader == null) {
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        if (!uniAdsLoader.supportApplicationScope()) {
            uniAdsLoader.setActivityScope(activity);
        }
        uniAdsLoader.setPreferredSize(SystemInfo.getScreenWidth(activity) - SystemInfo.dip2pxInt(activity, padding), ViewGroup.LayoutParams.MATCH_PARENT);
        uniAdsLoader.setAdsLoadCallback(new UniAdsLoadCallback<StandaloneAds>() {
            @Override
            public void onLoadFailure() {
                if (callback != null) {
                    callback.invoke();
                }
            }

            @Override
            public void onLoadSuccess(UniAdsContainer<StandaloneAds> uniAdsContainer) {
                if ((activity == null || activity.isFinishing() || activity.isDestroyed()) && uniAdsContainer != null) {
                    uniAdsContainer.put();
                    return;
                }

                StandaloneAds standaloneAds = uniAdsContainer.get();
                if (standaloneAds != null) {
                    standaloneAds.registerCallback(new UniAdsInteractionCallback() {
                        @Override
                        public void onAdShow(UniAds ads) {
                            // The interval is stamped on display rather than on load, so a load
                            // that never shows does not restart the interval.
                            updateTimeIntervalTimeStamp(adPageName);
                        }

                        @Override
                        public void onAdInteraction(UniAds ads) {

                        }

                        @Override
                        public void onAdDismiss(UniAds ads) {
                            if (ads != null) {
                                ads.recycle();
                            }
                        }
                    });
                    if (activity != null && (!activity.isFinishing() && !activity.isDestroyed())) {
                        standaloneAds.show(activity);
                    }

                } else {
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            }
        });
        uniAdsLoader.load();
    }
}
