/*
 * Provides typed references to the confirm container, close image and price text of the
 * dialog_task_finish layout, together with inflate and bind factories. Each factory resolves
 * through ViewDataBinding using R.layout.dialog_task_finish, and the concrete subclass it creates
 * supplies the three views to the protected constructor. With no layout variables, callers write
 * the price text and attach listeners through these fields themselves.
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
 * Typed view references for R.layout.dialog_task_finish.
 */
public abstract class DialogTaskFinishBinding extends ViewDataBinding {
  /**
   * A LinearLayout, so a click listener set on it covers taps anywhere inside that container.
   */
  @NonNull
  public final LinearLayout clickConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPrice;


  /**
   * Parameters follow field-name order: confirm container, close image, then price text. Each has
   * a distinct type, so a misordered subclass call fails to compile.
   */
  protected DialogTaskFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickConfirm,
      ImageView ivClose,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickConfirm = clickConfirm;
    this.ivClose = ivClose;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static DialogTaskFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot false supplies only layout
    // parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskFinishBinding>inflateInternal(inflater, R.layout.dialog_task_finish, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so layout attributes on the root element are not applied and the caller
    // must attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskFinishBinding>inflateInternal(inflater, R.layout.dialog_task_finish, null, false, component);
  }

  /**
   * Wraps an existing dialog_task_finish root view with the default component.
   */
  public static DialogTaskFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskFinishBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskFinishBinding)bind(component, view, R.layout.dialog_task_finish);
  }
}
