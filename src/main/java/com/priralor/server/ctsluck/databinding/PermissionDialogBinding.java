/*
 * Abstract data-binding holder for the permission_dialog layout, exposing its root container, the
 * content block and two text views. Every static inflate and bind entry point funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, passing the permission_dialog layout
 * id. The non-deprecated overloads only fill in DataBindingUtil's default component and then
 * delegate to the deprecated ones. A concrete subclass creates the instance and passes the four
 * views up through the protected constructor.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;

public abstract class PermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView permissionDesc;

  @NonNull
  public final TextView userImmediately;

  /**
   * The view arguments arrive already resolved from the layout and are stored unchanged; the
   * component, root and local field count go to ViewDataBinding.
   */
  protected PermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, LinearLayout content, TextView permissionDesc,
      TextView userImmediately) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
    this.permissionDesc = permissionDesc;
    this.userImmediately = userImmediately;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, so callers do not need to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated views are added to root during
    // this call.
    return ViewDataBinding.<PermissionDialogBinding>inflateInternal(inflater, R.layout.permission_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the dialog's root comes back detached and
    // the caller decides where to place it.
    return ViewDataBinding.<PermissionDialogBinding>inflateInternal(inflater, R.layout.permission_dialog, null, false, component);
  }

  public static PermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view, and the cast
    // narrows the general ViewDataBinding it returns.
    return (PermissionDialogBinding)bind(component, view, R.layout.permission_dialog);
  }
}
