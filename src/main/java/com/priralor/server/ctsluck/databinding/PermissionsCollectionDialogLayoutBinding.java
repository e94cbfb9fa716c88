/*
 * Abstract data-binding holder for the permissions_collection_dialog_layout resource: a root
 * RelativeLayout, a content LinearLayout, a second LinearLayout named permissionsContainer, and a
 * text view. Every static inflate and bind overload ends in a ViewDataBinding call that carries
 * this layout id. The non-deprecated overloads fill in DataBindingUtil's default component and
 * then forward to the deprecated ones. A concrete subclass maps the view tree and supplies the
 * four views to the protected constructor.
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

public abstract class PermissionsCollectionDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout permissionsContainer;

  @NonNull
  public final TextView userImmediately;

  /**
   * The four views must already be resolved; they are stored as given, while the component, root
   * and local field count go to ViewDataBinding.
   */
  protected PermissionsCollectionDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, LinearLayout content,
      LinearLayout permissionsContainer, TextView userImmediately) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
    this.permissionsContainer = permissionsContainer;
    this.userImmediately = userImmediately;
  }

  @NonNull
  public static PermissionsCollectionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionsCollectionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated views are added to root as part
    // of this call.
    return ViewDataBinding.<PermissionsCollectionDialogLayoutBinding>inflateInternal(inflater, R.layout.permissions_collection_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionsCollectionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionsCollectionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach set to false, so the returned binding's root is a detached
    // view.
    return ViewDataBinding.<PermissionsCollectionDialogLayoutBinding>inflateInternal(inflater, R.layout.permissions_collection_dialog_layout, null, false, component);
  }

  public static PermissionsCollectionDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionsCollectionDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base method picks the binding to build from this layout id and returns it as a
    // ViewDataBinding, which the cast narrows.
    return (PermissionsCollectionDialogLayoutBinding)bind(component, view, R.layout.permissions_collection_dialog_layout);
  }
}
