/*
 * Holds process-wide screen metrics and the remembered float position, filled by init from the
 * Application.
 */
package com.priralor.server.ctsluck.widget.floatwindow;

import android.app.Application;

import com.priralor.server.ctsluck.utils.UIHelper;

public class FloatWindowConfig {
    public static int statusHeight; //状态栏高度
    public static int screenHeight; //屏幕高度,包括虚拟按键
    public static int floatWindowY; //浮窗的y，这里采用记忆上次的位置
    public static int floatWindowX; //浮窗的x 这里采用记忆上次的位置
    public static int maxBottomHeight; //浮窗能够到达最底部的最大值

    public static void init(Application application) {
        statusHeight = UIHelper.getStatusBarHeight(application);
        // The float starts just under the status bar, and floatWindowX keeps its default of 0.
        floatWindowY = statusHeight;
        screenHeight = UIHelper.getScreenHeight(application);
        int bottomNavigationBarHeight = UIHelper.getBottomNavigationBarHeight(application);
        // Example: a 2340 px screen with a 126 px navigation bar gives 2214.
        maxBottomHeight = screenHeight - bottomNavigationBarHeight;
    }
}
