/*
 * Shows a five-dot progress bar. setProgress fills dots with the solid background and, once bgView
 * has been laid out, sizes the highlight bar so it ends at the middle of the step's slot. The bars
 * and dots come from the layout inflated by initView in the constructor.
 */
package com.priralor.server.ctsluck.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priralor.server.ctsluck.R;

public class LuckDrawProgressWidget extends FrameLayout {

    private View highLightView;
    private View bgView;

    private View dot1;
    private View dot2;
    private View dot3;
    private View dot4;
    private View dot5;

    public LuckDrawProgressWidget(@NonNull Context context) {
        this(context, null);
    }

    public LuckDrawProgressWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.progress_luck_draw, this);
        highLightView = findViewById(R.id.v_progress_highlight);
        bgView = findViewById(R.id.v_progress_bg);
        dot1 = findViewById(R.id.dot1);
        dot2 = findViewById(R.id.dot2);
        dot3 = findViewById(R.id.dot3);
        dot4 = findViewById(R.id.dot4);
        dot5 = findViewById(R.id.dot5);
    }

    public void setProgress(int step) {
        // Fills from the end of the row: step 4 fills only dot5, and step 1 fills dot2 to dot5.
        // dot1 and any other step value leave the dots unchanged, and dots already filled are
        // never reset here.
        switch (step) {
            case 4:
                dot5.setBackgroundResource(R.drawable.progress_step_dot_solid_bg);
                break;
            case 3:
                dot4.setBackgroundResource(R.drawable.progress_step_dot_solid_bg);
                dot5.setBackgroundResource(R.drawable.progress_step_dot_solid_bg);
                break;
            case 2:
                dot3.setBackgroundResource(R.drawable.progress_step_dot_solid_bg);
                dot4.setBackgroundResource(R.drawable.progress_step_dot_solid_bg);
                dot5.setBackgroundResource(R.drawable.progress_step_dot_solid_bg);
                break;
            case 1:
                dot2.setBackgroundResource(R.drawable.progress_step_dot_solid_bg);
                dot3.setBackgroundResource(R.drawable.progress_step_dot_solid_bg);
                dot4.setBackgroundResource(R.drawable.progress_step_dot_solid_bg);
                dot5.setBackgroundResource(R.drawable.progress_step_dot_solid_bg);
                break;
        }

        // Posted to bgView so its width is read after layout; before the first layout getWidth
        // returns 0.
        bgView.post(new Runnable() {
            @Override
            public void run() {
                //对齐dot中间
                ViewGroup.LayoutParams params = highLightView.getLayoutParams();
                // Each dot owns one fifth of the bar, and step minus a half reaches that dot's
                // center: a 500 px bar at step 2 gives 100 * 1.5 = 150 px.
                params.width = (int) (bgView.getWidth() / 5.0f * (step - 0.5f));
                highLightView.setLayoutParams(params);
            }
        });
    }


}
