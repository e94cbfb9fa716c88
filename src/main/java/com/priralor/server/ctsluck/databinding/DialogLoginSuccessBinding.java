/*
 * Exposes the clickLogin LinearLayout and the loginClose image of dialog_login_success, with
 * factories that inflate the layout or bind an existing view of it. The non-deprecated factories
 * pass DataBindingUtil's default component to their deprecated counterparts. Only those
 * counterparts name the layout id and call into ViewDataBinding.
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


/**
 * Typed view references for R.layout.dialog_login_success.
 */
public abstract class DialogLoginSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickLogin;

  @NonNull
  public final ImageView loginClose;


  /**
   * The subclass supplies both views after its lookup. _localFieldCount is forwarded so that
   * ViewDataBinding can size its observer bookkeeping.
   */
  protected DialogLoginSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickLogin,
      ImageView loginClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLogin = clickLogin;
    this.loginClose = loginClose;
  }

  @NonNull
  public static DialogLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root. False with a non-null root uses root
    // only to resolve the new view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginSuccessBinding>inflateInternal(inflater, R.layout.dialog_login_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginSuccessBinding>inflateInternal(inflater, R.layout.dialog_login_success, null, false, component);
  }

  public static DialogLoginSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_login_success; the cast rests on that.
    return (DialogLoginSuccessBinding)bind(component, view, R.layout.dialog_login_success);
  }
}
