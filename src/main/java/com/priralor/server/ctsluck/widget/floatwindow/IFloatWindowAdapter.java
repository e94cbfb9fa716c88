/*
 * Supplies the floating view; FloatWindowManager calls only the Application overload, which
 * returns null unless overridden.
 */
package com.priralor.server.ctsluck.widget.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.view.View;

public interface IFloatWindowAdapter {
    View getFloatView(Activity context);

    default View getFloatView(Application context) {
        return null;
    }
}
