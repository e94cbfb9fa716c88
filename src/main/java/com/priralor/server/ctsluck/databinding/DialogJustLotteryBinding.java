/*
 * References the confirm LinearLayout, the close image and the lottery count and price texts of
 * dialog_just_lottery. The binding is created by inflating that layout or by wrapping a view
 * already inflated from it. The non-deprecated factories pass DataBindingUtil's default component
 * to deprecated overloads, which carry the dialog_just_lottery id into ViewDataBinding.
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


/**
 * Typed view references for R.layout.dialog_just_lottery.
 */
public abstract class DialogJustLotteryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLotteryCount;

  @NonNull
  public final TextView tvPrice;


  /**
   * The four views come from the subclass's lookup and are stored once. tvLotteryCount and tvPrice
   * are both TextViews, so swapping them in a call would still compile.
   */
  protected DialogJustLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickConfirm,
      ImageView ivClose,
      TextView tvLotteryCount,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickConfirm = clickConfirm;
    this.ivClose = ivClose;
    this.tvLotteryCount = tvLotteryCount;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static DialogJustLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJustLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogJustLotteryBinding>inflateInternal(inflater, R.layout.dialog_just_lottery, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJustLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJustLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached and LayoutInflater drops its
    // layout_ attributes.
    return ViewDataBinding.<DialogJustLotteryBinding>inflateInternal(inflater, R.layout.dialog_just_lottery, null, false, component);
  }

  public static DialogJustLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJustLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast needs that view to have been inflated from
    // dialog_just_lottery.
    return (DialogJustLotteryBinding)bind(component, view, R.layout.dialog_just_lottery);
  }
}
