/*
 * Exposes the confirm container and close image of the dialog_redpackage layout as typed final
 * fields, plus static factories that inflate the layout or bind an existing root. Every factory
 * passes R.layout.dialog_redpackage to a ViewDataBinding helper, which instantiates the concrete
 * subclass that fills the two fields. The class has no variables, so all behaviour comes from
 * callers working on these views.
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
 * Typed view references for R.layout.dialog_redpackage.
 */
public abstract class DialogRedpackageBinding extends ViewDataBinding {
  /**
   * A LinearLayout used as the confirm target, so a listener set here reacts to taps anywhere
   * inside the container.
   */
  @NonNull
  public final LinearLayout clickConfirm;

  @NonNull
  public final ImageView ivClose;


  /**
   * The confirm container comes before the close image because parameters follow field-name order.
   * The two have different types, so a swap here would not compile.
   */
  protected DialogRedpackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickConfirm,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickConfirm = clickConfirm;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogRedpackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedpackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRedpackageBinding>inflateInternal(inflater, R.layout.dialog_redpackage, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedpackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedpackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRedpackageBinding>inflateInternal(inflater, R.layout.dialog_redpackage, null, false, component);
  }

  /**
   * Binds an existing dialog_redpackage root using the default component.
   */
  public static DialogRedpackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedpackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRedpackageBinding)bind(component, view, R.layout.dialog_redpackage);
  }
}
