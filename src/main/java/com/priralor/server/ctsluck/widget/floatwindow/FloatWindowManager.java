/*
 * Shows one shared view over every eligible Activity by registering lifecycle callbacks on the
 * Application. On each resume, the view is fetched once from the adapter and moved into a
 * FloatView wrapper cached per Activity. That wrapper then gets the current visibility and its own
 * resume call. Pause and destroy go to the same wrapper, and destroy also detaches the view and
 * drops the cache entry. getInstance returns null until init runs, and the adapter must be set
 * before a resume for the view to appear.
 */
package com.priralor.server.ctsluck.widget.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 浮动窗口管理类
 * 需要在app中调用init初始化
 * 当浮动窗口需要全局显示时，调用setFloatAdapter接口设置Adapter
 * <p>
 * 设置是否显示浮动窗口请调用 setShowFloatWindow(boolean show)
 */
public class FloatWindowManager {
    private static final String TAG = "FloatWindowManager";
    /**
     * Set once by init and never replaced, so later init calls with another Application do
     * nothing.
     */
    private static FloatWindowManager instance;

    private Map<Activity, FloatView> pluginViewMap = new HashMap<>();
    /**
     * A single view shared by all Activities; a View can have only one parent, so it is moved
     * between wrappers.
     */
    private View floatView = null;
    private Activity currentActivity;
    private Application.ActivityLifecycleCallbacks callbacks;
    private IFloatWindowAdapter mAdapter;
    private Application app;
    private Set<String> mDisplayPages = new HashSet<>();
    private Set<String> mExcludePages = new HashSet<>();

    private FloatWindowManager(Application app) {
        this.app = app;
        callbacks = new SimpleActivityLifeCallback() {
            @Override
            public void onActivityResumed(Activity activity) {
                if (floatView == null && mAdapter != null) {
                    // The Application overload is called here, so an adapter that implements only
                    // getFloatView(Activity) gets null from the default method, and nothing is
                    // shown.
                    floatView = mAdapter.getFloatView(FloatWindowManager.this.app);
                }
                if (floatView == null) {
                    return;
                }
                if (canShowPage(activity)) {
                    setCurrentActivity(activity);
                    FloatView pluginView;
                    if (pluginViewMap.containsKey(activity)) {
                        pluginView = pluginViewMap.get(activity);
                    } else {
                        pluginView = new FloatView(activity);
                        pluginViewMap.put(activity, pluginView);
                    }
                    // addView rejects a child that already has a parent, so the view is first
                    // detached from the previous Activity's wrapper; if it already sits in this
                    // wrapper, nothing changes.
                    if (floatView.getParent() == null) {
                        pluginView.addView(floatView);
                    } else if (floatView.getParent() != pluginView) {
                        ((ViewGroup) floatView.getParent()).removeView(floatView);
                        pluginView.addView(floatView);
                    }
                    pluginView.setVisibility(canShow ? View.VISIBLE : View.GONE);
                    pluginView.onActivityResumed(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (canShowPage(activity)) {
                    FloatView pluginView = getCurrentView(activity);
                    if (pluginView != null) {
                        pluginView.onActivityPaused(activity);
                    }
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (canShowPage(activity)) {
                    FloatView pluginView = getCurrentView(activity);
                    if (pluginView != null) {
                        pluginView.onActivityDestroyed(activity);
                        // The view is detached only if it still sits in this wrapper; if a newer
                        // Activity has already taken it, it stays there.
                        if (floatView.getParent() == pluginView) {
                            pluginView.removeView(floatView);
                        }
                    }
                    // Removing the entry stops the map from keeping the destroyed Activity
                    // reachable.
                    pluginViewMap.remove(activity);
                    if (currentActivity == activity) {
                        currentActivity = null;
                    }
                }
            }
        };
        // Metrics are captured before registering, so they are ready when the first FloatView
        // constructor reads them.
        FloatWindowConfig.init(app);
        app.registerActivityLifecycleCallbacks(callbacks);
    }

    public static void init(Application app) {
        if (instance == null) {
            instance = new FloatWindowManager(app);
        }
    }

    public static FloatWindowManager getInstance() {
        return instance;
    }

    void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Display pages win over exclusions: a class in both sets is shown, one only in mExcludePages
     * is hidden, and with both sets empty every Activity is shown.
     */
    private boolean canShowPage(Activity page) {
        // Fully qualified class names are compared, matching what addDisplayPage and
        // addExcludeDisplayPage store.
        String name = page.getClass().getName();
        if (mDisplayPages.size() > 0 && mDisplayPages.contains(name)) {
            return true;
        }
        if (mExcludePages.size() > 0 && mExcludePages.contains(name)) {
            return false;
        }
        return true;
    }

    public void addDisplayPage(Class<? extends Activity> page) {
        mDisplayPages.add(page.getName());
    }

    public void addExcludeDisplayPage(Class<? extends Activity> page) {
        mExcludePages.add(page.getName());
    }

    public void addExcludeDisplayPages(List<Class<? extends Activity>> pages) {
        for (Class<? extends Activity> page : pages) {
            addExcludeDisplayPage(page);
        }
    }

    public FloatView getCurrentView() {
        return getCurrentView(getCurrentActivity());
    }

    public FloatView getCurrentView(Activity activity) {
        if (activity == null) {
            return null;
        }
        FloatView pluginView = null;
        if (pluginViewMap.containsKey(activity)) {
            pluginView = pluginViewMap.get(activity);
        }
        return pluginView;
    }

    public View getCurrentFloatView() {
        View v = null;
        FloatView view = getCurrentView();
        // The child is returned only when the wrapper holds exactly one view; otherwise the result
        // is null.
        if (view != null && view.getChildCount() == 1) {
            v = view.getChildAt(0);
        }
        return v;
    }

    public View getCurrentFloatView(Activity activity) {
        View v = null;
        FloatView view = getCurrentView(activity);
        if (view != null && view.getChildCount() == 1) {
            v = view.getChildAt(0);
        }
        return v;
    }

    public void setFloatAdapter(IFloatWindowAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * The flag is kept for later resumes, which apply it to each wrapper, and it is applied now to
     * the current wrapper if one exists.
     */
    public void setShowFloatWindow(boolean b) {
        canShow = b;
        if (getCurrentView() != null) {
            getCurrentView().setVisibility(canShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Defaults to true, so the view is visible until hidden.
     */
    private boolean canShow = true;
}
