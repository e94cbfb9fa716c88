/*
 * Holds direct references to the thirteen views of the dialog_daily_free layout, among them a
 * ConstraintLayout, two NumberTextViews, a ShapeableImageView and a CheckBox, and creates
 * instances by inflating the layout or by binding to an existing root view. Each inflate and bind
 * overload forwards to ViewDataBinding's inflateInternal or bind with the dialog_daily_free layout
 * id. Callers that pass no component get DataBindingUtil's default component.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.widget.NumberTextView;

public abstract class DialogDailyFreeBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are in alphabetical order by name, not in the slot order the
   * implementation uses; a new view needs a field, a parameter and an assignment in the same place
   * in each list.
   */
  @NonNull
  public final ConstraintLayout centerView;

  @NonNull
  public final ImageView dfClose;

  @NonNull
  public final TextView dfGoodDesc;

  @NonNull
  public final NumberTextView dfGoodPrice;

  @NonNull
  public final TextView dfGoodTitle;

  @NonNull
  public final ShapeableImageView dfImg;

  @NonNull
  public final TextView dfNext;

  @NonNull
  public final ImageView dfPrize;

  @NonNull
  public final CheckBox dfRemindRb;

  @NonNull
  public final TextView dfRemindTv;

  @NonNull
  public final ImageView dfTopPre;

  @NonNull
  public final TextView dfTopTv;

  @NonNull
  public final NumberTextView dfTopVal;

  protected DialogDailyFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout centerView, ImageView dfClose, TextView dfGoodDesc,
      NumberTextView dfGoodPrice, TextView dfGoodTitle, ShapeableImageView dfImg, TextView dfNext,
      ImageView dfPrize, CheckBox dfRemindRb, TextView dfRemindTv, ImageView dfTopPre,
      TextView dfTopTv, NumberTextView dfTopVal) {
    // Must run before the assignments; _localFieldCount is the number of observable fields the
    // subclass tracks, and the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // All thirteen fields are final and set only here, so each keeps referring to the view that
    // came from the inflated layout.
    this.centerView = centerView;
    this.dfClose = dfClose;
    this.dfGoodDesc = dfGoodDesc;
    this.dfGoodPrice = dfGoodPrice;
    this.dfGoodTitle = dfGoodTitle;
    this.dfImg = dfImg;
    this.dfNext = dfNext;
    this.dfPrize = dfPrize;
    this.dfRemindRb = dfRemindRb;
    this.dfRemindTv = dfRemindTv;
    this.dfTopPre = dfTopPre;
    this.dfTopTv = dfTopTv;
    this.dfTopVal = dfTopVal;
  }

  @NonNull
  public static DialogDailyFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so the default component is chosen in one place for
    // the parented case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view still
    // has to be added by the caller.
    return ViewDataBinding.<DialogDailyFreeBinding>inflateInternal(inflater, R.layout.dialog_daily_free, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is returned detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<DialogDailyFreeBinding>inflateInternal(inflater, R.layout.dialog_daily_free, null, false, component);
  }

  public static DialogDailyFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an inflated dialog_daily_free layout.
    return (DialogDailyFreeBinding)bind(component, view, R.layout.dialog_daily_free);
  }
}
