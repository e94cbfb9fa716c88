/*
 * Holds typed references to six views of the dialog_lottery_finish layout and supplies inflate and
 * bind factories for it. The views are a constraint layout, a LinearLayout confirm container, two
 * images and two text views. Every factory resolves through ViewDataBinding helpers keyed by
 * R.layout.dialog_lottery_finish, which choose the concrete subclass that fills the fields. The
 * class declares no layout variables, so callers read and update these fields directly.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * Typed view references for R.layout.dialog_lottery_finish.
 */
public abstract class DialogLotteryFinishBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout centerView;

  /**
   * Typed as a LinearLayout rather than a button, so a click listener set here reacts to taps
   * anywhere inside that container.
   */
  @NonNull
  public final LinearLayout clickConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLotteryNumber;

  @NonNull
  public final TextView tvTomorrow;


  /**
   * Parameters follow alphabetical field order, not view-tree order. Because ivClose and ivIcon
   * share a type, a subclass that swapped them would still compile but bind each field to the
   * other image.
   */
  protected DialogLotteryFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout centerView,
      LinearLayout clickConfirm,
      ImageView ivClose,
      ImageView ivIcon,
      TextView tvLotteryNumber,
      TextView tvTomorrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = centerView;
    this.clickConfirm = clickConfirm;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvLotteryNumber = tvLotteryNumber;
    this.tvTomorrow = tvTomorrow;
  }

  @NonNull
  public static DialogLotteryFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root and attachToRoot behave as in
    // LayoutInflater.inflate, where a non-null root with attachToRoot false only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLotteryFinishBinding>inflateInternal(inflater, R.layout.dialog_lottery_finish, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLotteryFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLotteryFinishBinding>inflateInternal(inflater, R.layout.dialog_lottery_finish, null, false, component);
  }

  /**
   * Wraps an existing dialog_lottery_finish root using the default component instead of inflating
   * a new tree.
   */
  public static DialogLotteryFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLotteryFinishBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLotteryFinishBinding)bind(component, view, R.layout.dialog_lottery_finish);
  }
}
