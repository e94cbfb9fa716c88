/*
 * Hosts the floating content for one Activity as a sub-panel window, placed at the coordinates
 * held in FloatWindowConfig. Each resume schedules an add 200 ms later through a Handler. The
 * handler adds the window once and marks it with a tag, and later resumes only move it to the
 * stored position. Destruction removes the window and drops any pending add.
 */
package com.priralor.server.ctsluck.widget.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

public class FloatView extends BaseView {
    private static final String TAG = FloatView.class.getSimpleName();
    private Handler uiHander;
    private Activity activity;

    private static final int show_float_view_code = 100;

    public FloatView(Context context) {
        super(context);
        activity = (Activity) getContext();
        uiHander = new UIHandler();
        wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Coordinates are clamped only here: a floatWindowY of 4 becomes 10 and a negative x
        // becomes 0, while the resume path applies them unclamped.
        layoutParams.y = Math.max(10, FloatWindowConfig.floatWindowY);
        layoutParams.x = Math.max(0, FloatWindowConfig.floatWindowX);
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // FLAG_NOT_FOCUSABLE leaves key input with the Activity's window beneath the float.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
    }

    private void removeFloatWindow(WindowManager wm) {
        try {
            // Only a view with a parent is in a window, so removal is skipped otherwise;
            // exceptions are printed rather than thrown.
            if (getParent() != null) {
                wm.removeViewImmediate(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A non-null tag means the window was already added, so only its position is refreshed.
        if (getTag() != null) {
            layoutParams.x = FloatWindowConfig.floatWindowX;
            layoutParams.y = FloatWindowConfig.floatWindowY;
            wm.updateViewLayout(this, layoutParams);
        }
        Message message = Message.obtain();
        message.what = show_float_view_code;
        uiHander.sendMessageDelayed(message, 200);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        removeFloatWindow(wm);
        // Clearing messages stops a delayed add from running after the Activity is gone.
        uiHander.removeCallbacksAndMessages(null);
    }

    class UIHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == show_float_view_code) {
                try {
                    //activity 正在结束时不再添加浮窗
                    boolean isActivityRunning = !(activity != null && activity.isFinishing());
                    if (getTag() == null && isActivityRunning) {
                        // Removing first keeps addView from failing if the view is still attached.
                        removeFloatWindow(wm);
                        wm.addView(FloatView.this, layoutParams);
                        // The tag marks the view as added and is never cleared in this class, so
                        // later resumes take the update path.
                        setTag("addWindow");
                    }
                } catch (Exception e) {
                    Log.e(TAG, "-------->" + activity);
                    e.printStackTrace();
                }
            }
        }
    }
}
