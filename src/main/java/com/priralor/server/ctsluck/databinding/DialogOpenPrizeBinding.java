/*
 * Binds the dialog_open_prize layout's action button and its two text views to typed fields, and
 * provides static inflate and bind factories. Each factory passes R.layout.dialog_open_prize to
 * ViewDataBinding, which builds the concrete subclass. That subclass finds the views and passes
 * them to the protected constructor, after which the fields never change. The class has no
 * variables, so callers set text and listeners on these fields directly.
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
import android.widget.TextView;
import com.priralor.server.ctsluck.widget.CommonButton;


/**
 * Typed view references for R.layout.dialog_open_prize.
 */
public abstract class DialogOpenPrizeBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton dopGo;

  @NonNull
  public final TextView dopLater;

  @NonNull
  public final TextView dopTitle;


  /**
   * Order is go button, later text, then title, following the field names. dopLater and dopTitle
   * are both TextViews, so swapping them would compile but put the title text on the wrong view.
   */
  protected DialogOpenPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton dopGo,
      TextView dopLater,
      TextView dopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dopGo = dopGo;
    this.dopLater = dopLater;
    this.dopTitle = dopTitle;
  }

  @NonNull
  public static DialogOpenPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A non-null root with attachToRoot false contributes
    // only layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenPrizeBinding>inflateInternal(inflater, R.layout.dialog_open_prize, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root, for instance to a dialog
    // window.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOpenPrizeBinding>inflateInternal(inflater, R.layout.dialog_open_prize, null, false, component);
  }

  /**
   * The view has to be the root of a dialog_open_prize inflation, and it is bound with the default
   * component.
   */
  public static DialogOpenPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpenPrizeBinding)bind(component, view, R.layout.dialog_open_prize);
  }
}
