// Stand-in: the ad service (the ad network SDKs cannot run here). It parses the ads configuration
// for its version and group, serves a plain placeholder ad marked "AD" (a view, or a closable
// dialog for standalone ads) for pages the configuration holds, firing show/interaction/dismiss,
// and reports a load failure for other pages.
package com.zenralix.uniads.internal;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenralix.uniads.ExpressAds;
import com.zenralix.uniads.ExpressFragmentAds;
import com.zenralix.uniads.NativeAds;
import com.zenralix.uniads.StandaloneAds;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsContainer;
import com.zenralix.uniads.UniAdsEventCallback;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.UniAdsInteractionCallback;
import com.zenralix.uniads.UniAdsLoadCallback;
import com.zenralix.uniads.UniAdsLoader;
import com.zenralix.uniads.UniAdsManager;
import com.zenralix.uniads.UniAdsSdk;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Each loader posts its work to the main looper. There it takes the page's placeholder out of a
 * one-slot-per-page cache. If that slot is empty or the ad is older than the 30-minute TTL, and
 * the page exists in the configuration, it builds a new placeholder from the page's first
 * placement. The result goes to the load callback, and the container's put stores the ad back so
 * the next load of that page can reuse it. A configuration update replaces the parsed
 * configuration whole, so pages, versions and groups change together. The placeholder's view is
 * built once and reused, and closing a reward-video ad reports a verified reward before the
 * dismiss.
 */
public class UniAdsManagerImpl implements UniAdsManager {
    private static final long TTL_MS = 30 * 60 * 1000L;
    private final Application app;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Placeholder> cache = new HashMap<>();
    private volatile UniAdsProto.AdsConfiguration config = new UniAdsProto.AdsConfiguration();

    public UniAdsManagerImpl(Application app) {
        this.app = app;
    }

    @Override
    public void updateAdsConfiguration(byte[] compressed) {
        Map<String, Object> extra = new HashMap<>();
        extra.put(UniAdsEventCallback.KEY_OLD_VERSION, getConfigurationVersion());
        try {
            config = UniAdsProto.AdsConfiguration.parseFrom(compressed);
            extra.put(UniAdsEventCallback.KEY_NEW_VERSION, getConfigurationVersion());
            extra.put(UniAdsEventCallback.KEY_NEW_GROUP, getConfigurationGroup());
            UniAdsSdk.logEvent(UniAdsEventCallback.EVENT_ADS_POLICY_UPGRADE, extra);
        } catch (Exception e) {
            UniAdsSdk.logEvent(UniAdsEventCallback.EVENT_ADS_POLICY_UPGRADE_FAILED, extra);
        }
    }

    /** The low 32 bits of the configuration version. */
    @Override
    public int getConfigurationVersion() {
        return (int) (config.version & 0xFFFFFFFFL);
    }

    /** The high 32 bits of the configuration version. */
    @Override
    public int getConfigurationGroup() {
        return (int) (config.version >>> 32);
    }

    @Override
    public void setPermissionGranted() {
    }

    @Override
    public void disablePersonalAd(boolean value) {
    }

    @Override
    public UniAdsLoader<ExpressAds> loadExpressAds(String pageName) {
        return loader(pageName, UniAds.AdsApiStyle.EXPRESS_ADS);
    }

    /** Native and fragment ads are not served by this stand-in. */
    @Override
    public UniAdsLoader<NativeAds> loadNativeAds(String pageName) {
        return null;
    }

    @Override
    public UniAdsLoader<StandaloneAds> loadStandaloneAds(String pageName) {
        return loader(pageName, UniAds.AdsApiStyle.STANDALONE_ADS);
    }

    @Override
    public UniAdsLoader<ExpressFragmentAds> loadExpressFragmentAds(String pageName) {
        return null;
    }

    @Override
    public UniAds.AdsType getAdsPageType(String pageName) {
        UniAdsProto.AdsPage page = page(pageName);
        return page == null ? null : UniAds.AdsType.valueOf(page.type);
    }

    private UniAdsProto.AdsPage page(String name) {
        for (UniAdsProto.AdsPage page : config.pages) {
            if (page.name.equals(name)) {
                return page;
            }
        }
        return null;
    }

    /** Null when the page holds ads of another style; a loader that fails when there is no page. */
    private <T extends UniAds> UniAdsLoader<T> loader(String pageName, UniAds.AdsApiStyle style) {
        UniAds.AdsType type = getAdsPageType(pageName);
        if (type != null && type.apiStyle != style) {
            return null;
        }
        return new Loader<>(pageName, page(pageName));
    }

    private static void log(String event, UniAds ads) {
        Map<String, Object> extra = new HashMap<>();
        extra.put(UniAdsEventCallback.KEY_UUID, ads.getAdsID().toString());
        extra.put(UniAdsEventCallback.KEY_ADS_PAGE_NAME, ads.getAdsPageName());
        extra.put(UniAdsEventCallback.KEY_ADS_TYPE, String.valueOf(ads.getAdsType()));
        UniAdsSdk.logEvent(event, extra);
    }

    private final class Loader<T extends UniAds> implements UniAdsLoader<T> {
        private final String pageName;
        private final UniAdsProto.AdsPage page;
        private final Map<String, Object> extensions = new HashMap<>();
        private UniAdsLoadCallback<T> callback;
        private Context context = app;

        Loader(String pageName, UniAdsProto.AdsPage page) {
            this.pageName = pageName;
            this.page = page;
        }

        @Override
        public void setPreferredSize(int width, int height) {
        }

        @Override
        public boolean supportApplicationScope() {
            return page == null || UniAds.AdsType.valueOf(page.type).scope == UniAds.AdsScope.APPLICATION;
        }

        @Override
        public void setActivityScope(Activity activity) {
            context = activity;
        }

        @Override
        public void setAdsLoadCallback(UniAdsLoadCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void setExtension(String key, Object value) {
            extensions.put(key, value);
        }

        @Override
        public void load() {
            load(page == null ? 0 : page.minWaitMS);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void load(long waitMillis) {
            final long start = System.currentTimeMillis();
            main.post(() -> {
                Placeholder ads;
                synchronized (cache) {
                    ads = cache.remove(pageName);
                }
                if ((ads == null || ads.isExpired()) && page != null) {
                    ads = new Placeholder(context, pageName, page, start, extensions);
                }
                if (callback == null) {
                    return;
                }
                if (ads == null) {
                    callback.onLoadFailure();
                    return;
                }
                final Placeholder loaded = ads;
                callback.onLoadSuccess(new UniAdsContainer<T>() {
                    @Override
                    public T get() {
                        return (T) loaded;
                    }

                    @Override
                    public void put() {
                        synchronized (cache) {
                            cache.put(pageName, loaded);
                        }
                    }
                });
            });
        }
    }

    /** The placeholder ad: a view marked "AD" with a close mark, or that view in a dialog. */
    private static final class Placeholder implements ExpressAds, StandaloneAds {
        private final UUID id = UUID.randomUUID();
        private final Context context;
        private final String pageName;
        private final UniAds.AdsType type;
        private final UniAdsProto.BaseAdsPlacement placement;
        private final long loadStart;
        private final long loadEnd = System.currentTimeMillis();
        private final Map<String, Object> extensions;
        private final List<UniAdsInteractionCallback> callbacks = new ArrayList<>();
        private View view;
        private Dialog dialog;

        Placeholder(Context context, String pageName, UniAdsProto.AdsPage page, long loadStart, Map<String, Object> extensions) {
            this.context = context;
            this.pageName = pageName;
            this.type = UniAds.AdsType.valueOf(page.type);
            this.placement = page.placements.length > 0 && page.placements[0].base != null ? page.placements[0].base : new UniAdsProto.BaseAdsPlacement();
            this.loadStart = loadStart;
            this.extensions = new HashMap<>(extensions);
        }

        @Override
        public View getAdsView() {
            if (view == null) {
                FrameLayout frame = new FrameLayout(context);
                frame.setBackgroundColor(Color.LTGRAY);
                frame.setMinimumHeight(200);
                TextView label = new TextView(context);
                label.setText("AD");
                label.setGravity(Gravity.CENTER);
                label.setOnClickListener(v -> fire(2));
                frame.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView close = new TextView(context);
                close.setText("×");
                close.setContentDescription("close");
                close.setOnClickListener(v -> close());
                frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                frame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        fire(1);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
                view = frame;
            }
            return view;
        }

        @Override
        public void show(Activity activity) {
            dialog = new Dialog(activity);
            dialog.setCancelable(false);
            View content = getAdsView();
            if (content.getParent() != null) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            dialog.setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
            dialog.show();
        }

        private void close() {
            // Closing a reward ad counts as having watched it.
            Object verify = extensions.get(UniAdsExtensions.TT_REWARD_VERIFY);
            if (type == AdsType.REWARD_VIDEO && verify instanceof UniAdsExtensions.TTRewardVerify) {
                ((UniAdsExtensions.TTRewardVerify) verify).onRewardVerify(true, 1, "", 0, "");
            }
            if (dialog != null) {
                dialog.dismiss();
            } else if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            fire(3);
        }

        /** 1 show, 2 interaction, 3 dismiss. */
        private void fire(int what) {
            log(what == 1 ? UniAdsEventCallback.EVENT_ADS_SHOW : what == 2 ? UniAdsEventCallback.EVENT_ADS_INTERACTION : UniAdsEventCallback.EVENT_ADS_DISMISS, this);
            for (UniAdsInteractionCallback callback : new ArrayList<>(callbacks)) {
                if (what == 1) {
                    callback.onAdShow(this);
                } else if (what == 2) {
                    callback.onAdInteraction(this);
                } else {
                    callback.onAdDismiss(this);
                }
            }
        }

        @Override
        public int getAdsEcpm() {
            return placement.ecpm;
        }

        @Override
        public AdsType getAdsType() {
            return type;
        }

        @Override
        public AdsProvider getAdsProvider() {
            return AdsProvider.valueOf(placement.provider);
        }

        @Override
        public String getAdsPageName() {
            return pageName;
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public void registerCallback(UniAdsInteractionCallback callback) {
            if (callback != null) {
                callbacks.add(callback);
            }
        }

        @Override
        public long getLoadStartTime() {
            return loadStart;
        }

        @Override
        public long getLoadEndTime() {
            return loadEnd;
        }

        @Override
        public Object getExtension(String extensionKey) {
            return extensions.get(extensionKey);
        }

        @Override
        public boolean isExpired() {
            return System.currentTimeMillis() > getExpireTimeStamp();
        }

        @Override
        public long getExpireTimeStamp() {
            return loadEnd + TTL_MS;
        }

        @Override
        public void recycle() {
            callbacks.clear();
        }

        @Override
        public UUID getAdsID() {
            return id;
        }

        @Override
        public String getAdsPlacement() {
            return placement.placementId;
        }
    }
}
