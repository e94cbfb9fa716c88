/*
 * Exercises the float window manager: show and hide toggle the float's visibility, and update
 * swaps the image of the current float.
 */
package com.priralor.server.ctsluck.widget.floatwindow;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.priralor.server.ctsluck.R;

public class TestFloatWindowActivity extends Activity {
    private int i = 0;
    /**
     * update cycles through these by i modulo 3: i of 0 or 3 picks the first, 1 the second, 2 the
     * third.
     */
    private int datas[] = new int[]{R.drawable.icon_wechat, R.drawable.icon_collection, R.drawable.icon_share};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_float_activity_layout);
    }

    public void show(View view) {
        FloatWindowManager.getInstance().setShowFloatWindow(true);
    }

    public void hide(View view) {
        FloatWindowManager.getInstance().setShowFloatWindow(false);
    }

    public void update(View view) {
        // Expects the adapter's view to be an ImageView attached to the current Activity's
        // wrapper.
        ImageView iv = (ImageView) FloatWindowManager.getInstance().getCurrentFloatView();
        iv.setImageResource(datas[i % datas.length]);
        i++;
    }
}
