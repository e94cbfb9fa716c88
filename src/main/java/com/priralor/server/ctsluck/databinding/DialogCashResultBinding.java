/*
 * Gives typed access to the close and top images, the title and subtitle texts and the
 * CommonButton confirm control of dialog_cash_result. The binding is constructed by inflating the
 * layout or by attaching to an already inflated view. All factories reach ViewDataBinding with the
 * dialog_cash_result id, which returns the library's concrete subclass with these fields set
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
import android.widget.ImageView;
import android.widget.TextView;
import com.priralor.server.ctsluck.widget.CommonButton;


/**
 * Typed view references for R.layout.dialog_cash_result.
 */
public abstract class DialogCashResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crtClose;

  @NonNull
  public final CommonButton crtConfirm;

  @NonNull
  public final TextView crtSubtitle;

  @NonNull
  public final TextView crtTitle;

  @NonNull
  public final ImageView crtTopIv;


  /**
   * crtConfirm is typed as the app's CommonButton, so the view carrying that id in
   * dialog_cash_result has to be a CommonButton.
   */
  protected DialogCashResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crtClose,
      CommonButton crtConfirm,
      TextView crtSubtitle,
      TextView crtTitle,
      ImageView crtTopIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crtClose = crtClose;
    this.crtConfirm = crtConfirm;
    this.crtSubtitle = crtSubtitle;
    this.crtTitle = crtTitle;
    this.crtTopIv = crtTopIv;
  }

  @NonNull
  public static DialogCashResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCashResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the returned binding's root is already a child
    // of root. With a null root there is no parent, and the flag has no effect.
    return ViewDataBinding.<DialogCashResultBinding>inflateInternal(inflater, R.layout.dialog_cash_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCashResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCashResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCashResultBinding>inflateInternal(inflater, R.layout.dialog_cash_result, null, false, component);
  }

  public static DialogCashResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCashResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view without inflating it; the view must come from dialog_cash_result for
    // the cast to hold.
    return (DialogCashResultBinding)bind(component, view, R.layout.dialog_cash_result);
  }
}
