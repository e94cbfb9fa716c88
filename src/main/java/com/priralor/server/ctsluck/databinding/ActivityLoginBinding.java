/*
 * Typed view references for the activity_login screen: a back arrow image, a login button, a
 * checkbox and a description text. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which returns the concrete subclass with these final fields already filled
 * through the protected constructor.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import com.priralor.server.ctsluck.widget.CommonButton;


/**
 * Typed view references for R.layout.activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CommonButton loginBtn;

  @NonNull
  public final CheckBox loginCheckbox;

  @NonNull
  public final TextView loginDesc;


  /**
   * Used only by subclasses, with views already found in the inflated tree and passed in
   * field-name order. Each field is final after this.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow,
      CommonButton loginBtn,
      CheckBox loginCheckbox,
      TextView loginDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.loginBtn = loginBtn;
    this.loginCheckbox = loginCheckbox;
    this.loginDesc = loginDesc;
  }

  /**
   * Fills in the default binding component before inflating. The deprecated overload takes a
   * caller-supplied component.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflated standalone with a null parent and no attach, so root layout parameters from the XML
   * are not applied.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_login layout. Otherwise the lookup by layout
   * id cannot produce this type.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
