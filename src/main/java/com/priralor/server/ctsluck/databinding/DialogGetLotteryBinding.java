/*
 * Holds direct references to the two LottieAnimationViews of the dialog_get_lottery layout and
 * builds instances by inflating that layout or binding to an existing root view. Each inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with the dialog_get_lottery
 * layout id, and the overloads without a component use DataBindingUtil's default component.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priralor.server.ctsluck.R;

public abstract class DialogGetLotteryBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are in name order, so laAnimView comes before openAnimView
   * even though the implementation fills them from slots 2 and 1.
   */
  @NonNull
  public final LottieAnimationView laAnimView;

  @NonNull
  public final LottieAnimationView openAnimView;

  protected DialogGetLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView laAnimView, LottieAnimationView openAnimView) {
    // Must come before the final fields are set; the subclass passes 0 because it tracks no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.laAnimView = laAnimView;
    this.openAnimView = openAnimView;
  }

  @NonNull
  public static DialogGetLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<DialogGetLotteryBinding>inflateInternal(inflater, R.layout.dialog_get_lottery, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGetLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the returned root detached, without parent layout parameters.
    return ViewDataBinding.<DialogGetLotteryBinding>inflateInternal(inflater, R.layout.dialog_get_lottery, null, false, component);
  }

  public static DialogGetLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an inflated dialog_get_lottery layout for the cast to hold.
    return (DialogGetLotteryBinding)bind(component, view, R.layout.dialog_get_lottery);
  }
}
