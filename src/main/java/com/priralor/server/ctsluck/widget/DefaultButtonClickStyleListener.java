/*
 * Gives any view pressed feedback by lowering its alpha while a finger is down, then restoring
 * full opacity when the touch ends or is cancelled.
 */
package com.priralor.server.ctsluck.widget;

import android.view.MotionEvent;
import android.view.View;

public class DefaultButtonClickStyleListener implements View.OnTouchListener {
    private static final float DEFAULT_DOWN_ALPHA = 0.6f;
    private static final float DEFAULT_NORMAL_ALPHA = 1.0f;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(DEFAULT_DOWN_ALPHA);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                v.setAlpha(DEFAULT_NORMAL_ALPHA);
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
