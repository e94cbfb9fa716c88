/*
 * Abstract holder for the first lottery dialog layout: a background image, a LinearLayout holding
 * seven WheelView columns, and nine Guidelines. Four of the Guidelines, the title lines, bound a
 * title area, and the others frame the wheels. Each field is assigned once in the constructor, and
 * the parameters follow alphabetical field order. Inflate overloads forward to
 * ViewDataBinding.inflateInternal with R.layout.lottery_dialog_layout, and bind overloads forward
 * to ViewDataBinding.bind; both use DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;
import com.priralor.wheel.library.WheelView;

public abstract class LotteryDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  /**
   * Guidelines are invisible ConstraintLayout anchors; they position other views and draw nothing.
   */
  @NonNull
  public final Guideline bottom;

  @NonNull
  public final Guideline left;

  @NonNull
  public final Guideline right;

  /**
   * One of the four title Guidelines, with titleLeftLine, titleRightLine and titleTopLine.
   */
  @NonNull
  public final Guideline titleBottomLine;

  @NonNull
  public final Guideline titleLeftLine;

  @NonNull
  public final Guideline titleRightLine;

  @NonNull
  public final Guideline titleTopLine;

  @NonNull
  public final Guideline top;

  /**
   * wheel1 to wheel7 are separate fields, not an array, so code that iterates them must list all
   * seven in order.
   */
  @NonNull
  public final WheelView wheel1;

  @NonNull
  public final WheelView wheel2;

  @NonNull
  public final WheelView wheel3;

  @NonNull
  public final WheelView wheel4;

  @NonNull
  public final WheelView wheel5;

  @NonNull
  public final WheelView wheel6;

  @NonNull
  public final WheelView wheel7;

  @NonNull
  public final LinearLayout wheelContainer;

  /**
   * Parameters are in field-name order, not layout order. LotteryDialogLayoutBindingImpl therefore
   * passes, for example, slot 17 for bottom and slot 2 for titleTopLine.
   */
  protected LotteryDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, Guideline bottom, Guideline left, Guideline right, Guideline titleBottomLine,
      Guideline titleLeftLine, Guideline titleRightLine, Guideline titleTopLine, Guideline top,
      WheelView wheel1, WheelView wheel2, WheelView wheel3, WheelView wheel4, WheelView wheel5,
      WheelView wheel6, WheelView wheel7, LinearLayout wheelContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bottom = bottom;
    this.left = left;
    this.right = right;
    this.titleBottomLine = titleBottomLine;
    this.titleLeftLine = titleLeftLine;
    this.titleRightLine = titleRightLine;
    this.titleTopLine = titleTopLine;
    this.top = top;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
    this.wheel3 = wheel3;
    this.wheel4 = wheel4;
    this.wheel5 = wheel5;
    this.wheel6 = wheel6;
    this.wheel7 = wheel7;
    this.wheelContainer = wheelContainer;
  }

  @NonNull
  public static LotteryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LotteryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as Object; root and attachToRoot keep their LayoutInflater
    // meaning.
    return ViewDataBinding.<LotteryDialogLayoutBinding>inflateInternal(inflater, R.layout.lottery_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LotteryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LotteryDialogLayoutBinding>inflateInternal(inflater, R.layout.lottery_dialog_layout, null, false, component);
  }

  @NonNull
  public static LotteryDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LotteryDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from lottery_dialog_layout; a view from
    // lottery_dialog_layout2 yields the other binding class.
    return (LotteryDialogLayoutBinding)bind(component, view, R.layout.lottery_dialog_layout);
  }
}
