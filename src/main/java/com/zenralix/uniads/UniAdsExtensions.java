/*
 * Names and callback types for provider-specific extension objects, plus a static registry mapping
 * an extension name to the class its object is expected to have. The registry starts with the
 * scroll listener and content theme entries; registerExtension adds or replaces entries, and
 * getExtensionObjectClass returns null for names never registered. The callback interfaces define
 * what host code supplies or receives for dislike dialogs, reward verification, splash zoom, video
 * skipping and express video playback.
 */
package com.zenralix.uniads;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class UniAdsExtensions {
    /**
     * These name constants are public and not final, so reassigning one changes the key used by
     * later lookups but not the entries the static block already put in the registry.
     */
    public static String CONTENT_THEME = "content_theme";

    public static String TT_DISLIKE_DIALOG = "tt_dislike_dialog";
    public static String DISLIKE_DIALOG = "dislike_dialog";
    public static String SCROLLABLE_VIEW_LISTENER = "scrollable_view_listener";
    public static String TT_REWARD_VERIFY = "tt_reward_verify";
    public static String GDT_SPLASH_ZOOM = "gdt_splash_zoom";
    public static String TTM_NATIVE_VIDEO_LISTENER = "ttm_native_video_listener";
    public static String TT_EXPRESS_VIDEO_LISTENER = "tt_express_video_listener";
    public static String TT_SKIP_VIDEO = "tt_skip_video";

    /**
     * Only names added in the static block or through registerExtension are present; most of the
     * name constants above have no entry.
     */
    private static final Map<String, Class<?>> extensionRegistry = new HashMap<>();
    static {
        extensionRegistry.put(SCROLLABLE_VIEW_LISTENER, ScrollableViewListener.class);
        extensionRegistry.put(CONTENT_THEME, ContentThemeType.class);
    }

    public enum ContentThemeType {
        LIGHT,
        DARK
    }

    public static Class<?> getExtensionObjectClass(@NonNull String extension){
        return extensionRegistry.get(extension);
    }

    /**
     * Overwrites any existing mapping for the name, including the two built-in ones; a null class
     * is stored and then reads back the same as an unregistered name.
     */
    public static void registerExtension(@NonNull String extension, Class<?> classObject){
        extensionRegistry.put(extension, classObject);
    }

    public interface ScrollableViewListener {
        void onScrollableViewChanged(@Nullable View view);
    }

    public interface TTSkipVideoCallback {
        void onSkipVideo();
    }

    public interface TTRewardVerify {
        /**
         * 视频播放完毕后，验证是否有效发送奖励的回调，rewardVerify：是否有效，rewardAmount：激励视频奖励数量，rewardName：激励视频奖励名称，errorCode：验证异常码，errorMsg：异常信息
         */
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
    }

    public interface TTDislikeCallback {
        Activity getActivity();

        void onDislike(String message);
    }

    /**
     * Declares the same two methods as TTDislikeCallback but is a separate type, so an
     * implementation of one is not accepted where the other is expected.
     */
    public interface DislikeCallback {
        Activity getActivity();

        void onDislike(String message);
    }

    public interface GDTSplashZoomCallback {
        public void onZoomOut();
    }

    public interface TTExpressVideoListener {
        /*
        视频开始播放
         */
        void onVideoAdStartPlay();

        /**
         * 视频暂停
         */
        void onVideoAdPaused();

        /**
         * 视频继续播放
         */
        void onVideoAdContinuePlay();

        /**
         * 视频播放完成
         */
        void onVideoAdComplete();

        /**
         * 视频播放出错
         */
        void onVideoError(int errorCode,int extra);

        /**
         * 视频播放进度
         * @param currentPosition 当前视频进度
         * @param duration 视频总时长
         */
        void onProgressUpdate(long currentPosition, long duration);

        void onVideoLoad();

        void onClickRetry();

    }

}
