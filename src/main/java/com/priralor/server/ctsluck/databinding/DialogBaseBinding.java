/*
 * Exposes the single FrameLayout named container from dialog_base and supplies factories that
 * either inflate that layout or wrap an existing view from it. Each overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component. That twin
 * then calls into ViewDataBinding with the dialog_base id.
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
import android.widget.FrameLayout;


/**
 * Typed view references for R.layout.dialog_base.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;


  /**
   * container comes from the subclass after its view lookup and is stored once, since the field is
   * final.
   */
  protected DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBaseBinding>inflateInternal(inflater, R.layout.dialog_base, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached. With no parent given,
    // LayoutInflater also ignores the root element's layout_ attributes.
    return ViewDataBinding.<DialogBaseBinding>inflateInternal(inflater, R.layout.dialog_base, null, false, component);
  }

  public static DialogBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_base.
    return (DialogBaseBinding)bind(component, view, R.layout.dialog_base);
  }
}
