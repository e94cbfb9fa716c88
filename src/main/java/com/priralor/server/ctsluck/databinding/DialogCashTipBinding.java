/*
 * Holds direct references to the two views of the dialog_cash_tip layout, a CommonButton and a
 * TextView, and builds instances either by inflating that layout or by attaching to a view already
 * inflated from it. Every factory ends in ViewDataBinding's inflateInternal or bind with the
 * dialog_cash_tip layout id, and the overloads that take no component pass DataBindingUtil's
 * default component.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.widget.CommonButton;

public abstract class DialogCashTipBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnConfirm;

  @NonNull
  public final TextView dctDesc;

  protected DialogCashTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnConfirm, TextView dctDesc) {
    // The superclass must be built first; the two view fields are final, so they keep pointing at
    // the same views for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.dctDesc = dctDesc;
  }

  @NonNull
  public static DialogCashTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCashTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<DialogCashTipBinding>inflateInternal(inflater, R.layout.dialog_cash_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCashTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCashTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the returned root is detached and carries no
    // parent layout parameters.
    return ViewDataBinding.<DialogCashTipBinding>inflateInternal(inflater, R.layout.dialog_cash_tip, null, false, component);
  }

  public static DialogCashTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCashTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_cash_tip layout, since the result is cast
    // straight to this type.
    return (DialogCashTipBinding)bind(component, view, R.layout.dialog_cash_tip);
  }
}
