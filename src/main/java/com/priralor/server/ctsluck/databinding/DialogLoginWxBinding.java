/*
 * Exposes the close image and the login button of the dialog_login_wx layout as typed final
 * fields, and offers static factories that either inflate that layout or wrap a root view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_login_wx, and the library then picks the concrete subclass that fills the
 * fields. The fields are set once in the constructor and never reassigned.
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
import com.priralor.server.ctsluck.widget.CommonButton;


/**
 * Typed view references for R.layout.dialog_login_wx.
 */
public abstract class DialogLoginWxBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton loginBtn;

  @NonNull
  public final ImageView lwClose;


  /**
   * Views arrive in field-name order, login button first and close image second, whatever their
   * position in the inflated tree, so a subclass must pass them in exactly this sequence.
   */
  protected DialogLoginWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton loginBtn,
      ImageView lwClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBtn = loginBtn;
    this.lwClose = lwClose;
  }

  @NonNull
  public static DialogLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component. As with LayoutInflater, a non-null root with
    // attachToRoot false only lends its layout parameters and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginWxBinding>inflateInternal(inflater, R.layout.dialog_login_wx, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginWxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the layout's root element have nothing to apply to, and
    // the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginWxBinding>inflateInternal(inflater, R.layout.dialog_login_wx, null, false, component);
  }

  /**
   * The view must be the root of a dialog_login_wx inflation; the generic library result is cast
   * to this type.
   */
  public static DialogLoginWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginWxBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoginWxBinding)bind(component, view, R.layout.dialog_login_wx);
  }
}
