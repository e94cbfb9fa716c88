/*
 * Typed wrapper for the activity_hy_dialog layout. Its only member is the binding of an included
 * login layout, so callers reach those views through login. The inflate and bind methods delegate
 * to ViewDataBinding by layout id, and the concrete subclass fills the field.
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

/**
 * Typed view references for R.layout.activity_hy_dialog.
 */
public abstract class ActivityHyDialogBinding extends ViewDataBinding {
  /**
   * Binding of the included dialog_login_wx layout. The concrete subclass keeps it in step with
   * this one for invalidation, pending checks, lifecycle owner and execution.
   */
  @NonNull
  public final DialogLoginWxBinding login;


  /**
   * Receives the nested binding already created by the subclass. The reference is final.
   */
  protected ActivityHyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogLoginWxBinding login) {
    super(_bindingComponent, _root, _localFieldCount);
    this.login = login;
  }

  /**
   * Default component path. The deprecated overload lets a caller pass its own component.
   */
  @NonNull
  public static ActivityHyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHyDialogBinding>inflateInternal(inflater, R.layout.activity_hy_dialog, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the root is left detached.
   */
  @NonNull
  public static ActivityHyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHyDialogBinding>inflateInternal(inflater, R.layout.activity_hy_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_hy_dialog layout for the cast to hold.
   */
  public static ActivityHyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHyDialogBinding)bind(component, view, R.layout.activity_hy_dialog);
  }
}
