/*
 * Declares the data-binding class for item_good, exposing seven views: three text views, a
 * CommonButton, two image views and a ShapeableImageView. Inflation and lookup go through
 * ViewDataBinding with R.layout.item_good. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.widget.CommonButton;

public abstract class ItemGoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView icgActiveDesc;

  @NonNull
  public final TextView icgName;

  @NonNull
  public final TextView icgPrice;

  @NonNull
  public final CommonButton icgPrize;

  @NonNull
  public final ImageView icgState;

  @NonNull
  public final ImageView icgToprize;

  @NonNull
  public final ShapeableImageView irgImg;

  /**
   * The protected constructor lets the concrete subclass pass the views it found. Each field is
   * final and set once here.
   */
  protected ItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icgActiveDesc, TextView icgName, TextView icgPrice, CommonButton icgPrize,
      ImageView icgState, ImageView icgToprize, ShapeableImageView irgImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icgActiveDesc = icgActiveDesc;
    this.icgName = icgName;
    this.icgPrice = icgPrice;
    this.icgPrize = icgPrize;
    this.icgState = icgState;
    this.icgToprize = icgToprize;
    this.irgImg = irgImg;
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both produce the same
    // binding type for item_good.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to false and a non-null root, the item only takes layout parameters
    // from root.
    return ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, R.layout.item_good, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated item is returned detached.
    return ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, R.layout.item_good, null, false, component);
  }

  public static ItemGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for item_good on the view. The cast assumes the view was built from that
    // layout.
    return (ItemGoodBinding)bind(component, view, R.layout.item_good);
  }
}
