/*
 * Draws a sign-in track of up to seven steps, each with a line, a dot and a label, followed by a
 * final result line. initView inflates the layout and collects the eight lines, seven dots and
 * seven labels into index-aligned lists. setProgress and setStepInfo then paint the lines up to
 * the current step in the complete color and the rest in the pending color. limitMaxLines hides
 * trailing steps, and the two color setters affect only later paints, not lines already colored.
 */
package com.priralor.server.ctsluck.activity.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priralor.server.ctsluck.R;

import java.util.ArrayList;
import java.util.List;

public class SignProgressWidget extends FrameLayout {

    private int mCompleteColor = Color.parseColor("#EC3B39");
    private int mPendingColor = Color.parseColor("#FFCFBD");

    public SignProgressWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SignProgressWidget(@NonNull Context context) {
        this(context, null);
    }

    private View line1;
    private View line2;
    private View line3;
    private View line4;
    private View line5;
    private View line6;
    private View line7;
    private View result_line;

    private View dot1;
    private View dot2;
    private View dot3;
    private View dot4;
    private View dot5;
    private View dot6;
    private View dot7;
    private View desc1;
    private View desc2;
    private View desc3;
    private View desc4;
    private View desc5;
    private View desc6;
    private View desc7;

    private ImageView redBag;

    /**
     * Indices 0 to 6 hold line1 to line7 and index 7 holds result_line, so this list is one longer
     * than the dot and label lists.
     */
    private List<View> mViews = new ArrayList<>();
    private List<View> mDotViews = new ArrayList<>();
    private List<View> mDescViews = new ArrayList<>();

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.sign_progress_widget_layout, this);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
        line3 = findViewById(R.id.line3);
        line4 = findViewById(R.id.line4);
        line5 = findViewById(R.id.line5);
        line6 = findViewById(R.id.line6);
        line7 = findViewById(R.id.line7);
        result_line = findViewById(R.id.result_line);
        redBag = findViewById(R.id.redbag);
        mViews.add(line1);
        mViews.add(line2);
        mViews.add(line3);
        mViews.add(line4);
        mViews.add(line5);
        mViews.add(line6);
        mViews.add(line7);
        mViews.add(result_line);

        dot1 = findViewById(R.id.dot1);
        dot2 = findViewById(R.id.dot2);
        dot3 = findViewById(R.id.dot3);
        dot4 = findViewById(R.id.dot4);
        dot5 = findViewById(R.id.dot5);
        dot6 = findViewById(R.id.dot6);
        dot7 = findViewById(R.id.dot7);

        mDotViews.add(dot1);
        mDotViews.add(dot2);
        mDotViews.add(dot3);
        mDotViews.add(dot4);
        mDotViews.add(dot5);
        mDotViews.add(dot6);
        mDotViews.add(dot7);

        desc1 = findViewById(R.id.desc);
        desc2 = findViewById(R.id.desc2);
        desc3 = findViewById(R.id.desc3);
        desc4 = findViewById(R.id.desc4);
        desc5 = findViewById(R.id.desc5);
        desc6 = findViewById(R.id.desc6);
        desc7 = findViewById(R.id.desc7);

        mDescViews.add(desc1);
        mDescViews.add(desc2);
        mDescViews.add(desc3);
        mDescViews.add(desc4);
        mDescViews.add(desc5);
        mDescViews.add(desc6);
        mDescViews.add(desc7);
    }

    @SuppressLint("ResourceAsColor")
    public void setProgress(int index) {
        int step = Math.min(7, index);
        for (int i = 0; i < mViews.size(); i++) {
            if (i < step) {
                mViews.get(i).setBackgroundColor(mCompleteColor);
            } else {
                mViews.get(i).setBackgroundColor(mPendingColor);
            }
        }
    }

    public void setCompleteStepLineColor(int color) {
        mCompleteColor = color;
    }

    public void setPendingStepLineColor(int color) {
        mPendingColor = color;
    }

    /**
     * 设置步骤信息
     *
     * @param step 总步骤
     * @param curr 当前进度
     */
    public void setStepInfo(int step, int curr) {
        // Hides surplus steps first, then colors every line, result_line included, by validCurr,
        // which caps curr at step.
        limitMaxLines(step);
        int validCurr = Math.min(step, curr);
        for (int i = 0; i < mViews.size(); i++) {
            if (i < validCurr) {
                mViews.get(i).setBackgroundColor(mCompleteColor);
            } else {
                mViews.get(i).setBackgroundColor(mPendingColor);
            }
        }

        if (validCurr == step) {
            //结束进度使用完成样式
            mViews.get(mViews.size() - 1).setBackgroundColor(mCompleteColor);
        } else {
            mViews.get(mViews.size() - 1).setBackgroundColor(mPendingColor);
        }
    }

    /**
     * 限制最大步骤条数 初始化7条进度
     *
     * @param maxSteps 最大不隐藏步数，默认7条
     */
    public void limitMaxLines(int maxSteps) {
        // Acts only when maxSteps is at most 7; larger values hide nothing. The loop starts at
        // maxSteps minus one, so maxSteps 5 hides indices 4 to 6, the fifth to seventh line, dot
        // and label. Views hidden here are not shown again by this class.
        if (maxSteps - mDotViews.size() <= 0) {
            for (int i = maxSteps - 1; i < mDotViews.size(); i++) {
                //隐藏此步骤的View
                mViews.get(i).setVisibility(GONE);
                mDotViews.get(i).setVisibility(GONE);
                mDescViews.get(i).setVisibility(GONE);
            }
        }

    }

    public void setRewardsIcon() {

    }
}
