/*
 * Shows one reward step. initView inflates an icon, a text line, a popup block and a red-icon
 * block, and setTaskEnum styles them from a TaskEnum state. Each branch chooses which of these
 * views are visible and copies the constant's text, color, icon or price into them, so one call
 * reconfigures the whole widget.
 */
package com.priralor.server.ctsluck.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.activity.task.TaskEnum;

public class TaskStepWidget extends FrameLayout {

    private ImageView red_bag_icon;
    private TextView desc;
    private TextView descStep;
    private TextView redBagText;
    private LinearLayout mLLPopup;
    private LinearLayout mLLRedIcon;


    public TaskStepWidget(@NonNull Context context) {
        this(context, null);
    }

    public TaskStepWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.home_task_pregress_step_layout, this);
        red_bag_icon = findViewById(R.id.red_bag_icon);
        desc = findViewById(R.id.desc);
        mLLPopup = findViewById(R.id.ll_popup);
        mLLRedIcon = findViewById(R.id.ll_red_icon);
        descStep = findViewById(R.id.desc_step);
        redBagText = findViewById(R.id.red_bag_text);
    }

    public void setTaskEnum(TaskEnum taskEnum) {
        switch (taskEnum) {
            case Pending:
                mLLRedIcon.setVisibility(View.GONE);
                red_bag_icon.setVisibility(View.VISIBLE);
                mLLPopup.setVisibility(View.GONE);
                desc.setVisibility(View.VISIBLE);
                desc.setTextColor(taskEnum.showTextColor);
                desc.setText(taskEnum.showText);
                red_bag_icon.setImageResource(taskEnum.icon);
                break;
            // Completed hides desc and shows the popup block. Its descStep text is the showText a
            // caller stored on the constant, such as 2/7, and no text color is applied in this
            // branch.
            case Completed:
                mLLRedIcon.setVisibility(View.GONE);
                red_bag_icon.setVisibility(View.VISIBLE);
                red_bag_icon.setImageResource(taskEnum.icon);
                mLLPopup.setVisibility(View.VISIBLE);
                desc.setVisibility(View.GONE);
                descStep.setText(taskEnum.showText);
                break;
            // Received swaps the icon for the red-icon block and prints the price through string
            // concatenation, so a price never set shows as the text null and 1.5 shows as 1.5.
            case Received:
                mLLRedIcon.setVisibility(View.VISIBLE);
                red_bag_icon.setVisibility(View.GONE);
                mLLPopup.setVisibility(View.GONE);
                desc.setVisibility(View.VISIBLE);
                desc.setTextColor(taskEnum.showTextColor);
                desc.setText(taskEnum.showText + "");
                redBagText.setText(taskEnum.getPrice() + "");
                break;
            // Upcoming and any other value share this branch, which runs the same steps as
            // Pending; the two differ only in their constant's text and color.
            case Upcoming:
            default:
                mLLRedIcon.setVisibility(View.GONE);
                red_bag_icon.setVisibility(View.VISIBLE);
                mLLPopup.setVisibility(View.GONE);
                desc.setVisibility(View.VISIBLE);
                desc.setTextColor(taskEnum.showTextColor);
                desc.setText(taskEnum.showText);
                red_bag_icon.setImageResource(taskEnum.icon);
                break;
        }
    }

}
