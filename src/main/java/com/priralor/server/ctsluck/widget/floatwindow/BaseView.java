package com.priralor.server.ctsluck.widget.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

/** The window-level container a float view sits in; its page's lifecycle is passed on to it. */
public class BaseView extends FrameLayout {
    protected WindowManager wm;
    protected WindowManager.LayoutParams layoutParams;

    public BaseView(Context context) {
        super(context);
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
