/*
 * Binding type for the activity_market_layout layout that exposes no view references, so it serves
 * only as a typed handle to the inflated root. Each inflate and bind overload delegates to
 * ViewDataBinding with R.layout.activity_market_layout, which returns the concrete subclass.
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
 * Typed view references for R.layout.activity_market_layout.
 */
public abstract class ActivityMarketLayoutBinding extends ViewDataBinding {

  /**
   * Nothing but the base state is stored, since the layout exposes no views by id.
   */
  protected ActivityMarketLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component. The deprecated four-argument overload takes an explicit
   * component.
   */
  @NonNull
  public static ActivityMarketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketLayoutBinding>inflateInternal(inflater, R.layout.activity_market_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attach, so the root is left standalone.
   */
  @NonNull
  public static ActivityMarketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketLayoutBinding>inflateInternal(inflater, R.layout.activity_market_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_market_layout for the cast to succeed.
   */
  public static ActivityMarketLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMarketLayoutBinding)bind(component, view, R.layout.activity_market_layout);
  }
}
