/*
 * Binds the nest_scroll_header_layout layout: a FrameLayout root with eleven required children.
 * They include the app's AutoHorizontalScrollView, SignProgressWidget and TasksProgressWidget, a
 * RelativeLayout and seven TextViews. inflate creates the hierarchy and delegates to bind, and
 * bind also accepts a root inflated elsewhere. bind searches for each child in declaration order
 * and builds the instance only when all are present, otherwise it throws naming the first absent
 * id. All fields are final and non-null once constructed.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.activity.widget.AutoHorizontalScrollView;
import com.priralor.server.ctsluck.activity.widget.SignProgressWidget;
import com.priralor.server.ctsluck.activity.widget.TasksProgressWidget;

public final class NestScrollHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoHorizontalScrollView autoScroll;

  @NonNull
  public final TextView lotteryDesc;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SignProgressWidget signProgress;

  @NonNull
  public final TasksProgressWidget tpwTask;

  @NonNull
  public final TextView tvChoujiang;

  @NonNull
  public final TextView tvJustAddress;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvToma;

  /**
   * Only bind calls this constructor, after every reference has been checked for null.
   */
  private NestScrollHeaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AutoHorizontalScrollView autoScroll, @NonNull TextView lotteryDesc,
      @NonNull RelativeLayout rlContent, @NonNull SignProgressWidget signProgress,
      @NonNull TasksProgressWidget tpwTask, @NonNull TextView tvChoujiang,
      @NonNull TextView tvJustAddress, @NonNull TextView tvLook, @NonNull TextView tvMoney,
      @NonNull TextView tvRule, @NonNull TextView tvToma) {
    this.rootView = rootView;
    this.autoScroll = autoScroll;
    this.lotteryDesc = lotteryDesc;
    this.rlContent = rlContent;
    this.signProgress = signProgress;
    this.tpwTask = tpwTask;
    this.tvChoujiang = tvChoujiang;
    this.tvJustAddress = tvJustAddress;
    this.tvLook = tvLook;
    this.tvMoney = tvMoney;
    this.tvRule = tvRule;
    this.tvToma = tvToma;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestScrollHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither layout parameters from a parent nor attachment apply on this path; the caller must
    // place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestScrollHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never handed to the inflater for attachment. addView below does that only when
    // attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.nest_scroll_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestScrollHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out carries the failing id to the error path.
    // For example, with auto_scroll and lottery_desc present but rl_content absent, the message
    // names rl_content and the later eight lookups are skipped.
    missingId: {
      id = R.id.auto_scroll;
      AutoHorizontalScrollView autoScroll = rootView.findViewById(id);
      if (autoScroll == null) {
        break missingId;
      }

      id = R.id.lottery_desc;
      TextView lotteryDesc = rootView.findViewById(id);
      if (lotteryDesc == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.sign_progress;
      // The view with id sign_progress must be a SignProgressWidget; a different type throws
      // ClassCastException at this assignment rather than reaching the missing-id path.
      SignProgressWidget signProgress = rootView.findViewById(id);
      if (signProgress == null) {
        break missingId;
      }

      id = R.id.tpw_task;
      // Likewise, tpw_task must resolve to a TasksProgressWidget or the assignment throws
      // ClassCastException.
      TasksProgressWidget tpwTask = rootView.findViewById(id);
      if (tpwTask == null) {
        break missingId;
      }

      id = R.id.tv_choujiang;
      TextView tvChoujiang = rootView.findViewById(id);
      if (tvChoujiang == null) {
        break missingId;
      }

      id = R.id.tv_just_address;
      TextView tvJustAddress = rootView.findViewById(id);
      if (tvJustAddress == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_toma;
      TextView tvToma = rootView.findViewById(id);
      if (tvToma == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast; otherwise ClassCastException is
      // thrown after all eleven lookups succeeded.
      return new NestScrollHeaderLayoutBinding((FrameLayout) rootView, autoScroll, lotteryDesc,
          rlContent, signProgress, tpwTask, tvChoujiang, tvJustAddress, tvLook, tvMoney, tvRule,
          tvToma);
    }
    // This is reached only via a break. getResourceName maps the remaining int id to its resource
    // name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
