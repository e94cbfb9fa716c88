/*
 * Lays out a horizontal row of reward steps. setSignInfo turns each RedPackage status into a
 * TaskEnum state and adds one TaskStepWidget per package, with an empty spacer view between
 * neighbours. Clicks on claimable steps go to one listener. Each call appends to the row and to
 * stepWidgets rather than replacing earlier steps.
 */
package com.priralor.server.ctsluck.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.priralor.server.ctsluck.activity.model.RedPackage;
import com.priralor.server.ctsluck.activity.task.TaskEnum;

import java.util.ArrayList;
import java.util.List;

public class TasksProgressWidget extends LinearLayout {

    List<TaskStepWidget> stepWidgets = new ArrayList<>();
    private OnTaskRedPackageListener mListener;

    public TasksProgressWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TasksProgressWidget(Context context) {
        this(context, null);
    }

    private void initView() {

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        removeAllViews();
    }

    public void setOnTaskRedPackageListener(OnTaskRedPackageListener listener) {
        mListener = listener;
    }

    public void setSignInfo(List<RedPackage> redPackages, int totalItems, int currCompleteItem) {
        // One params object with weight 1 is shared by every spacer, so the spacers split the
        // leftover width equally while the steps keep their wrapped size.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        //只有第一个未开始的红包显示为明日领取
        boolean upcomingSetting = false;
        for (int i = 0; i < redPackages.size(); i++) {
            TaskStepWidget pe = new TaskStepWidget(getContext());
            final RedPackage redPackage = redPackages.get(i);
            // Example: statuses 3, 1, 0, 0 with 2 of 5 items done give Received, then Completed
            // showing 2/5, then Upcoming, then Pending.
            switch (redPackage.getStatus()) {
                case 0: //明后天领取中
                    if (!upcomingSetting) {
                        pe.setTaskEnum(TaskEnum.Upcoming);
                        upcomingSetting = true; //明天领取只设置一次
                    } else {
                        pe.setTaskEnum(TaskEnum.Pending);
                    }
                    break;
                case 1: //待领取红包
                    TaskEnum packageInfo = TaskEnum.Completed;
                    // Written onto the shared Completed constant, so this label stays on TaskEnum
                    // for any later reader.
                    packageInfo.showText = currCompleteItem + "/" + totalItems;
                    pe.setTaskEnum(packageInfo);
                    pe.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListener != null) {
                                mListener.onRedPackageClick();
                            }
                        }
                    });
                    break;
                case 3: //已领取
                    TaskEnum packageInfo2 = TaskEnum.Received;
                    // The amount is stored on the shared Received constant just before setTaskEnum
                    // reads it into text, so each received step shows its own amount as it is
                    // built.
                    packageInfo2.setPrice(redPackage.getAmount());
                    pe.setTaskEnum(packageInfo2);
                    break;
                default: //不可领取
                    pe.setTaskEnum(TaskEnum.Pending);
                    break;
            }

            stepWidgets.add(pe);
            addView(pe);
            // No spacer follows the last step, so n packages produce 2n minus 1 children; an empty
            // list adds nothing.
            if (i < redPackages.size() - 1) {
                addView(new View(getContext()), layoutParams);
            }
        }
    }


    @FunctionalInterface
    public interface OnTaskRedPackageListener {
        void onRedPackageClick();
    }
}
