/*
 * Holds direct references to the thirteen views of the dialog_get_code layout, including an ad
 * LinearLayout, a ConstraintLayout Group, a CommonButton and a GetCodeProgress widget, and builds
 * instances by inflating the layout or binding to an existing root view. Every factory hands the
 * dialog_get_code layout id to ViewDataBinding's inflateInternal or bind. Overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.widget.CommonButton;
import com.priralor.server.ctsluck.widget.GetCodeProgress;

public abstract class DialogGetCodeBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are sorted by name; the implementation maps slots onto them
   * by position, so a new view needs a field, a parameter and an assignment in matching places.
   */
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ConstraintLayout centerView;

  @NonNull
  public final ImageView dgcClose;

  @NonNull
  public final TextView dgcCode;

  /**
   * A ConstraintLayout Group draws nothing itself and applies its visibility to the views it
   * references.
   */
  @NonNull
  public final Group dgcDoubleBtn;

  @NonNull
  public final ImageView dgcFlower;

  @NonNull
  public final CommonButton dgcGo;

  @NonNull
  public final TextView dgcGoTv;

  @NonNull
  public final ImageView dgcImg;

  @NonNull
  public final TextView dgcMaxTv;

  @NonNull
  public final GetCodeProgress dgcProgress;

  @NonNull
  public final ImageView dgcRibbon;

  @NonNull
  public final TextView dgcTips;

  protected DialogGetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, ConstraintLayout centerView, ImageView dgcClose, TextView dgcCode,
      Group dgcDoubleBtn, ImageView dgcFlower, CommonButton dgcGo, TextView dgcGoTv,
      ImageView dgcImg, TextView dgcMaxTv, GetCodeProgress dgcProgress, ImageView dgcRibbon,
      TextView dgcTips) {
    // The superclass call must come first; the implementation passes 0 as _localFieldCount because
    // it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned once here and then keeps referring to the same view.
    this.adContainer = adContainer;
    this.centerView = centerView;
    this.dgcClose = dgcClose;
    this.dgcCode = dgcCode;
    this.dgcDoubleBtn = dgcDoubleBtn;
    this.dgcFlower = dgcFlower;
    this.dgcGo = dgcGo;
    this.dgcGoTv = dgcGoTv;
    this.dgcImg = dgcImg;
    this.dgcMaxTv = dgcMaxTv;
    this.dgcProgress = dgcProgress;
    this.dgcRibbon = dgcRibbon;
    this.dgcTips = dgcTips;
  }

  @NonNull
  public static DialogGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that choice is made in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<DialogGetCodeBinding>inflateInternal(inflater, R.layout.dialog_get_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, with no parent layout parameters.
    return ViewDataBinding.<DialogGetCodeBinding>inflateInternal(inflater, R.layout.dialog_get_code, null, false, component);
  }

  public static DialogGetCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast directly, so view has to be the root of an inflated dialog_get_code
    // layout.
    return (DialogGetCodeBinding)bind(component, view, R.layout.dialog_get_code);
  }
}
